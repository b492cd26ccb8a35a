/*
 * Shows the members of a group fetched from the server, sorted by the capital pinyin of their
 * nicknames, and lets the user check members and remove them. onResume clears the shared list and
 * calls sendGetGroupInfo. Its success handler fills the list, builds a new adapter, sorts the
 * members, marks section heads and wires the alphabet side bar. The management toggle shows the
 * kick bar and puts the adapter into checkbox mode. The kick button gathers checked account ids
 * into listData, then either deletes the whole group through dismissTeam or asks for confirmation
 * in a popup before tickTeam posts the removal.
 */
package com.netease.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.adapter.AdvancedTeamTickFriendAdapter;
import com.netease.nim.uikit.business.team.model.DelGroupApi;
import com.netease.nim.uikit.business.team.model.TickGroupApi;
import com.netease.nim.uikit.business.team.model.TickInfoGroupPeopleApi;
import com.brasavo.ydsocial.utils.PinYinUtils;
import com.netease.nim.uikit.business.team.widget.AlphabetFinder;
import com.brasavo.ydsocial.widget.AlphabetSideBar;
import com.netease.nim.uikit.business.team.widget.interfaces.ContentConverter;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Implements OnHttpListener so the activity itself can be handed to each HttpCallback constructor
 * below; the activity's own listener methods at the end are empty.
 */
public class AdvancedTeamTickFriendActivity extends UI implements OnHttpListener<Object> {
    /**
     * 基本数据
     */
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String IS_TEAM = "IS_TEAM";//圈
    private static final String GROUP_LEADER = "GROUPLEADER";//群主
    /**
     * Sent as the tid of all three requests: member fetch, member removal and group deletion.
     */
    private String teamId;//圈的id
    /**
     * Read once in findViews; only the exact string "1" shows the management toggle.
     */
    private String isTeam;//为 "1" 时显示管理
    /**
     * Passed unchanged to every adapter built in sendGetGroupInfo.
     */
    private String groupLeader;//圈主的id

    /**
     * Rebuilt on each tickPeoplePop call; the popup's own buttons dismiss it through this field,
     * which is assigned before the popup is shown.
     */
    private BasePopupWindow mTickPeoplePop;//踢人弹窗

    //控件
    private ImageView back;//返回
    private TextView tvManagement;//管理/完成

    private RecyclerView recycle1;
    private AdvancedTeamTickFriendAdapter adapter;//适配器

    private AlphabetSideBar sideBar;
    private TextView tvAlphabet;

    /**
     * Hidden at start and visible only while management mode is on.
     */
    private ConstraintLayout con3;//踢人view
    private TextView txt13;//选好了

    /**
     * Recounted from zero on each tap of txt13, so it reflects only the latest tap.
     */
    private int isSelectCount = 0;//被选中的个数
    /**
     * True means the next tap on tvManagement enters management mode; false means the next tap
     * leaves it.
     */
    private boolean isManagement = true;//完成和管理的切换
    /**
     * Shared by the adapter, the sort, the checkbox listener, the kick button and the side-bar
     * lookup; positions reported by the adapter index this list after sorting.
     */
    private List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> list = new ArrayList<>();
    /**
     * Account ids of checked members, rebuilt on each kick tap and sent as memberIds by tickTeam.
     */
    private List<String> listData = new ArrayList<>();

    private String UserId = "";

