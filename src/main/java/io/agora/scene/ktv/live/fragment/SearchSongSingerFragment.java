/*
 * Searches songs by singer and type one page at a time and lets the user add a result to the
 * current KTV room's song list. No request is made at start-up: the first search and every later
 * one come from a SearchSongSingerEvent, delivered on the main thread. An event with an empty
 * singer only shows the empty state. getData sends a SearchSongSingerApi request with a page size
 * of 10. Its callback builds a new adapter on page 1 or appends rows on later pages, and sets the
 * no-more-data state from the total. A chooseSong tap opens a link or goes through VIP and repeat
 * checks before calling addSongNotSung.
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
import io.agora.scene.ktv.live.adapter.SearchSongSingerAdapter;
import io.agora.scene.ktv.live.event.SearchSongSingerEvent;
import io.agora.scene.ktv.live.event.VipRechargeCenterEvent;
import io.agora.scene.ktv.live.model.AddSongNotSungApi;
import io.agora.scene.ktv.live.model.SearchSongSingerApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSongSingerFragment extends Fragment implements OnHttpListener<Object>, OnRefreshLoadMoreListener {
    /**
     * One-based page number for the next request. Events and refreshes reset it to 1, load-more
     * raises it, and a failed load-more steps it back.
     */
    private int mPageNum = 1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private SearchSongSingerAdapter mAdapter;
    private TextView txtHide;
    /**
     * Position of the last tapped row. The success callback in addSongNotSung reads it to mark
     * that row as added.
     */
    private int mPosition = 0;
    /**
     * "flag1" adds the room id to the search. "flag2" makes a tap open a link instead of adding
     * the song.
     */
    private String flag = "";
    private String singer = "";
    /**
     * Sent with each request as the type parameter; it is set only from events.
     */
    private String type = "";
    /**
     * Holds only the rows of the latest page; page 1 hands this list to a new adapter.
     */
    private List<SearchSongSingerApi.SearchSongSingerData.RowsBean> records = new ArrayList<>();

    //创建相关实例
    public static SearchSongSingerFragment newInstance() {
        // The arguments bundle stays empty, because this fragment takes its search terms only from
        // events.
        Bundle bundle = new Bundle();
        SearchSongSingerFragment fragment = new SearchSongSingerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode makes the view changes and the start of the request below run on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchSongSingerEvent(SearchSongSingerEvent event) {
        flag = event.getFlag();
        singer = event.getSinger();
        type = event.getType();
        // A non-empty singer starts a new search at page 1. An empty singer hides the list and
        // shows txtHide without a request and without clearing the adapter.
        if (singer.length() > 0) {
            mPageNum = 1;
            getData();
        } else {
            recyclerView.setVisibility(View.GONE);
            txtHide.setVisibility(View.VISIBLE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_singer, container, false);
        // initView must come first, because initData uses smartRefreshLayout.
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
        // Only connects the refresh and load-more listener; no search is sent until an event
        // arrives.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void getData() {
        SearchSongSingerApi apiData = new SearchSongSingerApi();
        // The room id is sent only for "flag1".
        if (flag.equals("flag1")) {
            apiData.setChanId(UserManager.INSTANCE.getKtvRoomId());
        }
        apiData.setSinger(singer);
        apiData.setType(type);
        // Sent as strings; the page size of 10 matches the "* 10" checks in the callback.
        apiData.setPageNum("" + mPageNum);
        apiData.setPageSize("10");
        EasyHttp.get(this)
                .api(apiData)
                .request(new HttpCallback<SearchSongSingerApi.SearchSongSingerData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(SearchSongSingerApi.SearchSongSingerData data) {

                        // "200" is success, "401" sends the user to the login-expiry handler, and
                        // any other code shows the server message.
                        if (data.getCode().equals("200")) {
                            records = data.getRows();
                            // An empty first page shows txtHide. An empty later page switches
                            // load-more off and keeps the earlier rows.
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
                                    // Page 1 always builds a new adapter, so a new event or a
                                    // refresh replaces the previous results.
                                    mAdapter = new SearchSongSingerAdapter(R.layout.adapter_song, records, getActivity(), flag);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                    recyclerView.setAdapter(mAdapter);
                                    recyclerView.setLayoutManager(layoutManager);
                                    // A total of 10 or less fits on page 1, so load-more is
                                    // switched off.
                                    if (data.getTotal() <= 10) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                } else {
                                    // Example: with a total of 15, page 2 checks 15 <= 20, which
                                    // is true, so load-more is switched off after this append.
                                    if (data.getTotal() <= mPageNum * 10) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                    mAdapter.addData(records);
                                }
                                // Set again after each page; the listener reads mAdapter and flag
                                // when the tap happens, not when it was attached.
                                mAdapter.addChildClickViewIds(R.id.chooseSong);
                                mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                        // Kept so the success callback in addSongNotSung can mark
                                        // the row that was tapped.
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
                                                // singVip "1" needs the user's isVip to be "1".
                                                // Otherwise the code posts VipRechargeCenterEvent
                                                // and sends no add request.
                                                if (mAdapter.getItem(position).getSingVip().equals("1")) {
                                                    if (UserManager.INSTANCE.getIsVip().equals("1")) {
                                                        // A repeat of "1" only shows a toast. A null or any
                                                        // other value sends the add request.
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
                            // Both are finished because the callback does not record which gesture
                            // started the request.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        } else if (data.getCode().equals("401")) {
                            // Code "401" hands the activity to the login-expiry handler.
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                            // mPageNum is stepped back only while a load-more is in progress.
                            // Example: if page 2 fails, it returns to 1, and the next load-more
                            // asks for page 2 again.
                            if (smartRefreshLayout.isLoading()) mPageNum--;
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // Unlike the non-200 branch, this failure path shows no toast; it only
                        // does the paging step below and ends both indicators.
                        super.onFail(e);
                        // A failed load-more steps the page back, so the next one asks for the same page.
                        if (smartRefreshLayout.isLoading()) mPageNum--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page, or asks for page 1 again while no page 1 has arrived. The
        // no-more-data check then compares total against mPageNum * 10.
        mPageNum = mAdapter == null ? 1 : mPageNum + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts again at page 1 with the current singer, type and flag; a new adapter replaces
        // the list.
        mPageNum = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
                            // Marks the row at mPosition as added and redraws it, so a later tap
                            // on it shows the already-added toast.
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
                        // On failure it only calls super; the row stays unmarked and no toast is
                        // shown.
                        super.onFail(e);
                    }

                });
    }

    /**
     * Empty OnHttpListener methods, present because the request callbacks are built with this
     * fragment as their listener.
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
}
