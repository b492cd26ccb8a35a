/*
 * Shows a paged list of songs already sung in the current KTV room and lets the user put one of
 * them back on the room's request list. getData fetches one page of ten rows for the room id held
 * by UserManager, using mPageNum, which onRefresh resets and onLoadMore advances. Its callback
 * either builds a new adapter for page 1 or appends to the existing one, sets the no-more-data
 * flag from the reported total, and finishes the refresh indicators. Tapping a row's choose button
 * checks the song's VIP flag, the user's VIP status and the row's repeat flag before
 * addSongNotSung posts the song id.
 */
package io.agora.scene.ktv.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import io.agora.scene.ktv.live.adapter.SongAlreadySungAdapter;
import io.agora.scene.ktv.live.event.VipRechargeCenterEvent;
import io.agora.scene.ktv.live.model.AddSongNotSungApi;
import io.agora.scene.ktv.live.model.SongAlreadySungApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SongAlreadySungFragment extends Fragment implements OnHttpListener<Object>, OnRefreshLoadMoreListener {

    /**
     * Page number starting at 1. onRefresh sets it back to 1 and onLoadMore raises it before
     * requesting, or asks for page 1 again while no page 1 has arrived. Page 1 rebuilds the
     * adapter and later pages append to it.
     */
    private int mPageNum = 1;
    private TextView txtHide;

    /**
     * Row index of the last tapped choose button; addSongNotSung redraws that row when its request
     * returns "200".
     */
    private int mPosition = 0;

    private List<SongAlreadySungApi.SongAlreadySungData.RowsBean> records = new ArrayList<>();
    private SongAlreadySungAdapter mAdapter;

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    public SongAlreadySungFragment() {
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static SongAlreadySungFragment newInstance() {
        Bundle args = new Bundle();
        SongAlreadySungFragment fragment = new SongAlreadySungFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must provide the recyclerView, smartRefreshLayout and txtHide ids
        // that initView looks up.
        View view = inflater.inflate(R.layout.fragment_search_singer, container, false);
        initView(view);
        // Runs after initView because it registers the listener on smartRefreshLayout and starts
        // the first request while mPageNum is still 1.
        initData();
        return view;
    }

    private void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        txtHide = rootView.findViewById(R.id.txtHide);
    }

    private void initData() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        getData();
    }

    private void getData() {
        SongAlreadySungApi songAlreadySungApi = new SongAlreadySungApi();

        songAlreadySungApi.setChanId(UserManager.INSTANCE.getKtvRoomId());
        // Page number and size go out as strings. The size 10 must match the 10 used in the total
        // checks in the callback, or the no-more-data decisions drift from what the server pages.
        songAlreadySungApi.setPageNum(mPageNum + "");
        songAlreadySungApi.setPageSize("10");

        // The fragment is passed both as the request owner and as the listener wrapped by
        // HttpCallback; its own OnHttpListener methods at the bottom of the class are empty.
        EasyHttp.get(this)
                .api(songAlreadySungApi)
                .request(new HttpCallback<SongAlreadySungApi.SongAlreadySungData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(SongAlreadySungApi.SongAlreadySungData data) {
                        // Codes are compared as strings: "200" handles the rows, "401" ends the
                        // session through LoginExpireQuit, and anything else shows the server
                        // message.
                        if (data.getCode().equals("200")) {
                            // records now holds only this page's rows; on page 1 the new adapter
                            // is built directly on this list.
                            records = data.getRows();

                            if (records.size() == 0) {

                                //接口请求判断是从第一页还是下拉加载进来的，第一页说明没有数据
                                //不是第一页，说明有分页请求，但是已经到底了不能再加载了
                                if (mPageNum == 1) {
                                    //无数据显示
                                    recyclerView.setVisibility(View.GONE);
                                    txtHide.setVisibility(View.VISIBLE);

                                    // Load more stays enabled on an empty first page, and since no
                                    // adapter exists yet, a pull-up asks for page 1 again.
                                    smartRefreshLayout.setNoMoreData(false);
                                } else {
                                    // An empty later page means the previous page was the last, so
                                    // pull-up is switched off; mPageNum keeps the empty page's
                                    // number.
                                    smartRefreshLayout.setNoMoreData(true);
                                }

                            } else {

                                //有数据显示
                                recyclerView.setVisibility(View.VISIBLE);
                                txtHide.setVisibility(View.GONE);

                                //通过变量记录从下拉加载进来的页数，等于1时代表第一页
                                //非第一页就是上拉加载进来的需要对已存在初始数据适配器的数据进行添加
                                //第一页则是进入fragment重新刷新的
                                if (mPageNum == 1) {

                                    // Each page-1 load builds a fresh adapter and drops the old
                                    // rows. Later pages call addData on it; onLoadMore asks for
                                    // page 1 until one has succeeded.
                                    mAdapter = new SongAlreadySungAdapter(R.layout.adapter_song_already_sung, records, getActivity());
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                    recyclerView.setAdapter(mAdapter);
                                    recyclerView.setLayoutManager(linearLayoutManager);

                                    // Example: a total of 8 turns load more off straight away,
                                    // while a total of 25 leaves it on.
                                    if (data.getTotal() <= 10) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }

                                } else {

                                    //总数小于等于当前页数*每一页展示数值
                                    //代表已加载到底了
                                    if (data.getTotal() <= mPageNum * 10) {
                                        // Example with a total of 25: page 2 compares 25 with 20
                                        // and goes to the else branch; page 3 compares 25 with 30
                                        // and lands here.
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }

                                    // Appends this page's rows after those already shown.
                                    mAdapter.addData(records);
                                }

                                //按钮监听-添加点歌
                                mAdapter.addChildClickViewIds(R.id.chooseSong);
                                // Set again after every non-empty page, replacing the earlier
                                // listener. The row is read through mAdapter.getItem(position) at
                                // tap time, so appended pages are covered too.
                                mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                        // Saved so the success callback of addSongNotSung knows
                                        // which row to redraw.
                                        mPosition = position;
                                        int viewId = view.getId();
                                        // Decision order: a song whose singVip is "1" needs a user
                                        // whose VIP status is also "1", otherwise a
                                        // VipRechargeCenterEvent is posted on the default
                                        // EventBus. For an allowed song, a repeat of "1" only
                                        // shows a toast, while any other value sends the add
                                        // request.
                                        if (viewId == R.id.chooseSong) {

                                            //VIP歌曲
                                            if (mAdapter.getItem(position).getSingVip().equals("1")) {

                                                if (UserManager.INSTANCE.getIsVip().equals("1")) {

                                                    // The null check comes before equals because calling
                                                    // equals on a null repeat would throw; a null repeat
                                                    // is treated as not yet added.
                                                    if (mAdapter.getItem(position).getRepeat() != null) {
                                                        if (mAdapter.getItem(position).getRepeat().equals("1")) {
                                                            ToastUtils.showShort("该歌曲已添加");
                                                        } else {
                                                            // Appending "" turns the id into the string the
                                                            // request setter takes.
                                                            addSongNotSung(mAdapter.getItem(position).getSongInfoId() + "");
                                                        }
                                                    } else {
                                                        addSongNotSung(mAdapter.getItem(position).getSongInfoId() + "");
                                                    }

                                                } else {

                                                    //不是会员，弹会员充值框
                                                    EventBus.getDefault().post(new VipRechargeCenterEvent());
                                                }

                                            } else {
                                                //不是VIP歌曲默认请求
                                                if (mAdapter.getItem(position).getRepeat() != null) {
                                                    if (mAdapter.getItem(position).getRepeat().equals("1")) {
                                                        ToastUtils.showShort("该歌曲已添加");
                                                    } else {
                                                        addSongNotSung(mAdapter.getItem(position).getSongInfoId() + "");
                                                    }
                                                } else {
                                                    addSongNotSung(mAdapter.getItem(position).getSongInfoId() + "");
                                                }
                                            }
                                        }
                                    }
                                });
                            }

                            // Both indicators are finished because this one callback serves the
                            // first load, a refresh and a load more.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();

                        } else if(data.getCode().equals("401")){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                            // isLoading is true only while a load more is in flight. A failed
                            // refresh therefore leaves mPageNum at 1, while a failed page 3 goes
                            // back to 2, so the next pull-up asks for page 3 again.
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
        // mAdapter is created only by a non-empty page 1, so after an empty or failed first load
        // it is still null and the pull-up restarts at page 1.
        mPageNum = mAdapter == null ? 1 : mPageNum + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, whose success builds a new adapter and drops any
        // appended pages.
        mPageNum = 1;
        getData();
    }

    //添加点歌
    private void addSongNotSung(String songInfoId) {

        // Posts the room id with the chosen song id. On "200" it shows a toast and redraws the
        // tapped row, on "401" it ends the session, and otherwise it shows the server message. A
        // failed request only runs the superclass callback and shows no toast.
        AddSongNotSungApi addSongNotSungApi = new AddSongNotSungApi();

        addSongNotSungApi.setChanId(UserManager.INSTANCE.getKtvRoomId());
        addSongNotSungApi.setSongInfoId(songInfoId);

        EasyHttp.post(this)
                .api(addSongNotSungApi)
                .request(new HttpCallback<AddSongNotSungApi.AddSongNotSungData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(AddSongNotSungApi.AddSongNotSungData data) {

                        if (data.getCode().equals("200")) {
                            ToastUtils.showShort("添加成功");
                            // mPosition holds the row tapped last, so a second tap before this
                            // response arrives moves the redraw to that row. The redraw uses
                            // whatever the row's item already holds.
                            mAdapter.notifyItemChanged(mPosition);
                        } else if(data.getCode().equals("401")){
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

    /**
     * These four methods implement the OnHttpListener passed to every HttpCallback in this class
     * and are left empty, so they add no behavior of their own.
     */
    @Override
    public void onStart(Call call) {
        // 请求开始
    }

    @Override
    public void onEnd(Call call) {
        // 请求结束
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {
        // 请求失败
    }

}
