/*
 * Lets the user pick members from two tabs, 密友 and 团队, and invite them to the team whose id
 * arrives in the launch intent. The two tab fragments report checks and unchecks through EventBus
 * events. The handlers here keep the team-tab picks in list and the close-friend picks in list1.
 * Tapping con4 merges the two lists and posts an InviteUserApi request, and the response code
 * decides whether to close, show a popup, log out or toast. The closeFriend flag tracks the
 * selected tab; it steers both the search event and which list a bulk event clears. EventBus
 * registration spans onCreate to onDestroy.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriend1Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriend2Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriend3Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyCloseFriendEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilySearchCloseFriendEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilySearchTeamEvent;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeam1Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeam2Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeam3Event;
import com.netease.nim.uikit.business.team.activity.event.SquareFamilyTeamEvent;
import com.netease.nim.uikit.business.team.activity.fragment.CloseFriendNewFragment;
import com.netease.nim.uikit.business.team.activity.fragment.TeamNewFragment;
import com.netease.nim.uikit.business.team.model.InviteUserApi;
import com.netease.nim.uikit.common.activity.UI;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * The activity itself is passed as the listener to the invite request's HttpCallback. Its own four
 * OnHttpListener callbacks at the bottom are empty.
 */
public class AdvancedTeamInfoInitiateActivity extends UI implements OnHttpListener<Object> {

    public static final String EXTRA_DATA = "EXTRA_DATA";

    /**
     * Key that start() writes the team id under and parseIntent reads it back from.
     */
    private static final String EXTRA_TID = "EXTRA_TID";

    private static final String EXTRA_FIELD = "EXTRA_FIELD";

    private ImageView back;
    private ViewPager2 squareVp2;
    private TabLayout squareTabLayout;
    /**
     * Built anew on each 420 response by teamGroupPop. Its click handlers read this field when
     * clicked, after it has been assigned.
     */
    private BasePopupWindow mTeamPeoplePop;
    /**
     * Tab titles by position; index 0 is 密友 and index 1 is 团队. The order must match
     * mInitiateGroupChatFragments, because the tab mediator uses one position for both.
     */
    private List<String> tabMenuTitleList = new ArrayList<>();
    private TextView txt3;
    private EditText edt2;
    private ConstraintLayout con4;
    /**
     * IM accounts picked on the team tab, kept up to date by the SquareFamilyTeam* events.
     */
    private List<String> list = new ArrayList<>();
    /**
     * IM accounts picked on the close-friend tab, kept up to date by the SquareFamilyCloseFriend*
     * events.
     */
    private List<String> list1 = new ArrayList<>();
    /**
     * Accounts sent in the invite. It may be the same list object as list or list1 rather than a
     * copy.
     */
    private List<String> list2 = new ArrayList<>();

    private ArrayList<Fragment> mInitiateGroupChatFragments = new ArrayList<>();

    /**
     * "0" while the 密友 tab is selected, "1" for any other tab. It starts at "0" to match the
     * initial page 0.
     */
    private String closeFriend = "0";

    private String teamId;



    /**
     * The team id is the only extra; the other extra keys are not set here.
     */
    public static void start(Activity context, String teamId) {
        Intent intent = new Intent();
        intent.setClass(context, AdvancedTeamInfoInitiateActivity.class);
        intent.putExtra(AdvancedTeamInfoInitiateActivity.EXTRA_TID, teamId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_advanced_team_info_initiate_activity);

        // Registered before the views and fragments exist, so the fragments' events can reach the
        // handlers below from the start.
        EventBus.getDefault().register(this);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        QMUIStatusBarHelper.translucent(this);

        // parseIntent must run before initData, because initData hands teamId to both fragments.
        // The con4 click reads teamId only when tapped.
        findViews();
        parseIntent();
        initData();
    }

    private void parseIntent() {
        teamId = getIntent().getStringExtra(EXTRA_TID);
    }

