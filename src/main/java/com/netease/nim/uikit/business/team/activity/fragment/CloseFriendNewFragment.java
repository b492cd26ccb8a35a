/*
 * Shows a checkable list of intimate-list rows for one group and relays check changes over
 * EventBus. Creating the view registers for events and starts a chain: the group's members are
 * fetched with TickInfoGroupPeopleApi and appended to listNoSelect, and only after that succeeds
 * is MyIntimateListApi queried, using the last search keyword if there is one. Each non-empty
 * result replaces list, resets every row, and builds a fresh AdvancedTeamCloseFriendAdapter over
 * list and listNoSelect. Both user taps and incoming team select events update the checked flags
 * in list and post events that carry that same shared list.
 */
package com.netease.nim.uikit.business.team.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriend1Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriend2Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriend3Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriendEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriendSelect1Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriendSelectEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilySearchCloseFriendEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeamSelect1Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeamSelectEvent;
import com.netease.nim.uikit.business.team.adapter.AdvancedTeamCloseFriendAdapter;
import com.netease.nim.uikit.business.team.model.MyIntimateListApi;
import com.netease.nim.uikit.business.team.model.TickInfoGroupPeopleApi;
import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloseFriendNewFragment extends TFragment implements OnHttpListener<Object> {
    private AdvancedTeamCloseFriendAdapter adapter;
    /**
     * Rows of the latest intimate-list result. The adapter and every posted event share this one
     * instance, and getData empties it as soon as a request starts.
     */
    private List<MyIntimateListApi.MyIntimateListData.RowsBean> list = new ArrayList<>();
    /**
     * Group members handed to each new adapter. This list only grows: every successful group fetch
     * appends to it.
     */
    private List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> listNoSelect = new ArrayList<>();
    /**
     * Last search keyword. When it is empty or blank the search is sent without a keyword. It is
     * reused after the group fetch, so a search that arrived earlier still applies.
     */
    private String mDataCloseFriend = "";
    /**
     * Sent as the tid of the group request. It stays empty unless TempId is called first.
     */
    private String teamId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_close_new_friend, container, false);
        // The guard matters because EventBus throws if the same subscriber registers twice, and
        // onCreateView can run again while the fragment, still registered, has not been destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
        // The views must be bound before initData, because the request callbacks use recycle1 and
        // con5.
        initView(root);
        initData();
        return root;
    }

    /**
     * Must be called before onCreateView, because initData reads teamId as soon as the view is
     * created.
     */
    public void TempId(String id){
        this.teamId = id;
    }

    private RecyclerView recycle1;
    private ConstraintLayout con5;
    private void initView(View root) {
        recycle1 = root.findViewById(R.id.recycle1);
        con5 = root.findViewById(R.id.con5);

    }

    private void initData() {
        list.clear();
        // getData is not called here. It runs only from the success branch of this request, so
        // listNoSelect is filled before any adapter is built.
        sendGetGroupInfo();
    }

    /**
     * 拿到群人员数据
     */
    private void sendGetGroupInfo() {
        TickInfoGroupPeopleApi api = new TickInfoGroupPeopleApi().setTid(teamId);
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallback<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData>(this) {

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(TickInfoGroupPeopleApi.InviteInfoGroupPeopleData listData) {
                        // Codes are compared as strings: "200" continues the chain, "401" ends the
                        // login session, and any other code only shows the server message.
                        if (listData.getCode().equals("200")) {
                            List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> list1 = listData.getData();
                            listNoSelect.addAll(list1);
                            // If this request fails, the intimate list is never loaded.
                            getData(mDataCloseFriend);
                        }else if (listData.getCode().equals("401")){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(listData.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }


    /**
     * A blank value clears the filter in getData. Storing the value keeps it for the reload that
     * follows the group fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyCloseFriendEvent(SquareFamilySearchCloseFriendEvent event) {
        String value = event.getValue();
        mDataCloseFriend = value;
        getData(value);
    }

    /**
     * Marks every row whose IM account matches the event value as checked, and posts one
     * SquareFamilyCloseFriend2Event per match. A match implies that adapter is set, because list
     * is only filled in the same callback that creates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyTeamSelectEvent(SquareFamilyTeamSelectEvent event) {
        for (int i = 0; i < list.size(); i++) {
            if (event.getValue().equals(list.get(i).getImAccount())) {
                list.get(i).setChecked(true);
                adapter.AdvancedTeamCloseFriendAdapter();

                EventBus.getDefault().post(new SquareFamilyCloseFriend2Event(list));

            }
        }
    }

    /**
     * The reverse of squareFamilyTeamSelectEvent. Each matching row is unchecked, and the event
     * posted carries that row's account together with the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyTeamSelect1Event(SquareFamilyTeamSelect1Event event) {
        for (int i = 0; i < list.size(); i++) {
            if (event.getValue().equals(list.get(i).getImAccount())) {
                list.get(i).setChecked(false);
                adapter.AdvancedTeamCloseFriendAdapter();
                EventBus.getDefault().post(new SquareFamilyCloseFriend3Event(list.get(i).getImAccount(), list));
            }
        }
    }

    //接口
    private void getData(String value) {
        // Until the response arrives list stays empty, so select events received in the meantime
        // match no row.
        list.clear();

        MyIntimateListApi api = new MyIntimateListApi();
        // StringUtils.isTrimEmpty is true for null, empty or whitespace-only values, so " " sends
        // no keyword at all.
        if (!StringUtils.isTrimEmpty(value)) {
            api.setKeyWord(value);
        }
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallback<MyIntimateListApi.MyIntimateListData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);

                    }

                    @Override
                    public void onSucceed(MyIntimateListApi.MyIntimateListData recording) {
                        if (recording.getCode().equals("200")) {
                            List<MyIntimateListApi.MyIntimateListData.RowsBean> list1 = recording.getRows();
                            if (list1.size() > 0) {
                                con5.setVisibility(View.VISIBLE);
                                // This clears again to drop rows that another overlapping
                                // request's response may have added while this one was in flight.
                                list.clear();
                                list.addAll(list1);
                                // The indices line up with list1 because list was emptied just
                                // before the append. Prior check state is discarded and every row is
                                // marked setNotOnclick(true).
                                for (int i = 0; i < list1.size(); i++) {
                                    list.get(i).setChecked(false);
                                    list.get(i).setNotOnclick(true);
                                }

                                // A new adapter and a new listener are made for each non-empty
                                // result, so checked state is not carried over between searches.
                                adapter = new AdvancedTeamCloseFriendAdapter(list, listNoSelect,getActivity());
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                recycle1.setAdapter(adapter);
                                recycle1.setLayoutManager(linearLayoutManager);
                                adapter.setOnClickListener(new AdvancedTeamCloseFriendAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(CompoundButton v, int position, boolean Checked) {
                                        // The row is updated before posting, so subscribers see
                                        // the new state in the shared list.
                                        list.get(position).setChecked(Checked);
                                        // The order of posts is fixed: when checked, the list
                                        // event goes before the account event; when unchecked, the
                                        // account-plus-list event goes before
                                        // SquareFamilyCloseFriendSelect1Event.
                                        if (Checked) {
                                            EventBus.getDefault().post(new SquareFamilyCloseFriendEvent(list));
                                            EventBus.getDefault().post(new SquareFamilyCloseFriendSelectEvent(list.get(position).getImAccount()));
                                        } else {
                                            EventBus.getDefault().post(new SquareFamilyCloseFriend1Event(list.get(position).getImAccount(), list));
                                            EventBus.getDefault().post(new SquareFamilyCloseFriendSelect1Event(list.get(position).getImAccount()));
                                        }
                                    }
                                });

                            } else {
                                // Only con5 is hidden. The RecyclerView keeps whatever adapter it
                                // had before.
                                con5.setVisibility(View.GONE);
                            }
                        }else if (recording.getCode().equals("401")){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(recording.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }


    /**
     * These are empty implementations required by OnHttpListener. The fragment is passed as the
     * listener to each HttpCallback.
     */
    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onEnd(Call call) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the guarded register in onCreateView. Events are still delivered after
        // the view is destroyed, until this runs.
        EventBus.getDefault().unregister(this);//解除订阅
    }
}
