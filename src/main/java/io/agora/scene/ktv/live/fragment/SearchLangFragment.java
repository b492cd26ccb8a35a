/*
 * Lists songs for the language given in the arguments, filtered by a name, ten per page, and lets
 * the user queue a chosen song in the current KTV room. The view loads page 1 when it is created.
 * Pull-to-refresh, load-more and each SearchLangEvent received through EventBus reset or advance
 * mPageNum and call getData. Each response builds a fresh SearchSingerLangAdapter for page 1 or
 * appends to the existing one, switches between the list and the empty text, and sets the
 * no-more-data state from the server total. Tapping a row's choose button either opens room
 * creation or, after VIP and already-added checks, sends an add request whose success marks that
 * row as added.
 */
package io.agora.scene.ktv.live.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brasavo.lib_base.constant.UserManager;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.adapter.SearchSingerLangAdapter;
import io.agora.scene.ktv.live.event.SearchLangEvent;
import io.agora.scene.ktv.live.event.VipRechargeCenterEvent;
import io.agora.scene.ktv.live.model.AddSongNotSungApi;
import io.agora.scene.ktv.live.model.SearchSingerLangApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 按语种搜索的歌曲列表
 */
public class SearchLangFragment extends Fragment implements OnHttpListener<Object>, OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SearchSingerLangAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView txtHide;
    /**
     * 1-based. Refresh and each new search reset it to 1, and load-more raises it or asks for page
     * 1 while no adapter exists. A failed load-more steps it back.
     */
    private int mPageNum = 1; //当前页码
    /**
     * Row index of the last tapped choose button; the add-song response marks the row at this
     * index as it stands when the response arrives.
     */
    private int mPosition = 0;
    /**
     * "flag1" limits the search to the current KTV room, and "flag2" makes the choose button open
     * room creation; a SearchLangEvent can replace it.
     */
    private String flag = "";
    /**
     * Set only from the arguments; new searches change name and flag but keep this language.
     */
    private String lang = "";
    private String name = "";
    private List<SearchSingerLangApi.SearchSingerLangData.RowsBean> records = new ArrayList<>();

    /**
     * Supplies an empty argument bundle. initData reads flag, lang and name from it, so callers
     * must add those keys before the view is created.
     */
    public static SearchLangFragment newInstance() {
        Bundle args = new Bundle();
        SearchLangFragment fragment = new SearchLangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty OnHttpListener hooks; the fragment is the listener passed to EasyHttp and
     * HttpCallback, while responses are handled in the anonymous callbacks.
     */
    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {

    }

    /**
     * Replaces the search name and flag, then restarts from page 1 so the response rebuilds the
     * list for the new query.
     */
    @Subscribe
    public void searchLangEvent(SearchLangEvent searchLangEvent) {
        flag = searchLangEvent.getFlag();
        name = searchLangEvent.getLangSong();
        mPageNum = 1;
        getData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are delivered for the
        // fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_singer, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        txtHide = view.findViewById(R.id.txtHide);
    }

    private void initData() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        Bundle bundle = getArguments();
        // getArguments must be non-null and hold flag, which getData compares with equals.
        flag = bundle.getString("flag");
        lang = bundle.getString("lang");
        name = bundle.getString("name");
        mPageNum = 1;
        getData();
    }

    private void getData() {
        SearchSingerLangApi searchSingerLangApi = new SearchSingerLangApi();
        // Only "flag1" adds the room id from UserManager, which limits results to the current KTV
        // room.
        if (flag.equals("flag1")) {
            searchSingerLangApi.setChanId(UserManager.INSTANCE.getKtvRoomId());
        }
        searchSingerLangApi.setName(name);
        searchSingerLangApi.setLang(lang);
        searchSingerLangApi.setPageNum("" + mPageNum);
        // Page size 10 is the same constant used in the no-more-data checks below.
        searchSingerLangApi.setPageSize("10");
        EasyHttp.get(this)
                .api(searchSingerLangApi)
                .request(new HttpCallback<SearchSingerLangApi.SearchSingerLangData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(SearchSingerLangApi.SearchSingerLangData data) {
                        if (data.getCode().equals("200")) {
                            records = data.getRows();
                            // An empty page 1 hides the list and shows txtHide; an empty later
                            // page only marks the end.
                            if (records.size() == 0) {
                                if (mPageNum == 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    txtHide.setVisibility(View.VISIBLE);
                                    smartRefreshLayout.setNoMoreData(false);
                                } else {
                                    smartRefreshLayout.setNoMoreData(true);
                                }
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                txtHide.setVisibility(View.GONE);
                                if (mPageNum == 1) {
                                    // Page 1 always creates a new adapter with the current flag,
                                    // so refreshes and new searches replace the previous rows.
                                    mAdapter = new SearchSingerLangAdapter(R.layout.adapter_song, records, getActivity(), flag);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                    recyclerView.setAdapter(mAdapter);
                                    recyclerView.setLayoutManager(layoutManager);
                                    if (data.getTotal() <= 10) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                } else {
                                    // Example: a total of 25 keeps loading after page 2 (20 rows)
                                    // and stops after page 3, whose 30 covers 25.
                                    if (data.getTotal() <= mPageNum * 10) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                    mAdapter.addData(records);
                                }
                                // Runs on each non-empty response, registering the choose button
                                // again and replacing the previous child-click listener.
                                mAdapter.addChildClickViewIds(R.id.chooseSong);
                                mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        mPosition = position;
                                        if (view.getId() == R.id.chooseSong) {
                                            if (flag.equals("flag2")) {//创建房间去点歌
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.putExtra("mSourceType", "ktv");
                                                intent.putExtra("mType", "1");
                                                intent.setData(Uri.parse("ydsocial://ktv/createroom"));
                                                startActivity(intent);
                                            } else {
                                                // A song with singVip "1" needs the user's isVip to
                                                // be "1", otherwise a VipRechargeCenterEvent is
                                                // posted. For an allowed song, a repeat of "1" shows
                                                // the already-added toast, and a null or other
                                                // repeat sends the add request. Example: singVip "0"
                                                // with repeat null goes straight to addSongNotSung.
                                                if (mAdapter.getItem(position).getSingVip().equals("1")) {
                                                    if (UserManager.INSTANCE.getIsVip().equals("1")) {
                                                        if (mAdapter.getItem(position).getRepeat() != null) {
                                                            if (mAdapter.getItem(position).getRepeat().equals("1")) {
                                                                ToastUtils.showShort("该歌曲已添加");
                                                            } else {
                                                                addSongNotSung("" + mAdapter.getItem(position).getId());
                                                            }
                                                        } else {
                                                            addSongNotSung("" + mAdapter.getItem(position).getId());
                                                        }
                                                    } else {
                                                        EventBus.getDefault().post(new VipRechargeCenterEvent());
                                                    }
                                                } else {
                                                    if (mAdapter.getItem(position).getRepeat() != null) {
                                                        if (mAdapter.getItem(position).getRepeat().equals("1")) {
                                                            ToastUtils.showShort("该歌曲已添加");
                                                        } else {
                                                            addSongNotSung("" + mAdapter.getItem(position).getId());
                                                        }
                                                    } else {
                                                        addSongNotSung("" + mAdapter.getItem(position).getId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        } else if (data.getCode().equals("401")) {
                            // A 401 hands off to the login-expiry handler.
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                            // isLoading is true only during load-more, so only that failure undoes
                            // the increment; a failed refresh stays on page 1.
                            if (smartRefreshLayout.isLoading()) mPageNum--;
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.showShort(e.getMessage());
                        // A failed load-more steps the page back, so the next one asks for the same page.
                        if (smartRefreshLayout.isLoading()) mPageNum--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 3 has loaded, mPageNum becomes 4 here before getData reads it.
        mPageNum = mAdapter == null ? 1 : mPageNum + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNum = 1;
        getData();
    }


    /**
     * 添加演唱列表 未演唱点歌歌曲
     *
     * @param song
     */
    private void addSongNotSung(String song) {
        // Sends the song id with the current KTV room id, whatever the flag.
        AddSongNotSungApi addSongNotSungApi = new AddSongNotSungApi();
        addSongNotSungApi.setChanId(UserManager.INSTANCE.getKtvRoomId());
        addSongNotSungApi.setSongInfoId(song);

        EasyHttp.post(this)
                .api(addSongNotSungApi)
                .request(new HttpCallback<AddSongNotSungApi.AddSongNotSungData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(AddSongNotSungApi.AddSongNotSungData data) {
                        // On "200" the row at mPosition gets repeat "1" and is redrawn, so a
                        // second tap shows the already-added toast instead of sending again.
                        if (data.getCode().equals("200")) {
                            ToastUtils.showShort("添加成功");
                            mAdapter.getItem(mPosition).setRepeat("1");
                            mAdapter.notifyItemChanged(mPosition);
                        } else if (data.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }
}
