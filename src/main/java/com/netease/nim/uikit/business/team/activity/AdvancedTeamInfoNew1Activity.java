/*
 * Shows one NIM team's details, passed in as a team id, with controls that differ for the group
 * owner and ordinary members. onCreate binds views, uses the cached or fetched NIM Team only to
 * set the mute switch, and registers for EventBus purchase events and NIM custom notifications.
 * Each onResume refetches the server's group details, fills texts and avatar, moves the owner to
 * the front of the member grid and toggles owner-only controls. Taps open settings screens,
 * dissolve or leave the group, change the avatar through a picker and Qiniu upload, or start a
 * chat-package purchase paid through Alipay or WeChat.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.ali.PayResult;
import com.netease.nim.uikit.business.session.activity.fragment.GroupChatBagFragment;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pChatFreelyCardEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pChatFreelyCardThreeEvent;
import com.netease.nim.uikit.business.team.adapter.AdvancedTeamInfoAdapter;
import com.netease.nim.uikit.business.team.model.DelGroupApi;
import com.netease.nim.uikit.business.team.model.DetailInfoGroupApi;
import com.netease.nim.uikit.business.team.model.EquityPaymentApi;
import com.netease.nim.uikit.business.team.model.QuitGroupApi;
import com.netease.nim.uikit.business.team.model.ReportAuditTokenApi;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.brasavo.ydsocial.app.AppConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Passes itself as the OnHttpListener to every HttpCallback it creates; the four overrides near
 * the end satisfy that interface and have empty bodies. Every server reply here follows one code
 * convention: "200" is handled as success, "401" sends the user through LoginExpireQuit, and any
 * other code is shown as a toast of the reply's msg.
 */
public class AdvancedTeamInfoNew1Activity extends UI implements OnHttpListener<Object> {

    /**
     * Intent key shared by start, which writes the team id, and parseIntentData, which reads it
     * back.
     */
    private final static String EXTRA_ID = "EXTRA_ID";
    private static final int ICON_TIME_OUT = 30000;

    /**
     * Texts filled by sendGetGroupInfo: txt1 and txt8 hold the group name, txt2 the id, txt4 the
     * grade, txt5 the member count, txt22 the member limit, txt21 the description, and txt28 is
     * shown in place of txt21 when it is hidden. txt8 is also read as the starting name for the
     * property screen.
     */
    private TextView txt1, txt2, txt4, txt5, txt8, txt13, txt14, txt21, txt22, txt23, txt25, txt28;
    private ImageView img1, img2, img3, img4, img5, img20, back;
    /**
     * Rows whose visibility sendGetGroupInfo switches by role; con6 being visible is later read by
     * the txt14 click as the sign that the current account is the owner.
     */
    private ConstraintLayout con6, con20, con21, con22, con24, con23;

    /**
     * Last Team from the NIM provider, set by updateTeamInfo; only its notify type is used, to
     * seed the mute switch.
     */
    private Team team;
    private String teamId;
    private RecyclerView teamMemberGrid;
    private AdvancedTeamInfoAdapter adapter;
    /**
     * Members shown in the grid, owner first and at most five. sendGetGroupInfo only appends to
     * it, so both of its callers clear it first, onResume and the tip popup's refresh button. The
     * adapter is built on this same list instance.
     */
    private List<DetailInfoGroupApi.DetailInfoGroupData.DataBean.MemberListBean> list = new ArrayList<>();

    /**
     * cancelUpload only aborts and reports while this is non-null; onUpdateDone sets it back to
     * null.
     */
    private AbortableFuture<String> uploadFuture;
    /**
     * Local copy of the mute state: true means the team is muted and img2 shows as selected. It is
     * seeded by updateTeamNotifyText and flipped only after a successful muteTeam call.
     */
    private boolean isSelectorImg2 = false;
    private String UserId = "";

    /**
     * One request code for both the camera and the gallery picker, so onActivityResult sends
     * either result to onPicked.
     */
    private static final int REQUEST_PICK_ICON = 104;

