/*
 * Searches songs by name and singer one page at a time and lets the user add a result to the
 * current KTV room's song list. The search terms come from the fragment arguments when the view is
 * created, and later from SearchSingerEvent posts. Each new search goes back to page 1 and calls
 * getData. getData sends a SearchSingerLangApi request with a page size of 10. Its callback either
 * builds a new adapter (page 1) or appends rows to it (later pages), and sets the refresh layout's
 * no-more-data state from the reported total. Tapping chooseSong either opens a link (flag
 * "flag2") or, after VIP and repeat checks, calls addSongNotSung, which marks the row as added.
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
import io.agora.scene.ktv.live.event.SearchSingerEvent;
import io.agora.scene.ktv.live.event.VipRechargeCenterEvent;
import io.agora.scene.ktv.live.model.AddSongNotSungApi;
import io.agora.scene.ktv.live.model.SearchSingerLangApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchSingerFragment extends Fragment implements OnHttpListener<Object>, OnRefreshLoadMoreListener {
    /**
     * One-based page number for the next request. Refresh and new searches reset it to 1,
     * load-more raises it, and a failed load-more steps it back.
     */
    private int mPageNum = 1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private SearchSingerLangAdapter mAdapter;
    private TextView txtHide;
    /**
     * Adapter position of the last tapped row. The success callback in addSongNotSung reads it
     * later to mark that row, so it holds whichever row was tapped most recently when the reply
     * arrives.
     */
    private int mPosition = 0;
    /**
     * "flag1" adds the room id to the search request. "flag2" makes a chooseSong tap open a link
     * instead of adding the song. Any other value searches without a room id and adds on tap.
     */
    private String flag = "";
    /**
     * Set only from the fragment arguments; searchSingerEvent leaves it unchanged, so every later
     * search keeps the same singer filter.
     */
    private String singer = "";
    private String name = "";
    /**
     * Holds only the rows of the latest page. On page 1 this same list becomes the adapter's data.
     */
    private List<SearchSingerLangApi.SearchSingerLangData.RowsBean> records = new ArrayList<>();

    /**
     * Subscriber with the default thread mode, so EventBus runs it on the posting thread. It
     * replaces flag and name, keeps singer, and starts again at page 1.
     */
    @Subscribe
    public void searchSingerEvent(SearchSingerEvent event) {
        flag = event.getFlag();
        name = event.getSingerSong();
        mPageNum = 1;
        getData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, the whole fragment lifetime rather than
        // just the view's lifetime.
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
        // initView must run before initData, because initData and getData use the views it looks
        // up.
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
        // Reads the "flag", "singer" and "name" argument keys. This path makes the first request
        // as soon as the view exists.
        Bundle bundle = getArguments();
        flag = bundle.getString("flag");
        singer = bundle.getString("singer");
        name = bundle.getString("name");
        getData();
    }

    private void getData() {
        SearchSingerLangApi apiData = new SearchSingerLangApi();
        // The room id is sent only for "flag1"; for any other flag the request carries no room id.
        if (flag.equals("flag1")) {
            apiData.setChanId(UserManager.INSTANCE.getKtvRoomId());
        }
        apiData.setName(name);
        apiData.setSinger(singer);
        // Page number and size are sent as strings. The size of 10 matches the "* 10" page
        // arithmetic in the success callback.
        apiData.setPageNum("" + mPageNum);
        apiData.setPageSize("10");
        EasyHttp.get(this)
                .api(apiData)
                .request(new HttpCallback<SearchSingerLangApi.SearchSingerLangData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(SearchSingerLangApi.SearchSingerLangData data) {

                        // The status is read from the response body: "200" is success, "401" sends
                        // the user to the login-expiry handler, and any other code shows the
                        // server message.
                        if (data.getCode().equals("200")) {
                            records = data.getRows();
                            // An empty first page hides the list and shows txtHide. An empty later
                            // page only switches load-more off, so the rows already shown stay in
                            // place.
                            if (records.size() == 0) {
                                //没有数据的情况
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
                                    // Page 1 always builds a new adapter over records, so a
                                    // refresh or a new search replaces the old rows instead of
                                    // adding to them.
                                    mAdapter = new SearchSingerLangAdapter(R.layout.adapter_song, records, getActivity(), flag);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                    recyclerView.setAdapter(mAdapter);
                                    recyclerView.setLayoutManager(layoutManager);
                                    // A total of 10 or less fits on the first page, so load-more
                                    // is switched off.
                                    if (data.getTotal() <= 10) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                } else {
                                    // Example: with a total of 25, page 2 checks 25 <= 20, which
                                    // is false, so load-more stays on; page 3 checks 25 <= 30,
                                    // which is true, so it stops.
                                    if (data.getTotal() <= mPageNum * 10) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                    mAdapter.addData(records);
                                }
                                // The click view id and the listener are set again after each
                                // page. The listener reads mAdapter and flag when the tap happens,
                                // so it acts on the current adapter and flag.
                                mAdapter.addChildClickViewIds(R.id.chooseSong);
                                mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                        // Stored before branching so the add reply can later mark
                                        // the same row.
                                        mPosition = position;
                                        if (view.getId() == R.id.chooseSong) {
                                            if (flag.equals("flag2")) {
                                                //实例化意图对象   用隐式意图打开
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.putExtra("mSourceType", "ktv");
                                                intent.putExtra("mType", "1");
                                                //指定一个协议
                                                Uri uri = Uri.parse("ydsocial://ktv/createroom");
                                                intent.setData(uri);
                                                //开启
                                                startActivity(intent);
                                            } else {
                                                // A song whose singVip is "1" can be added only if
                                                // the user's isVip is "1". Otherwise the code posts
                                                // VipRechargeCenterEvent for some other subscriber
                                                // to handle.
                                                if (mAdapter.getItem(position).getSingVip().equals("1")) {
                                                    if (UserManager.INSTANCE.getIsVip().equals("1")) {
                                                        // A repeat of "1" means the song was already added,
                                                        // so a toast is shown and no request is sent. A null
                                                        // or any other value goes on to addSongNotSung.
                                                        if (mAdapter.getItem(position).getRepeat() != null) {
                                                            if (mAdapter.getItem(position).getRepeat().equals("1")) {
                                                                ToastUtils.showShort("该歌曲已添加");
                                                            } else {
                                                                addSongNotSung(mAdapter.getItem(position).getId() + "");
                                                            }
                                                        } else {
                                                            addSongNotSung(mAdapter.getItem(position).getId() + "");
                                                        }
                                                    } else {
                                                        EventBus.getDefault().post(new VipRechargeCenterEvent());
                                                    }
                                                } else {
                                                    if (mAdapter.getItem(position).getRepeat() != null) {
                                                        if (mAdapter.getItem(position).getRepeat().equals("1")) {
                                                            ToastUtils.showShort("该歌曲已添加");
                                                        } else {
                                                            addSongNotSung(mAdapter.getItem(position).getId() + "");
                                                        }
                                                    } else {
                                                        addSongNotSung(mAdapter.getItem(position).getId() + "");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                            // Both finish calls are made because the callback does not record
                            // whether a refresh or a load-more started the request.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        } else if (data.getCode().equals("401")) {
                            // Code "401" hands the activity to the login-expiry handler.
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                            // mPageNum is stepped back only while a load-more is in progress;
                            // refreshes and new searches already use page 1. Example: if page 3
                            // fails, mPageNum goes back to 2, so the next load-more asks for page
                            // 3 again.
                            if (smartRefreshLayout.isLoading()) mPageNum--;
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Shows the exception message, then handles paging the same way as the
                        // non-200 branch above.
                        ToastUtils.showShort(e.getMessage());
                        // A failed load-more steps the page back, so the next one asks for the same page.
                        if (smartRefreshLayout.isLoading()) mPageNum--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                });
    }

    /**
     * These four OnHttpListener methods do nothing. They exist because the request callbacks are
     * built with this fragment as their listener.
     */
    @Override
    public void onStart(@NonNull Call call) {

    }

    @Override
    public void onSucceed(@Nullable Object result) {

    }

    @Override
    public void onFail(@NonNull Exception e) {

    }

    @Override
    public void onEnd(@NonNull Call call) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A null adapter means no page 1 has arrived yet, so load-more asks for page 1 instead of
        // page 2.
        mPageNum = mAdapter == null ? 1 : mPageNum + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh starts again at page 1; the callback then builds a new adapter.
        mPageNum = 1;
        getData();
    }

    /**
     * Sends a POST that adds the song with the given id to the current room, using the room id
     * from UserManager.
     */
    private void addSongNotSung(String songInfoId) {
        AddSongNotSungApi vipListApi = new AddSongNotSungApi();
        vipListApi.setChanId(UserManager.INSTANCE.getKtvRoomId());
        vipListApi.setSongInfoId(songInfoId);
        EasyHttp.post(this)
                .api(vipListApi)
                .request(new HttpCallback<AddSongNotSungApi.AddSongNotSungData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(AddSongNotSungApi.AddSongNotSungData data) {
                        if (data.getCode().equals("200")) {
                            ToastUtils.showShort("添加成功");
                            // Setting repeat to "1" and redrawing the row means a later tap on it
                            // shows the already-added toast instead of sending the request again.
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
                        // On failure it only calls super, so no toast is shown and the row stays
                        // unmarked.
                        super.onFail(e);
                    }

                });
    }
}