    private void findViews() {
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvancedTeamInfoInitiateActivity.this.finish();
            }
        });
        squareVp2 = findViewById(R.id.squareVp2);
        squareTabLayout = findViewById(R.id.squareTabLayout);
        txt3 = findViewById(R.id.txt3); edt2 = findViewById(R.id.edt2);
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is posted even when empty.
                String content = edt2.getText().toString().trim();

                // Search goes to whichever tab is selected: a close-friend search for "0", a team
                // search otherwise.
                if (closeFriend.equals("0")) {
                    EventBus.getDefault().post(new SquareFamilySearchCloseFriendEvent(content));
                } else {
                    EventBus.getDefault().post(new SquareFamilySearchTeamEvent(content));
                }
            }
        });
        con4 = findViewById(R.id.con4);
        con4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Picks the member list to send. If both lists are empty, it toasts and stops. If
                // one is empty, it sends the other as is. Otherwise it concatenates team picks
                // then close-friend picks. Example: list=[a], list1=[b,a] gives list2=[a,b,a];
                // duplicates are kept.
                if (list.isEmpty() || list.size()==0) {
                    if (list1.isEmpty() || list1.size()==0) {
                        ToastUtils.showShort("请选择成员");
                        return;
                    } else {
                        list2 = list1;
                    }
                } else if (list1.isEmpty() || list1.size()==0) {
                    if (list.isEmpty()) {
                        ToastUtils.showShort("请选择成员");
                        return;
                    } else {
                        list2 = list;
                    }
                } else {
                    list2 = Stream.concat(list.stream(), list1.stream())
                            .collect(Collectors.toList());
                }

                // Posts the team id and the chosen accounts. The activity is the lifecycle owner
                // for the request.
                EasyHttp.post(AdvancedTeamInfoInitiateActivity.this)
                        .api(new InviteUserApi()
                                .setTid(teamId)
                                .setMemberIds(list2)
                        )

                        .request(new HttpCallback<InviteUserApi.InviteUserData>(AdvancedTeamInfoInitiateActivity.this) {
                            @Override
                            public void onStart(Call call) {
                                super.onStart(call);
                            }

                            @Override
                            public void onSucceed(InviteUserApi.InviteUserData result) {
                                // Codes are compared as strings. 200 toasts the server message and
                                // closes the screen. 420 re-enables con4 and shows the popup. 401
                                // runs the login-expired quit flow. Any other code toasts the
                                // message and re-enables con4.
                                if (result.getCode().equals("200")) {
                                    ToastUtils.showShort(result.getMsg());
                                    AdvancedTeamInfoInitiateActivity.this.finish();

                                } else if (result.getCode().equals("420")) {
                                    con4.setEnabled(true);
                                    teamGroupPop();
                                } else if (result.getCode().equals("401")) {
                                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoInitiateActivity.this);
                                } else {
                                    ToastUtils.showShort(result.getMsg());
                                    con4.setEnabled(true);
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                // On network or parse failure, con4 is re-enabled and the
                                // exception message is toasted.
                                super.onFail(e);
                                con4.setEnabled(true);
                                ToastUtils.showShort(e.getMessage());
                            }


                            @Override
                            public void onEnd(Call call) {
                                super.onEnd(call);

                            }
                        });

            }
        });
    }

    /**
     * Shows a centred popup that slides in from the bottom and out to the bottom. Its close image,
     * txt4 and its own con4 all dismiss it; that con4 is a view inside the dialog, not the
     * activity field. The popup only dismisses and sends nothing.
     */
    private void teamGroupPop() {
        View QQPopView = LayoutInflater.from(this).inflate(R.layout.dialog_group_team_new, null);
        ImageView imageView = QQPopView.findViewById(R.id.img2); ConstraintLayout constraintLayout = QQPopView.findViewById(R.id.con4); TextView txt4 = QQPopView.findViewById(R.id.txt4);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTeamPeoplePop.dismiss();
            }
        });

        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTeamPeoplePop.dismiss();
            }
        });

        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTeamPeoplePop.dismiss();
            }
        });

        mTeamPeoplePop = new BasePopupWindow(this) {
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
        mTeamPeoplePop.setContentView(QQPopView);
        mTeamPeoplePop.setPopupGravity(Gravity.CENTER);
        mTeamPeoplePop.showPopupWindow();
    }

    private void initData() {

        // Tabs and fragments are added in the same order, so position 0 is the close-friend page
        // and position 1 the team page.
        tabMenuTitleList.add("密友");
        tabMenuTitleList.add("团队");

        CloseFriendNewFragment closeFriendNewFragment = new CloseFriendNewFragment();
        TeamNewFragment teamNewFragment = new TeamNewFragment();

        // Both fragments receive the team id before they are attached.
        closeFriendNewFragment.TempId(teamId);
        teamNewFragment.TempId(teamId);

        mInitiateGroupChatFragments.add(closeFriendNewFragment);
        mInitiateGroupChatFragments.add(teamNewFragment);

        // The adapter hands back the pre-built instances, so the fragments seen here are the ones
        // given the team id above.
        squareVp2.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public int getItemCount() {
                return mInitiateGroupChatFragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return mInitiateGroupChatFragments.get(position);
            }
        });

        // A limit equal to the page count keeps both pages created. Both fragments can then post
        // selection events without the user opening the second tab.
        squareVp2.setOffscreenPageLimit(mInitiateGroupChatFragments.size());
        squareVp2.setCurrentItem(0, false);
        squareVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });

        squareTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Only the AppCompatTextView custom views from createCustomTabView are recognised.
                // A title of 密友 sets "0", and any other title sets "1".
                if (customView instanceof AppCompatTextView) {
                    if (((AppCompatTextView) customView).getText().toString().equals("密友")) {
                        closeFriend="0";
                    } else {
                        closeFriend="1";
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // For each position, the mediator sets the custom title view and the tab text from
        // tabMenuTitleList. attach() then builds the tabs from the adapter's two pages.
        new TabLayoutMediator(squareTabLayout, squareVp2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(createCustomTabView(tabMenuTitleList.get(position)));
                tab.setText(tabMenuTitleList.get(position));
            }
        }).attach();
    }

    /**
     * Inflates the tab layout but returns only its displayAppTv child with the title set.
     * onTabSelected later reads that text to decide the tab.
     */
    private AppCompatTextView createCustomTabView(String title) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.fragment_initiate_group_chat_new, null);
        AppCompatTextView tabTitleTv = view.findViewById(R.id.displayAppTv);
        tabTitleTv.setText(title);
        return tabTitleTv;
    }

    /**
     * Clears list first only while the team tab is selected. Otherwise the checked accounts are
     * appended to what list already holds. Example: with closeFriend "0", list=[a] and checked
     * [a,b], list becomes [a,a,b].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyTeamEvent(SquareFamilyTeamEvent event) {

        if (closeFriend.equals("1")) {
            list.clear();
        }

        for (int i = 0; i < event.getList().size(); i++) {
            if (event.getList().get(i).isChecked()) {
                list.add(event.getList().get(i).getImAccount());
            }
        }
    }

    /**
     * Removes the first entry equal to the event value and stops. It does nothing if the value is
     * absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyTeam1Event(SquareFamilyTeam1Event event) {
        // 获取当前元素，如果存在则删除
        for (int i=0; i<list.size(); i++) {
            if (event.getValue().equals(list.get(i))) {
                list.remove(i);
                break; // 只删除第一个匹配元素
            }
        }
    }

    /**
     * Always replaces list with the accounts checked in the event, whatever tab is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyTeam2Event(SquareFamilyTeam2Event event) {
        list.clear();
        for (int i = 0; i < event.getList().size(); i++) {
            if (event.getList().get(i).isChecked()) {
                list.add(event.getList().get(i).getImAccount());
            }
        }
    }

    /**
     * Same removal as squareFamilyTeam1Event: only the first match is removed, and an absent value
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyTeam3Event(SquareFamilyTeam3Event event) {
        // 获取当前元素，如果存在则删除
        for (int i=0; i<list.size(); i++) {
            if (event.getValue().equals(list.get(i))) {
                list.remove(i);
                break; // 只删除第一个匹配元素
            }
        }
    }

    /**
     * Mirror of squareFamilyTeamEvent for list1. It clears first only while the close-friend tab
     * ("0") is selected, and otherwise appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyCloseFriendEvent(SquareFamilyCloseFriendEvent event) {

        if (closeFriend.equals("0")) {
            list1.clear();
        }

        for (int i = 0; i < event.getList().size(); i++) {
            if (event.getList().get(i).isChecked()) {
                list1.add(event.getList().get(i).getImAccount());
            }
        }
    }

    /**
     * Removes the first entry in list1 equal to the event value. It does nothing if the value is
     * not there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyCloseFriend1Event(SquareFamilyCloseFriend1Event event) {
        // 获取当前元素，如果存在则删除
        for (int i=0; i<list1.size(); i++) {
            if (event.getValue().equals(list1.get(i))) {
                list1.remove(i);
                break; // 只删除第一个匹配元素
            }
        }
    }

    /**
     * Always replaces list1 with the accounts checked in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyCloseFriend2Event(SquareFamilyCloseFriend2Event event) {
        list1.clear();
        for (int i = 0; i < event.getList().size(); i++) {
            if (event.getList().get(i).isChecked()) {
                list1.add(event.getList().get(i).getImAccount());
            }
        }
    }

    /**
     * Same single-match removal from list1 as squareFamilyCloseFriend1Event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void squareFamilyCloseFriend3Event(SquareFamilyCloseFriend3Event event) {
        // 获取当前元素，如果存在则删除
        for (int i=0; i<list1.size(); i++) {
            if (event.getValue().equals(list1.get(i))) {
                list1.remove(i);
                break; // 只删除第一个匹配元素
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard call runs before the default back handling closes the screen.
        showKeyboard(false);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Balances the register in onCreate, so EventBus stops delivering to, and holding, the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * These four empty callbacks satisfy OnHttpListener. Their bodies have no effect on the invite
     * flow.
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
}
