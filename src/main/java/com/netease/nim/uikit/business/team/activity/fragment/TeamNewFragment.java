/*
 * Shows a checkbox list of rows from TeamListApi and tracks which rows the user has picked. Rows
 * whose accounts appear in the TickInfoGroupPeopleApi result for teamId are shown as not
 * selectable. onCreateView registers with EventBus, binds the views and runs a chain:
 * sendGetGroupInfo fills listNoSelect, and only then does getData load the rows and build the
 * adapter. Search events reload the rows with a nickname filter. Select and unselect events from
 * elsewhere flip a row's checked flag by account and broadcast the shared list, and local checkbox
 * taps post their own events. teamId must be set through TempId before the view is created, or the
 * first request carries an empty id.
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
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriendSelect1Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriendSelectEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilySearchTeamEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeam1Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeam2Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeam3Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeamEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeamSelect1Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeamSelectEvent;
import com.netease.nim.uikit.business.team.adapter.AdvancedTeamMemberFriendAdapter;
import com.netease.nim.uikit.business.team.model.TeamListApi;
import com.netease.nim.uikit.business.team.model.TickInfoGroupPeopleApi;
import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamNewFragment extends TFragment  implements OnHttpListener<Object> {


    /**
     * Rows currently shown. The same instance is handed to the adapter and put into every posted
     * event, so a change to a row's flags is seen by all of them.
     */
    private List<TeamListApi.TeamListData.RowsBean>list=new ArrayList<>();
    /**
     * Accounts returned by the invite-info request. The adapter reads this list on each bind to
     * disable matching rows, and sendGetGroupInfo only appends to it.
     */
    private List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean>listNoSelect=new ArrayList<>();
    private RecyclerView recycle1;
    private ConstraintLayout con5;
    private AdvancedTeamMemberFriendAdapter adapter;
    /**
     * Empty until TempId is called. It is read only when sendGetGroupInfo builds its request.
     */
    private String teamId="";
    /**
     * Last search text. Empty or whitespace means getData sends no nickname filter.
     */
    private String mDataTeam="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_new_initiate, container, false);
        // EventBus throws if the same subscriber registers twice, so this guard stops a second
        // onCreateView on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initData();
        return view;
    }

    /**
     * Stores the id used by sendGetGroupInfo. It has an effect only if called before onCreateView
     * starts the request.
     */
    public void TempId(String teamId){
        this.teamId=teamId;
    }


    private void initView(View view) {
        recycle1=view.findViewById(R.id.recycle1);
        con5=view.findViewById(R.id.con5);
    }


    /**
     * Clears the rows before starting the chain, so a recreated view does not show stale entries
     * before the first response arrives.
     */
    private void initData() {
        list.clear();
        sendGetGroupInfo();
    }

    /**
     * The fragment is passed as the listener to each HttpCallback below. These overrides do
     * nothing of their own.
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
     *判断群邀请控制接口
     */
    private void sendGetGroupInfo() {
        // The request is bound to this fragment through EasyHttp.get(this). Code "200" stores the
        // accounts and triggers the list load, "401" ends the login session, and any other code
        // shows the server message.
        EasyHttp.get(this)
                .api(new TickInfoGroupPeopleApi()
                        .setTid(teamId))
                .request(new HttpCallback<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData>(this) {

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(TickInfoGroupPeopleApi.InviteInfoGroupPeopleData result) {
                        if (result.getCode().equals("200")) {
                            List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> data = result.getData();
                            listNoSelect.addAll(data);
                            // The rows are loaded only after listNoSelect is filled, so the
                            // adapter built in getData can disable the matching accounts on its
                            // first bind.
                            getData(mDataTeam);
                        } else if (result.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(result.getMsg());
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
     * 筛选搜索条件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SquareFamilySearchTeamEvent event) {
        // The text is kept in mDataTeam so that the load after the invite-info request also uses
        // it. For example, a search made before that response arrives is still applied.
        mDataTeam=event.getValue();
        getData(mDataTeam);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyCloseFriendSelectEvent(SquareFamilyCloseFriendSelectEvent event) {
        // Each row whose account equals the event value is checked, redrawn and broadcast with the
        // full list. If two rows share an account, two SquareFamilyTeam2Event posts go out.
        for (int i = 0; i <list.size() ; i++) {
            if(event.getValue().equals(list.get(i).getImAccount())){
                list.get(i).setChecked(true);
                adapter.AdvancedTeamCloseFriendAdapterNofiy();
                EventBus.getDefault().post(new SquareFamilyTeam2Event(list));
            }

        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyCloseFriendSelect1Event(SquareFamilyCloseFriendSelect1Event event) {
        // Mirror of the select handler. Each matching row is unchecked, and its account plus the
        // full list are posted in a SquareFamilyTeam3Event.
        for (int i = 0; i <list.size() ; i++) {
            if(event.getValue().equals(list.get(i).getImAccount())){
                list.get(i).setChecked(false);
                adapter.AdvancedTeamCloseFriendAdapterNofiy();
                EventBus.getDefault().post(new SquareFamilyTeam3Event(list.get(i).getImAccount(), list));
            }

        }

    }



    private void getData(String mData) {


        TeamListApi teamListApi=new TeamListApi();
        // isTrimEmpty is true for null, "" and whitespace-only text. For example, "  " loads the
        // unfiltered list, while "an" sends nickName "an".
        if(!StringUtils.isTrimEmpty(mData)){
            teamListApi.setNickName(mData);
        }

        EasyHttp.get(this)
                .api(teamListApi
                )
                .request(new HttpCallback<TeamListApi.TeamListData>(this) {

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(TeamListApi.TeamListData result) {
                        if (result.getCode().equals("200")) {
                            List<TeamListApi.TeamListData.RowsBean> rows = result.getRows();
                            // An empty result only hides con5. list and the current adapter are
                            // left as they were.
                            if(rows.size()>0){
                                con5.setVisibility(View.VISIBLE);
                                // Rows replace the previous contents of list, and the loop resets
                                // the flags of every new row.
                                list.clear();
                                list.addAll(rows);
                                // notOnclick true makes a row selectable. The adapter turns it
                                // back to false during binding for accounts in listNoSelect, so
                                // checks from any earlier search are dropped here.
                                for (int i = 0; i <rows.size() ; i++) {
                                    list.get(i).setChecked(false);
                                    list.get(i).setNotOnclick(true);
                                }

                                // A new adapter is built on every successful load. It shares list
                                // and listNoSelect by reference, so the event handlers above
                                // update it without a rebind.
                                adapter=new AdvancedTeamMemberFriendAdapter(list,listNoSelect,getActivity());
                                LinearLayoutManager lm=new LinearLayoutManager(getActivity());
                                recycle1.setAdapter(adapter);
                                recycle1.setLayoutManager(lm);
                                adapter.setOnClickListener(new AdvancedTeamMemberFriendAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(CompoundButton v, int position, boolean isChecked) {
                                        // The choice is written into the row so that a recycled
                                        // view, and later events carrying this list, see it.
                                        list.get(position).setChecked(isChecked);

                                        // Checking posts the whole list and then the row's
                                        // account. Unchecking posts the account with the list,
                                        // followed by the account alone.
                                        if(isChecked){
                                            EventBus.getDefault().post(new SquareFamilyTeamEvent(list));
                                            EventBus.getDefault().post(new SquareFamilyTeamSelectEvent(list.get(position).getImAccount()));
                                        }else {
                                            EventBus.getDefault().post(new SquareFamilyTeam1Event(list.get(position).getImAccount(), list));
                                            EventBus.getDefault().post(new SquareFamilyTeamSelect1Event(list.get(position).getImAccount()));
                                        }

                                    }
                                });
                            }else  {

                                con5.setVisibility(View.GONE);

                            }
                        } else if (result.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(result.getMsg());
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so no events reach this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