    public static void start(Context context, String teamId, String isTeam, String groupLeader) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, teamId);
        intent.putExtra(IS_TEAM, isTeam);
        intent.putExtra(GROUP_LEADER, groupLeader);
        intent.setClass(context, AdvancedTeamTickFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_activity_invite_friend);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        QMUIStatusBarHelper.translucent(this);
        // parseIntentData must run before findViews because findViews reads isTeam to decide
        // whether the management toggle is shown.
        parseIntentData();
        findViews();
    }

    private void parseIntentData() {
        teamId = getIntent().getStringExtra(EXTRA_ID);
        isTeam = getIntent().getStringExtra(IS_TEAM);
        groupLeader = getIntent().getStringExtra(GROUP_LEADER);
    }

    private void findViews() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvManagement = (TextView) findViewById(R.id.tv_management);

        tvManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering management shows the kick bar and switches the adapter to its delete
                // mode; leaving hides the bar and switches it back. Checked flags in list are not
                // cleared here.
                if (isManagement) {//管理
                    isManagement = false;
                    con3.setVisibility(View.VISIBLE);
                    adapter.isDeleteData(true);
                } else {//完成
                    isManagement = true;
                    con3.setVisibility(View.GONE);
                    adapter.isDeleteData(false);
                }
            }
        });

        recycle1 = (RecyclerView) findViewById(R.id.recycle1);

        sideBar = (AlphabetSideBar) findViewById(R.id.sideBar);
        tvAlphabet = (TextView) findViewById(R.id.tvAlphabet);

        sideBar.setOnUserTouchListener(new AlphabetSideBar.OnUserTouchListener() {
            @Override
            public void onUserTouch(boolean isUserTouch) {
                if (isUserTouch) {
                    tvAlphabet.setVisibility(View.VISIBLE);
                } else {
                    tvAlphabet.setVisibility(View.GONE);
                }
            }
        });

        con3 = (ConstraintLayout) findViewById(R.id.con3);
        txt13 = (TextView) findViewById(R.id.txt13);

        //踢人默认gone
        con3.setVisibility(View.GONE);

        //踢人
        txt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the counter and listData are reset first so repeated taps don't pile up ids
                // from earlier taps.
                isSelectCount = 0;
                listData.clear();

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        isSelectCount = isSelectCount + 1;
                        listData.add(list.get(i).getImAccid());
                    }
                }

                if (isSelectCount == 0) {
                    ToastUtils.showShort("请选择需要移动的成员");
                } else {
                    //剩余人数不足3人时直接解散
                    if ((list.size() - isSelectCount) < 3) {
                        dismissTeam();
                    } else {
                        tickPeoplePop();//踢人
                    }
                }
            }
        });

        //isTeam 为 "1" 时显示管理，否则隐藏
        if (isTeam.equals("1")) {
            tvManagement.setVisibility(View.VISIBLE);
        } else {
            tvManagement.setVisibility(View.GONE);
        }
    }

    //踢人弹窗
    private void tickPeoplePop() {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_group_tick_new, null);

        // img2 and txt4 only close the popup; con4 closes it and then sends the removal request.
        ImageView img2 = (ImageView) contentView.findViewById(R.id.img2);
        ConstraintLayout con4 = (ConstraintLayout) contentView.findViewById(R.id.con4);
        TextView txt4 = (TextView) contentView.findViewById(R.id.txt4);

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTickPeoplePop.dismiss();
            }
        });

        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTickPeoplePop.dismiss();
            }
        });

        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTickPeoplePop.dismiss();
                tickTeam();
            }
        });

        // Anonymous subclass that supplies a slide-in from the bottom when shown and a slide-out
        // to the bottom when dismissed.
        mTickPeoplePop = new BasePopupWindow(this) {

            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss();

            }

        };
        mTickPeoplePop.setContentView(contentView);
        mTickPeoplePop.setPopupGravity(Gravity.CENTER);
        mTickPeoplePop.showPopupWindow();
    }

    //踢人
    private void tickTeam() {
        // Posts the group id together with the ids gathered in listData by the last kick tap.
        EasyHttp.post(this)
                .api(new TickGroupApi()
                        .setTid(teamId)
                        .setMemberIds(listData))
                .request(new HttpCallback<TickGroupApi.TickGroupData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(TickGroupApi.TickGroupData result) {
                        // The server's code string decides the outcome: "200" shows the message
                        // and closes the screen, "401" hands off to the login-expiry exit, and any
                        // other code only shows the server message and stays.
                        if (result.getCode().equals("200")) {
                            ToastUtils.showShort(result.getMsg());
                            finish();
                        } else if (result.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamTickFriendActivity.this);
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastHelper.showToast(AdvancedTeamTickFriendActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Deletes the whole group by tid. It is used instead of tickTeam when fewer than 3 members
     * would remain, and it has no confirmation popup.
     */
    private void dismissTeam() {
        EasyHttp.post(this)
                .api(new DelGroupApi()
                        .setTid(teamId))
                .request(new HttpCallback<DelGroupApi.DelGroupData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(DelGroupApi.DelGroupData result) {
                        if (result.getCode().equals("200")) {
                            ToastUtils.showShort(result.getMsg());
                            finish();
                        } else if (result.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamTickFriendActivity.this);
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastHelper.showToast(AdvancedTeamTickFriendActivity.this, e.getMessage());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first matters because the success handler appends with addAll; without it, each
        // resume would add the members again.
        list.clear();
        sendGetGroupInfo();
    }

    private void sendGetGroupInfo() {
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

                            // list was emptied in onResume, so after addAll its first data.size()
                            // entries are the fetched members, and the loop starts each of them
                            // unchecked.
                            list.addAll(data);
                            for (int o = 0; o < data.size(); o++) {
                                list.get(o).setChecked(false);
                            }

                            // A new adapter and layout manager are created on each successful
                            // fetch, and so on each resume. This drops any checked state and
                            // replaces the adapter that the management toggle talks to.
                            adapter = new AdvancedTeamTickFriendAdapter(list, groupLeader, AdvancedTeamTickFriendActivity.this, false);
                            LinearLayoutManager manager = new LinearLayoutManager(AdvancedTeamTickFriendActivity.this);
                            recycle1.setAdapter(adapter);
                            recycle1.setLayoutManager(manager);

                            adapter.setOnClickListener(new AdvancedTeamTickFriendAdapter.OnClickListener() {
                                @Override
                                public void onClick(CompoundButton view, int position, boolean isChecked) {
                                    // Stores the checkbox state on the member at that position;
                                    // the kick button later reads these flags.
                                    list.get(position).setChecked(isChecked);
                                }
                            });

                            // Each member gets the pinyin capital of its nickname as its sort key,
                            // and isShow is reset to false so the section-head pass starts clean.
                            for (int i = 0; i < list.size(); i++) {
                                String pinyin = PinYinUtils.getPinYinCapital(list.get(i).getNickName());
                                list.get(i).setPinyin(pinyin);
                                list.get(i).setIsShow(false);
                            }

                            // Sorts ascending by the stored pinyin string. An entry whose pinyin
                            // equals the marker literal is rewritten to "#" inside the comparator
                            // before comparing, and it keeps "#" afterwards.
                            Collections.sort(list, new Comparator<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean>() {
                                @Override
                                public int compare(TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean o1, TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean o2) {
                                    if ("aaaakjkf".equals(o1.getPinyin())) {
                                        o1.setPinyin("#");
                                    }

                                    if ("aaaakjkf".equals(o2.getPinyin())) {
                                        o2.setPinyin("#");
                                    }

                                    return o1.getPinyin().compareTo(o2.getPinyin());
                                }
                            });

                            //同一首字母中除第一个外都标记为 isShow
                            for (int u = 0; u < list.size() - 1; u++) {
                                for (int i = u + 1; i < list.size(); i++) {
                                    if (list.get(u).getPinyin().equals(list.get(i).getPinyin())) {
                                        list.get(i).setIsShow(true);
                                    } else {
                                        if (!list.get(i).getIsShow()) {
                                            list.get(i).setIsShow(false);
                                        }
                                    }
                                }
                            }
                            // A single refresh after sorting and flagging, because the adapter was
                            // attached to the unsorted list.
                            adapter.notifyDataSetChanged();

                            // The side-bar listener is registered again on every fetch and closes
                            // over the current list.
                            sideBar.setOnAlphabetChangedListener(new AlphabetSideBar.OnAlphabetChangedListener() {
                                @Override
                                public void onAlphabetChanged(final String alphabet) {
                                    tvAlphabet.setText(alphabet);

                                    // AlphabetFinder searches list by each member's pinyin and
                                    // reports a position; a position of -1 or below leaves the
                                    // scroll unchanged.
                                    AlphabetFinder.find(alphabet, list, new ContentConverter<String, TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean>() {
                                        @Override
                                        public String convert(TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean friend) {
                                            return friend.getPinyin();
                                        }
                                    }, new AlphabetFinder.Callback() {
                                        @Override
                                        public void callback(int position) {
                                            if (position > -1) {
                                                if (alphabet == "A") {
                                                    recycle1.scrollToPosition(0);
                                                } else {
                                                    recycle1.scrollToPosition(position + 1);
                                                }
                                            }
                                        }
                                    });
                                }
                            });
                        } else if (result.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamTickFriendActivity.this);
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
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Empty; each request's own HttpCallback handles its result.
     */
    @Override
    public void onSucceed(Object result) {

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
}