    /**
     * Entry point for other screens: the team id travels as the EXTRA_ID extra and is the only
     * input this screen reads from its intent.
     */
    public static void start(Context context, String teamId) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, teamId);
        intent.setClass(context, AdvancedTeamInfoNew1Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_advanced_team_info_new_activity);
        // Needed for the two @Subscribe purchase handlers to receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        QMUIStatusBarHelper.translucent(this);

        // Order matters: teamId must be read before any listener or loadTeamInfo uses it, and
        // findViews must run before loadTeamInfo because updateTeamNotifyText writes to img2,
        // which can happen at once when the team is already cached.
        parseIntentData();
        findViews();
        loadTeamInfo();
        // Adds commandObserver for NIM custom notifications; onDestroy removes the same instance
        // with false.
        registerObservers(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return without touching the avatar.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_PICK_ICON) {
            onPicked(data);
        }
    }

    private void parseIntentData() {
        Intent intent = getIntent();
        // teamId is null when the launcher did not set EXTRA_ID.
        teamId = intent.getStringExtra(EXTRA_ID);
    }

    private void findViews() {
        // findViews both binds the view fields and wires the click handlers, so it has to run once
        // before anything reads a view field.
        back = (ImageView) findView(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img1 = (ImageView) findView(R.id.img1);
        img2 = (ImageView) findView(R.id.img2);
        img3 = (ImageView) findView(R.id.img3);
        img4 = (ImageView) findView(R.id.img4);
        img5 = (ImageView) findView(R.id.img5);
        img20 = (ImageView) findView(R.id.img20);
        txt1 = (TextView) findView(R.id.txt1);
        txt2 = (TextView) findView(R.id.txt2);
        txt4 = (TextView) findView(R.id.txt4);
        txt5 = (TextView) findView(R.id.txt5);
        txt8 = (TextView) findView(R.id.txt8);
        txt13 = (TextView) findView(R.id.txt13);
        txt14 = (TextView) findView(R.id.txt14);
        txt21 = (TextView) findView(R.id.txt21);
        txt22 = (TextView) findView(R.id.txt22);
        txt23 = (TextView) findView(R.id.txt23);
        txt25 = (TextView) findView(R.id.txt25);
        txt28 = (TextView) findView(R.id.txt28);
        teamMemberGrid = (RecyclerView) findView(R.id.team_member_grid);
        con20 = (ConstraintLayout) findView(R.id.con20);
        con21 = (ConstraintLayout) findView(R.id.con21);
        con22 = (ConstraintLayout) findView(R.id.con22);
        con23 = (ConstraintLayout) findView(R.id.con23);
        con24 = (ConstraintLayout) findView(R.id.con24);
        con6 = (ConstraintLayout) findView(R.id.con6);

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //消息免打扰
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the opposite of the current state: muted becomes All, unmuted becomes
                // Mute. The local flag and img2 change only in onSuccess, so a failed call leaves
                // the switch where it was.
                TeamMessageNotifyTypeEnum type = isSelectorImg2
                        ? TeamMessageNotifyTypeEnum.All
                        : TeamMessageNotifyTypeEnum.Mute;
                NIMClient.getService(TeamService.class).muteTeam(teamId, type).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (isSelectorImg2) {
                            isSelectorImg2 = false;
                            img2.setSelected(false);
                        } else {
                            isSelectorImg2 = true;
                            img2.setSelected(true);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // A failure code is only logged; the switch keeps its state.
                        LogUtils.e("muteTeam failed code:" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception surfaces as a short toast of its message, again without
                        // flipping the switch.
                        ToastUtils.showShort(exception.getMessage());
                    }
                });
            }
        });

        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The property screen opens with the name currently shown in txt8, as last filled
                // by sendGetGroupInfo.
                TeamPropertySettingActivity.start(AdvancedTeamInfoNew1Activity.this, teamId, txt8.getText().toString());
            }
        });

        //家族简介
        con20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // txt21 is visible only in the owner view with a non-blank description, so its
                // text is then the real description; otherwise an empty string is passed instead
                // of whatever txt21 last held.
                if (txt21.getVisibility() == View.VISIBLE) {
                    TeamBriefSettingActivity.start(AdvancedTeamInfoNew1Activity.this, teamId, txt21.getText().toString());
                } else {
                    TeamBriefSettingActivity.start(AdvancedTeamInfoNew1Activity.this, teamId, "");
                }
            }
        });

        //家族聊天包
        con21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds and opens a fresh chat-package popup on each tap.
                ChatFreelyCard();
            }
        });

        con22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the dissolve request as soon as the row is tapped; the row is shown only
                // in the owner view.
                dismissTeam();
            }
        });

        con23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leave request; con23 is shown only when the current account is not judged to be
                // the owner.
                quitTeam();
            }
        });

        con24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        txt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the initiate screen for the same team id.
                AdvancedTeamInfoInitiateActivity.start(AdvancedTeamInfoNew1Activity.this, teamId);
            }
        });

        //打开成员页面，群主传"1"，普通成员传"2"
        txt14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Role is read from con6, which sendGetGroupInfo shows only for the owner: the
                // owner passes "1", a member "2". list.get(0) is the owner after the reordering in
                // sendGetGroupInfo, so the owner's account goes along either way. Before the first
                // detail reply arrives the list is empty and the tap does nothing.
                if (con6.getVisibility() == View.VISIBLE) {
                    if (list.size() > 0) {
                        AdvancedTeamTickFriendActivity.start(AdvancedTeamInfoNew1Activity.this, teamId, "1", list.get(0).getImAccid());
                    }
                } else {
                    if (list.size() > 0) {
                        AdvancedTeamTickFriendActivity.start(AdvancedTeamInfoNew1Activity.this, teamId, "2", list.get(0).getImAccid());
                    }
                }
            }
        });

        //更改头像
        txt25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // txt25 is visible only in the owner view, so only the owner reaches the avatar
                // sheet.
                mChangeAvatarPop();
            }
        });
    }

    /**
     * Pages of the chat-package popup; cleared at the start of every ChatFreelyCard call before
     * its single page is added.
     */
    private ArrayList<Fragment> mInitiateGroupChatFragments = new ArrayList<>();
    // 标签菜单标题集合
    private List<String> tabMenuTitleList = new ArrayList<>();
    /**
     * Current chat-package popup, replaced on each open; commandObserver dismisses it when a
     * purchase notice arrives.
     */
    private BasePopupWindow mChatFreelyCardPop;

    /**
     * Builds a new centred popup on each call: one ViewPager2 page holding a GroupChatBagFragment,
     * tabs linked to the pager by TabLayoutMediator, and a close button. The pager adapter is
     * created with this activity as its host.
     */
    private void ChatFreelyCard() {
        mInitiateGroupChatFragments.clear();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chat_freely_card, null);
        final TabLayout tabLayout = (TabLayout) view.findViewById(R.id.squareTabLayout);
        final ViewPager2 pager = (ViewPager2) view.findViewById(R.id.squareVp2);
        // The popup's own close button; this local shadows the mute switch field img2.
        ImageView img2 = view.findViewById(R.id.img2);


        tabMenuTitleList.add("群聊包");


        GroupChatBagFragment groupChatBagFragment = new GroupChatBagFragment();
        mInitiateGroupChatFragments.add(groupChatBagFragment);

        // Item count and pages come straight from mInitiateGroupChatFragments, so the list must be
        // filled before the adapter is set.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mInitiateGroupChatFragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return mInitiateGroupChatFragments.get(position);
            }
        });
        /**
         * 设置ViewPager最大缓存的页面个数
         */
        pager.setOffscreenPageLimit(mInitiateGroupChatFragments.size());
        // Starts on the first page without animating.
        pager.setCurrentItem(0, false);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof AppCompatTextView) {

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
        // attach must come after setAdapter: the mediator builds one tab per adapter item and
        // names each from tabMenuTitleList at the same position.
        new TabLayoutMediator(tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // The custom text view and the tab's own text are both set from the same title.
                tab.setCustomView(createCustomTabView(tabMenuTitleList.get(position)));
                tab.setText(tabMenuTitleList.get(position));
            }
        }).attach();

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field, which is assigned below before the popup is shown, so it holds
                // this popup by the time the button can be tapped.
                mChatFreelyCardPop.dismiss();
            }
        });

        // Slides in from the bottom and out to the bottom, while setPopupGravity below places it
        // in the centre.
        mChatFreelyCardPop = new BasePopupWindow(this) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mChatFreelyCardPop.setContentView(view);
        mChatFreelyCardPop.setPopupGravity(Gravity.CENTER);
        mChatFreelyCardPop.showPopupWindow();
    }

    /**
     * Inflates a whole layout but returns only its displayAppTv text view, which then becomes the
     * tab's custom view.
     */
    private AppCompatTextView createCustomTabView(String str) {
        View mCurrentTabView = LayoutInflater.from(this).inflate(R.layout.fragment_initiate_group_chat_new, null);
        AppCompatTextView mCurrentText = mCurrentTabView.findViewById(R.id.displayAppTv);
        mCurrentText.setText(str);
        return mCurrentText;
    }

    //家族聊天包购买
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pChatFreelyCardEvent(P2pChatFreelyCardEvent event) {
        //调用弹出查看支付方式
        DialogPaymentPopup(event.getValue(), event.getValue2(), "1");
    }

    //家族聊天三包购买
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pChatFreelyCardThreeEvent(P2pChatFreelyCardThreeEvent event) {
        //调用弹出查看支付方式
        DialogPaymentPopup(event.getValue(), event.getValue2(), "2");
    }

    private BasePopupWindow mPaymentNimPopup;
    /**
     * Payment choice for the open payment sheet: "0" routes to AlipayPayment and "1" to
     * sendPostWeChat. DialogPaymentPopup resets it to "0" on every open so a previous choice does
     * not carry over.
     */
    private String wechatOrAlipay = "0";

    /**
     * Shows the bottom payment sheet. msg is the price shown after ¥; priceType and Value2 pass
     * unchanged to the order request. The subscribers above pass Value2 "1" for the single package
     * event and "2" for the three-package event, which the order methods turn into card type "4"
     * or "5".
     */
    private void DialogPaymentPopup(String msg, String priceType, String Value2) {
        wechatOrAlipay = "0";
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wechat_alipay_nim, null);


        // Local view inside the sheet; it shadows the txt8 field that holds the group name.
        TextView txt8 = (TextView) view.findViewById(R.id.txt8);
        txt8.setText("¥" + msg);

        ImageView img9 = (ImageView) view.findViewById(R.id.img9);
        ImageView img11 = (ImageView) view.findViewById(R.id.img11);

        ImageView img1 = (ImageView) view.findViewById(R.id.img1);
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPaymentNimPopup.dismiss();
            }
        });

        ConstraintLayout con4 = (ConstraintLayout) view.findViewById(R.id.con4);
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img9 and img11 mark the selected method; each tap makes one visible and hides
                // the other.
                img9.setVisibility(View.VISIBLE);
                img11.setVisibility(View.GONE);
                wechatOrAlipay = "0";
            }
        });

        ConstraintLayout con5 = (ConstraintLayout) view.findViewById(R.id.con5);
        con5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img9.setVisibility(View.GONE);
                img11.setVisibility(View.VISIBLE);
                wechatOrAlipay = "1";
            }
        });


        // This con6 is the sheet's pay button and shadows the field con6 used as the owner marker.
        ConstraintLayout con6 = (ConstraintLayout) view.findViewById(R.id.con6);
        con6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the order request starts, so a failed order is reported
                // only by a toast.
                mPaymentNimPopup.dismiss();
                if (StringUtils.equals(wechatOrAlipay, "0")) {
                    AlipayPayment(priceType, Value2);
                } else {
                    sendPostWeChat(priceType, Value2);
                }
            }
        });


        // Assigned after the listeners that call dismiss on it; those run only on taps, by which
        // time the field holds this popup.
        mPaymentNimPopup = new BasePopupWindow(this) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mPaymentNimPopup.setContentView(view);
        mPaymentNimPopup.setPopupGravity(Gravity.BOTTOM);
        mPaymentNimPopup.showPopupWindow();
    }

    /**
     * Creates a server order and hands it to WeChat. Value2 "2" selects card type "5", any other
     * value "4"; pay type "0" and trade type "APP" are fixed. On "200" the reply's fields fill a
     * PayReq that is sent through an IWXAPI made with the reply's own app id; sendReq only hands
     * the order over, and nothing in this class reads the payment outcome.
     */
    private void sendPostWeChat(String priceType, String Value2) {
        PostRequest request = EasyHttp.post(this);
        if (Value2.equals("2")) {
            request.api(new EquityPaymentApi().setCardType("5").setPriceType(priceType).setPayType("0").setTrade_type("APP"));
            request.request(new HttpCallback<EquityPaymentApi.EquityPaymentData2>(this) {

                @Override
                public void onStart(Call call) {
                    super.onStart(call);
                }

                @Override
                public void onSucceed(EquityPaymentApi.EquityPaymentData2 data2) {
                    if (data2.getCode().equals("200")) {
                        // 通过微信 APP_ID 初始化 IWXAPI
                        PayReq req = new PayReq();
                        req.appId = data2.getData().getAppid();
                        req.partnerId = data2.getData().getPartnerId();
                        req.prepayId = data2.getData().getPrepayId();
                        req.packageValue = data2.getData().getPackageValue();
                        req.nonceStr = data2.getData().getNoncestr();
                        req.timeStamp = data2.getData().getTimestamp();
                        req.sign = data2.getData().getSign();
                        WXAPIFactory.createWXAPI(AdvancedTeamInfoNew1Activity.this, data2.getData().getAppid()).sendReq(req);
                    } else if (data2.getCode().equals("401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoNew1Activity.this);
                    } else {
                        ToastUtils.showShort(data2.getMsg());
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
        } else {
            // Same request and reply handling as the branch above, with card type "4".
            request.api(new EquityPaymentApi().setCardType("4").setPriceType(priceType).setPayType("0").setTrade_type("APP"));
            request.request(new HttpCallback<EquityPaymentApi.EquityPaymentData2>(this) {

                @Override
                public void onStart(Call call) {
                    super.onStart(call);
                }

                @Override
                public void onSucceed(EquityPaymentApi.EquityPaymentData2 data2) {
                    if (data2.getCode().equals("200")) {
                        // 通过微信 APP_ID 初始化 IWXAPI
                        PayReq req = new PayReq();
                        req.appId = data2.getData().getAppid();
                        req.partnerId = data2.getData().getPartnerId();
                        req.prepayId = data2.getData().getPrepayId();
                        req.packageValue = data2.getData().getPackageValue();
                        req.nonceStr = data2.getData().getNoncestr();
                        req.timeStamp = data2.getData().getTimestamp();
                        req.sign = data2.getData().getSign();
                        WXAPIFactory.createWXAPI(AdvancedTeamInfoNew1Activity.this, data2.getData().getAppid()).sendReq(req);
                    } else if (data2.getCode().equals("401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoNew1Activity.this);
                    } else {
                        ToastUtils.showShort(data2.getMsg());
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
    }


    /**
     * Creates a server order with pay type "1" and pays it through the Alipay SDK; card type
     * follows Value2 as in sendPostWeChat. PayTask.payV2 blocks until the user finishes, so it
     * runs on a new thread, and its result map is posted to mHandler, whose handleMessage runs on
     * the main thread where the toasts are shown.
     */
    private void AlipayPayment(String priceType, String Value2) {
        PostRequest request = EasyHttp.post(this);
        if (Value2.equals("2")) {
            request.api(new EquityPaymentApi().setCardType("5").setPriceType(priceType).setPayType("1").setTrade_type("APP"));
            request.request(new HttpCallback<EquityPaymentApi.EquityPaymentData1>(this) {

                @Override
                public void onStart(Call call) {
                    super.onStart(call);
                }

                @Override
                public void onSucceed(EquityPaymentApi.EquityPaymentData1 data1) {
                    if (data1.getCode().equals("200")) {
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // The reply's body is passed as the order info; true asks the SDK
                                // to show its loading view while paying.
                                Map<String, String> result = new PayTask(AdvancedTeamInfoNew1Activity.this).payV2(data1.getData().getBody(), true);
                                Message msg = new Message();
                                // handleMessage does not look at what, so every posted message is
                                // read as a pay result.
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (data1.getCode().equals("401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoNew1Activity.this);
                    } else {
                        ToastUtils.showShort(data1.getMsg());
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
        } else {
            // Same flow as the branch above, with card type "4".
            request.api(new EquityPaymentApi().setCardType("4").setPriceType(priceType).setPayType("1").setTrade_type("APP"));
            request.request(new HttpCallback<EquityPaymentApi.EquityPaymentData1>(this) {

                @Override
                public void onStart(Call call) {
                    super.onStart(call);
                }

                @Override
                public void onSucceed(EquityPaymentApi.EquityPaymentData1 data1) {
                    if (data1.getCode().equals("200")) {
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> result = new PayTask(AdvancedTeamInfoNew1Activity.this).payV2(data1.getData().getBody(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (data1.getCode().equals("401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoNew1Activity.this);
                    } else {
                        ToastUtils.showShort(data1.getMsg());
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
    }

    /**
     * Avatar sheet; saveImg also dismisses it after writing to the album.
     */
    private BasePopupWindow mChangeAvatarPop;

    /**
     * Builds a bottom sheet with four rows: con2 closes it, con4 takes a photo, con5 picks one
     * image from the gallery and con6 saves the avatar shown in img1 to the album. Camera and
     * gallery both use REQUEST_PICK_ICON, so the chosen image arrives in onActivityResult and then
     * onPicked.
     */
    private void mChangeAvatarPop() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_avatar, null);
        final ConstraintLayout con2 = (ConstraintLayout) view.findViewById(R.id.con2);
        final ConstraintLayout con4 = (ConstraintLayout) view.findViewById(R.id.con4);
        final ConstraintLayout con5 = (ConstraintLayout) view.findViewById(R.id.con5);
        final ConstraintLayout con6 = (ConstraintLayout) view.findViewById(R.id.con6);

        con2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeAvatarPop.dismiss();
            }
        });

        //拍照
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeAvatarPop.dismiss();
                // The sheet is dismissed first; takePhoto turns on cropping for the shot.
                takePhoto(AdvancedTeamInfoNew1Activity.this, REQUEST_PICK_ICON);
            }
        });

        //选择图片
        con5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeAvatarPop.dismiss();
                // The shared default option object is configured in place for a single image with
                // a camera entry before selectImage installs it.
                ImagePickerOption option = DefaultImagePickerOption.getInstance()
                        .setShowCamera(true)
                        .setPickType(ImagePickerOption.PickType.Image)
                        .setMultiMode(false)
                        .setSelectMax(PICK_IMAGE_COUNT);
                selectImage(AdvancedTeamInfoNew1Activity.this, REQUEST_PICK_ICON, option);
            }
        });

        //保存
        con6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From Android 10 the album is written without a permission. On older versions
                // storage permission is requested first, and saving runs only in onGranted. A
                // permanent denial opens the app's permission settings instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveViewToImg(img1);
                    return;
                }
                com.hjq.permissions.XXPermissions.with(v.getContext())
                        // 申请单个权限
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new com.hjq.permissions.OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                saveViewToImg(img1);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(v.getContext(), "被永久拒绝授权，请手动授予读取存储权限", Toast.LENGTH_SHORT).show();

                                    com.hjq.permissions.XXPermissions.startPermissionActivity(v.getContext(), permissions);
                                } else {
                                    Toast.makeText(v.getContext(), "获取读取存储失败", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
            }
        });

        mChangeAvatarPop = new BasePopupWindow(this) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mChangeAvatarPop.setContentView(view);
        mChangeAvatarPop.setPopupGravity(Gravity.BOTTOM);
        mChangeAvatarPop.showPopupWindow();
    }


    /**
     * Matches setMultiMode(false): one image is requested, and onPicked reads only the first item
     * of the result.
     */
    private static final int PICK_IMAGE_COUNT = 1;

    //开始系统拍照
    private static void takePhoto(Activity activity, int requestCode) {
        // Configures the shared picker option for one cropped image, installs it on the
        // ImagePicker singleton before launching, and starts the camera screen for a result under
        // requestCode.
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setMultiMode(false)
                .setSelectMax(PICK_IMAGE_COUNT)
                .setCrop(true);

        // 跳转到拍照界面
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(activity, ImageTakeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    //开始选择本地图片
    public static void selectImage(Activity activity, int requestCode, ImagePickerOption imagePickerOption) {
        // Installs the caller's option on the ImagePicker singleton first, then starts the gallery
        // grid for a result under requestCode.
        ImagePicker.getInstance().setOption(imagePickerOption);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    //把头像控件转成图片进行保存
    private void saveViewToImg(ImageView img1) {
        // The bitmap comes from the view's drawing cache and belongs to it, so saveImg runs before
        // the cache is turned off and destroyed; reversing the steps would hand saveImg a bitmap
        // that may already be freed.
        img1.setDrawingCacheEnabled(true);//启用绘图缓存
        img1.buildDrawingCache();
        Bitmap bitmap = img1.getDrawingCache();//这样获取到bitmap
        saveImg(bitmap);
        img1.setDrawingCacheEnabled(false);
        img1.destroyDrawingCache();
    }

    // 保存方法
    private void saveImg(Bitmap bitmap) {
        // The current milliseconds in the name give each save its own file: join_, the time, then
        // .png.
        String bitName = "join_" + System.currentTimeMillis() + ".png";
        // The last argument false keeps the bitmap from being recycled, since it still belongs to
        // the view's drawing cache. A null result means the write failed.
        File file = ImageUtils.save2Album(bitmap, bitName, Bitmap.CompressFormat.PNG, false);
        if (file != null) {
            ToastUtils.showShort("保存成功");
            // Both outcomes close the avatar sheet after the toast.
            mChangeAvatarPop.dismiss();
        } else {
            ToastUtils.showShort("保存失败");
            mChangeAvatarPop.dismiss();
        }
    }

    /**
     * Prefers the team cached by the NIM provider and fetches it only when absent. The Team is
     * used just to seed the mute switch; a failed or empty fetch closes the screen with the
     * not-exist toast.
     */
    private void loadTeamInfo() {
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            updateTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onGetTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void updateTeamInfo(final Team team) {
        this.team = team;
        if (team == null) {
            ToastHelper.showToast(this, getString(R.string.team_not_exist));
            finish();
            return;
        }
        updateTeamNotifyText(team.getMessageNotifyType());
    }

    private void onGetTeamInfoFailed() {
        ToastHelper.showToast(this, getString(R.string.team_not_exist));
        finish();
    }

    /**
     * Maps the SDK notify type onto the switch: All clears it, Mute sets it, any other type leaves
     * the current state as it is.
     */
    private void updateTeamNotifyText(final TeamMessageNotifyTypeEnum notifyType) {
        if (notifyType == TeamMessageNotifyTypeEnum.All) {
            isSelectorImg2 = false;
            img2.setSelected(false);
        } else if (notifyType == TeamMessageNotifyTypeEnum.Mute) {
            isSelectorImg2 = true;
            img2.setSelected(true);
        }
    }

    /************************
     * 群主解散群聊、群成员退出群聊
     **************************/

    //群主-解散群聊
    private void dismissTeam() {
        // Asks the app server to dissolve the group. On "200" the screen finishes with no result
        // set, unlike quitTeam.
        PostRequest request = EasyHttp.post(this);
        request.api(new DelGroupApi().setTid(teamId));
        request.request(new HttpCallback<DelGroupApi.DelGroupData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

            @Override
            public void onSucceed(DelGroupApi.DelGroupData data) {
                if (data.getCode().equals("200")) {
                    ToastUtils.showShort(data.getMsg());
                    finish();
                } else if (data.getCode().equals("401")) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoNew1Activity.this);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastHelper.showToast(AdvancedTeamInfoNew1Activity.this, e.getMessage());
            }
        });
    }

    /**
     * 退出群
     */
    private void quitTeam() {
        // Asks the app server to remove the current user from the group.
        PostRequest quitGroup = EasyHttp.post(this);
        quitGroup.api(new QuitGroupApi().setTid(teamId));
        quitGroup.request(new HttpCallback<QuitGroupApi.QuitGroupData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

            @Override
            public void onSucceed(QuitGroupApi.QuitGroupData data) {
                if (data.getCode().equals("200")) {
                    ToastUtils.showShort(data.getMsg());
                    Intent intent = new Intent();
                    // The result carries ChangeClearMessageCode 200 and the team id as sessionId,
                    // letting a caller that started this screen for a result act on that session.
                    // setResult must come before finish for the result to be delivered.
                    intent.putExtra("ChangeClearMessageCode", 200);
                    intent.putExtra("sessionId", teamId);
                    setResult(RESULT_OK, intent);

                    finish();
                } else if (data.getCode().equals("401")) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoNew1Activity.this);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastHelper.showToast(AdvancedTeamInfoNew1Activity.this, e.getMessage());
            }
        });
    }

    /************************
     * 获取群聊资料（群名称、群ID、群编号、群成员）
     **************************/
    @Override
    protected void onResume() {
        // Refetching on every resume brings the screen up to date after returning from the screens
        // opened here. list is cleared first because sendGetGroupInfo appends to it.
        super.onResume();
        list.clear();
        sendGetGroupInfo();
    }

    /**
     * Fetches the group's details by team id and rebuilds most of the screen from the reply:
     * texts, avatar, member grid, role-based visibility and the description row. Owner status is
     * judged from the first member after reordering, compared with the logged-in NIM account.
     */
    private void sendGetGroupInfo() {
        GetRequest getRequest = EasyHttp.get(this);
        getRequest.api(new DetailInfoGroupApi().setTid(teamId));
        getRequest.request(new HttpCallback<DetailInfoGroupApi.DetailInfoGroupData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(DetailInfoGroupApi.DetailInfoGroupData data) {
                if (data.getCode().equals("200")) {
                    //群名
                    txt1.setText(data.getData().getGroupName());
                    //家族ID
                    txt2.setText("家族ID：" + data.getData().getId());
                    //等级
                    txt4.setText("Lv." + data.getData().getGrade());
                    //群人数
                    txt5.setText("家族成员（" + data.getData().getCurrentPersonCount() + ")");
                    //群名称
                    txt8.setText(data.getData().getGroupName());
                    //最大人数
                    txt22.setText("家族群上限" + data.getData().getMaxPerson() + "人");

                    // Round avatar; the group placeholder shows while loading and when the image
                    // fails to load.
                    Glide.with(AdvancedTeamInfoNew1Activity.this).load(data.getData().getGroupHeadImg())
                            .placeholder(R.drawable.nim_avatar_group)
                            .error(R.drawable.nim_avatar_group)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img1);

                    List<DetailInfoGroupApi.DetailInfoGroupData.DataBean.MemberListBean> memberList = data.getData().getMemberList();

                    //收到一个群成员列表，群主就要放在第一的位置
                    if (memberList != null && memberList.size() > 0) {
                        // Moves the owner to index 0 by swapping, comparing the group owner with
                        // each member's userId. Example: members [a, b, c, owner, e] swap indexes
                        // 3 and 0 to give [owner, b, c, a, e]. If no userId matches, the server's
                        // order stays and whoever is first is treated as the owner below.
                        for (int i = 0; i < memberList.size(); i++) {
                            if (data.getData().getGroupOwner().equals(memberList.get(i).getUserId())) {
                                Collections.swap(memberList, i, 0);
                            }
                        }
                        //如果群成员大于5个，只显示前5个
                        if (memberList.size() > 5) {
                            // With more than five members only indexes 0 to 4 are copied; for
                            // eight members the grid shows the owner and the next four, while txt5
                            // shows the server's member count.
                            list.add(0, memberList.get(0));
                            list.add(1, memberList.get(1));
                            list.add(2, memberList.get(2));
                            list.add(3, memberList.get(3));
                            list.add(4, memberList.get(4));
                        } else {
                            list.addAll(memberList);
                        }
                    }

                    // A new adapter and five-column layout are set on each reply, so one row of up
                    // to five avatars is shown.
                    adapter = new AdvancedTeamInfoAdapter(list, AdvancedTeamInfoNew1Activity.this);
                    GridLayoutManager manager = new GridLayoutManager(AdvancedTeamInfoNew1Activity.this, 5);
                    teamMemberGrid.setAdapter(adapter);
                    teamMemberGrid.setLayoutManager(manager);
                    adapter.setOnClickListener(new AdvancedTeamInfoAdapter.OnClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Log.i("hy", "点击---position = " + position);
                        }
                    });
                    //看当前用户是不是群主，显示不同的UI
                    if (memberList != null && !memberList.isEmpty() && memberList.get(0).getImAccid().equals(NimUIKitImpl.getAccount())) {
                        //群名称设置入口
                        img5.setVisibility(View.VISIBLE);
                        //家族简介
                        con20.setVisibility(View.VISIBLE);
                        // Owner view: dissolve shown, leave and con24 hidden, con6, img20 and the
                        // avatar entry txt25 shown. con21 is not set in this branch and keeps
                        // whatever visibility it already had.
                        con22.setVisibility(View.VISIBLE);
                        con23.setVisibility(View.GONE);
                        con24.setVisibility(View.GONE);
                        con6.setVisibility(View.VISIBLE);
                        img20.setVisibility(View.VISIBLE);
                        txt25.setVisibility(View.VISIBLE);
                    } else {
                        // Member view hides the owner-only entries, including the chat-package row
                        // con21, and shows leave and con24.
                        img5.setVisibility(View.GONE);
                        con20.setVisibility(View.GONE);
                        con21.setVisibility(View.GONE);
                        con22.setVisibility(View.GONE);

                        con23.setVisibility(View.VISIBLE);
                        con24.setVisibility(View.VISIBLE);

                        con6.setVisibility(View.GONE);
                        img20.setVisibility(View.GONE);
                        txt25.setVisibility(View.GONE);
                    }
                    // The description is shown only in the owner view and only when it is not
                    // blank; every other case shows txt28 in its place.
                    if (con20.getVisibility() == View.VISIBLE) {
                        //家族简介
                        if (!StringUtils.isTrimEmpty(data.getData().getGroupDesc())) {
                            txt21.setVisibility(View.VISIBLE);
                            txt28.setVisibility(View.GONE);
                            txt21.setText(data.getData().getGroupDesc());
                        } else {
                            txt21.setVisibility(View.GONE);
                            txt28.setVisibility(View.VISIBLE);
                        }
                    } else {
                        txt21.setVisibility(View.GONE);
                        txt28.setVisibility(View.VISIBLE);
                    }
                } else if (data.getCode().equals("401")) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoNew1Activity.this);
                } else {
                    ToastUtils.showShort(data.getMsg());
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

    /************************
     * 修改家族头像
     **************************/
    private void onPicked(Intent data) {
        // 获取选择的图片
        if (data == null) {
            return;
        }
        // The picker returns its result list under extra_result_items; only the first image is
        // used, and a missing or empty list ends here.
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images == null || images.isEmpty()) {
            return;
        }
        GLImage image = images.get(0);

        final String path = image.getPath();
        updateTeamIcon(path);
    }

    private void updateTeamIcon(final String path) {
        // An empty path means there is nothing to upload.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        //修改头像
        modHead(new File(path), path);
    }

    //修改头像
    private void modHead(File file, String path) {
        // Asks the server for an upload token for the file's extension, taken after the last dot:
        // a path ending in photo.jpg sends jpg. A path with no dot gives lastIndexOf -1, so
        // substring(0) sends the whole path.
        ReportAuditTokenApi reportAuditTokenApi = new ReportAuditTokenApi();
        reportAuditTokenApi.setExt(path.substring(path.lastIndexOf('.') + 1));

        GetRequest get = EasyHttp.get(this);
        get.api(reportAuditTokenApi);
        get.request(new HttpCallback<ReportAuditTokenApi.ReportAuditTokenData>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(ReportAuditTokenApi.ReportAuditTokenData data) {
                // On "200" the reply supplies the storage key, upload token and CDN domain used
                // below.
                if (data.getCode().equals("200")) {
                    // Uploads use fixed zone0.
                    Configuration config = AppConfig.uploadConfig() // 指定区域
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    // 参数说明
                    // 第一个参数：File 上传的文件
                    // 第二个参数：String 保存到七牛云上的名称
                    // 第三个参数：String 上传的 Token
                    uploadManager.put(file,
                            data.getData().getKey(),
                            data.getData().getUpToken(),
                            // 参数说明
                            // 第一个参数：String key 保存到七牛云上的名称
                            // 第二个参数：ResponseInfo info 上传的结果
                            // 第三个参数：JSONObject response 七牛返回的具体数据
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                    if (info.isOK()) { // 上传成功
                                        // The new avatar URL is the CDN domain, a slash, then the
                                        // key: "<cdnDomain>/<key>".
                                        // A screen left while the upload ran has no view to show it in.
                                        if (!AdvancedTeamInfoNew1Activity.this.isDestroyed()) Glide.with(AdvancedTeamInfoNew1Activity.this).load(data.getData().getCdnDomain() + "/" + data.getData().getKey())
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .placeholder(R.drawable.nim_avatar_group)
                                                .error(R.drawable.nim_avatar_group)
                                                .into(img1);

                                        ToastUtils.showShort("更改成功");
                                        // onUpdateDone clears uploadFuture and closes any progress
                                        // dialog.
                                        onUpdateDone();
                                    }
                                }
                            },
                            null);
                } else if (data.getCode().equals("401")) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(AdvancedTeamInfoNew1Activity.this);
                } else {
                    ToastUtils.showShort(data.getMsg());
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
     * Aborts an upload in progress, shows resId and resets state; with no uploadFuture it does
     * nothing.
     */
    private void cancelUpload(int resId) {
        if (uploadFuture != null) {
            uploadFuture.abort();
            ToastHelper.showToast(this, resId);
            onUpdateDone();
        }
    }

    private void onUpdateDone() {
        uploadFuture = null;
        DialogMaker.dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Removes the same observer instance registered in onCreate and leaves EventBus, so no
        // notice or purchase event reaches a destroyed screen.
        super.onDestroy();
        registerObservers(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * OnHttpListener methods, required because the activity is passed to each HttpCallback; the
     * bodies are empty.
     */
    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {

    }

    /**
     * Tag set on each pay result message posted to mHandler.
     */
    private int SDK_PAY_FLAG = 137;

    private Runnable outimeTask = new Runnable() {
        @Override
        public void run() {
            cancelUpload(R.string.team_update_failed);
        }
    };

    /**
     * 消息接收观察者
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        // Parses each custom notification's content as JSON. A cause of "4" or "5" is handled the
        // same way: the chat-package popup is dismissed and AlipaySuccess shows the notice's msg.
        // Other causes are ignored, and any exception during parsing or handling is caught and
        // dropped, so malformed content changes nothing.
        @Override
        public void onEvent(CustomNotification message) {
            String content = message.getContent();
            try {
                JSONObject obj = JSON.parseObject(content);
                if (obj.getString("cause") != null) {
                    if (obj.getString("cause").equals("4")) {
                        mChatFreelyCardPop.dismiss();
                        AlipaySuccess(obj.getString("msg"));
                    } else if (obj.getString("cause").equals("5")) {
                        mChatFreelyCardPop.dismiss();
                        AlipaySuccess(obj.getString("msg"));
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    private void registerObservers(boolean register) {
        // Registering and removing both use the commandObserver field, so the removal in onDestroy
        // targets the observer added in onCreate.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
    }

    /**
     * Created with the field initializers on the thread that constructs the activity, which is the
     * main thread, so handleMessage can show toasts for results posted from the Alipay worker
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // PayResult wraps the map returned by payV2; only its result status is used.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            switch (resultStatus) {
                case "9000":
                    //支付成功
                    ToastUtils.showShort("支付成功");
                    break;
                case "6001":
                    ToastUtils.showShort("用户取消支付");
                    break;
                case "6002":
                    ToastUtils.showShort("网络连接出错");
                    break;
                // 6004 and 8000 both give the same unknown-result toast.
                case "6004":
                    ToastUtils.showShort("支付结果未知");
                    break;
                case "8000":
                    ToastUtils.showShort("支付结果未知");
                    break;
                case "4000":
                    ToastUtils.showShort("订单支付失败");
                    break;
                case "5000":
                    ToastUtils.showShort("订单重复请求支付");
                    break;
                // Any other status shows nothing.
                default:
                    break;
            }
        }
    };


    /**
     * Shows a centred tip with the notice's message. con4 only closes it; img2 closes it and
     * refetches the group details, clearing list first since sendGetGroupInfo appends.
     */
    private void AlipaySuccess(String right_message) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_alipay_tip, null);

        ConstraintLayout con4 = (ConstraintLayout) view.findViewById(R.id.con4);
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlipayTipPop.dismiss();
            }
        });

        ImageView img2 = (ImageView) view.findViewById(R.id.img2);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlipayTipPop.dismiss();
                list.clear();
                sendGetGroupInfo();
            }
        });

        TextView txt2 = view.findViewById(R.id.txt2);
        txt2.setText(right_message);

        // Assigned after the listeners that dismiss it; they read the field on tap, by which time
        // it holds this popup.
        mAlipayTipPop = new BasePopupWindow(this) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mAlipayTipPop.setContentView(view);
        mAlipayTipPop.setPopupGravity(Gravity.CENTER);
        mAlipayTipPop.showPopupWindow();
    }

    /**
     * Tip popup from the latest AlipaySuccess call.
     */
    private BasePopupWindow mAlipayTipPop;
}
