/*
 * Shows and edits the chat settings for one contact in a one-to-one session: alias, nickname,
 * avatar, tags, an introduction and pictures, along with pin-to-top, blacklist, clear-history and
 * report actions. The launching intent supplies two ids. teamId is sent to the backend as the
 * target account and used for the pin calls. accountId is used for the blacklist, chat history and
 * local user info. onCreate reads the intent, binds views and listeners, reads the current pin and
 * blacklist state from the NIM SDK, then asks the server for the saved details to fill the page.
 * On save, local pictures are first uploaded to Qiniu with a token fetched for each file, and the
 * edit request goes out once editDataList reaches the expected count. In backend callbacks, code
 * "200" means success, "401" forces a logout, and any other code shows the server message as a
 * toast.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.RefreshStickTopEvent;
import com.netease.nim.uikit.business.team.model.AddBlackApi;
import com.netease.nim.uikit.business.team.model.DelBlackApi;
import com.netease.nim.uikit.business.team.model.GetUserIdApi;
import com.netease.nim.uikit.business.team.model.ReportAuditTokenApi;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.brasavo.ydsocial.app.AppConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brasavo.lib_base.event.HomeSlideDetailEvent;
import com.brasavo.lib_base.model.ChatSettingDetailEditApi;
import com.brasavo.lib_base.view.ChatSettingDetailQueryApi;
import com.brasavo.lib_base.view.ChooseImageNimChatsssAdapter;
import com.brasavo.lib_base.view.ChooseImageNimNewView;
import com.brasavo.lib_base.view.ChooseLabelNimAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Every HttpCallback below is built with this activity as its outer OnHttpListener. The four
 * listener methods this class implements for that role are empty, so all reactions live in each
 * callback's own overrides.
 */
public class ChatSettingActivity extends UI implements OnHttpListener<Object> {
    /**
     * Intent extra key for the id stored in teamId. It is passed to the backend as targetImAccount
     * and used for the pin-to-top calls.
     */
    private static final String EXTRA_TID = "EXTRA_TID";
    /**
     * Intent extra key for the id stored in accountId. It is used for the blacklist, history,
     * recent-contact and local user-info lookups.
     */
    private static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Key for a display name that onActivityResult copies into txt1 when a result comes back with
     * RESULT_OK.
     */
    private static final String EXTRA_NAME = "EXTRA_NAME";
    private static final int PERMISSION_REQUEST_CODE = 100;
    // data
    private boolean stickTopSession;
    /**
     * Local copy of the blacklist state, first read in initData. The click handler flips it as
     * soon as it is tapped, before the SDK call reports back; the icon only changes in onSuccess.
     */
    private boolean black;
    /**
     * List of picture paths.
     */
    private List<String> dataPicture = new ArrayList<>();
    private String teamId;
    private String accountId;
    private String userAlise;
    /**
     * Time of the last accepted save click, in milliseconds. The save button uses it for a 3000 ms
     * debounce.
     */
    private long lastClickTime = 0;
    private BasePopupWindow mCleaeMessagePop, mAddLabelPop, mSetAliasPop;
    /**
     * Picture URLs sent as fileVOList in the edit request. The query result seeds it, each save
     * rebuilds it from scratch, and the upload callbacks append to it asynchronously.
     */
    private List<ChatSettingDetailEditApi.ChatSettingDetailEditOffData> editDataList = new ArrayList<>();

    // view
    private ImageView back;
    private TextView tvTitle;
    private RecyclerView rvLabel;
    private ChooseLabelNimAdapter mLabelAdapter;
    private ChooseImageNimChatsssAdapter mImageAdapter;
    private ImageView img1, img3, img5, img6, img7;
    private ChooseImageNimNewView img11;
    private ConstraintLayout con2, con3, con4;
    private TextView txt1, txt2;
    private EditText etInput;
    private TextView count, save;

    private String imagesValue = "";

    /**
     * Starts the screen with the two ids it needs. EXTRA_NAME is not set here.
     */
    public static void start(Activity activity, String tid, String data) {
        Intent intent = new Intent();
        intent.setClass(activity, ChatSettingActivity.class);
        intent.putExtra(EXTRA_TID, tid);
        intent.putExtra(EXTRA_DATA, data);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting_new);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        parseIntent();
        findViews();
        initData();
        chatSettingDetailQuery();
    }

    /**
     * Loads the saved settings for teamId from the backend and fills the page. Each field is
     * applied only when the server returns it non-null.
     */
    private void chatSettingDetailQuery() {
        ChatSettingDetailQueryApi chatSettingDetailQueryApi = new ChatSettingDetailQueryApi();
        chatSettingDetailQueryApi.setTargetImAccount(teamId);
        GetRequest getRequest = EasyHttp.get(this);
        getRequest.api(chatSettingDetailQueryApi);
        getRequest.request(new HttpCallback<ChatSettingDetailQueryApi.ChatSettingDetailQueryData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

            @Override
            public void onSucceed(ChatSettingDetailQueryApi.ChatSettingDetailQueryData data) {
                // The response code is compared as a string. This pattern repeats in every backend
                // callback in this class.
                if (data.getCode().equals("200")) {
                    Log.i("======", "onSucceed: " + data.getData());
                    ChatSettingDetailQueryApi.ChatSettingDetailQueryChildData listData = data.getData();
                    if (listData != null) {
                        // A server alias replaces whatever txt2 showed. A null alias leaves the
                        // view unchanged.
                        if (listData.getTargetAliasName() != null) {
                            txt2.setText(listData.getTargetAliasName());
                        }
                        if (listData.getTargetNickName() != null) {
                            // The server nickname overwrites the local title name that findViews
                            // put into txt1.
                            txt1.setText(listData.getTargetNickName());
                        }
                        if (listData.getTargetHeadImg() != null) {
                            // This runs after initData has already loaded the NIM avatar into
                            // img1, so a server head image replaces it. Null leaves the NIM avatar
                            // in place.
                            Glide.with(ChatSettingActivity.this)
                                    .load(listData.getTargetHeadImg())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                                    .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(img1);
                        }
                        if (listData.getTags() != null) {
                            // Tags arrive as one string with ";" between them, e.g. "work;gym"
                            // gives ["work", "gym"]. An empty string gives a single empty item.
                            String[] split = listData.getTags().split(";");
                            List<String> strings = Arrays.asList(split);
                            List<String> stringList = new ArrayList<>(strings);
                            Log.i("=======", "onSucceed: strings" + strings);
                            // Copies into an ArrayList because Arrays.asList is fixed-size, and
                            // the adapter receives a list it may change. stringList is built the
                            // same way.
                            List<String> newList = new ArrayList<>(strings);
                            mLabelAdapter.setNewInstance(newList);

                        }
                        if (listData.getIntroduce() != null) {
                            etInput.setText(listData.getIntroduce());
                        }
                        if (listData.getFileVOList() != null && listData.getFileVOList().size() > 0) {
                            List<ChatSettingDetailQueryApi.ChatSettingDetailQueryChildData.FileVO> picturesList = listData.getFileVOList();
                            // Shows the stored pictures in the picture view. Their URLs are then
                            // copied into editDataList, so a request sent without any new upload
                            // still carries them.
                            img11.setImageLocalPath(picturesList);
                            for (int i = 0; i < picturesList.size(); i++) {
                                editDataList.add(new ChatSettingDetailEditApi.ChatSettingDetailEditOffData(picturesList.get(i).getUrl()));
                            }
                        }
                    }
                } else if (data.getCode().equals("401")) {
                    // Code "401" is handled as an expired login: LoginExpireQuit logs the user out
                    // from this activity.
                    LoginExpireQuit loginExpireQuit;
                    loginExpireQuit = LoginExpireQuit.createLoginExpireQuit();
                    loginExpireQuit.QuitLogin(ChatSettingActivity.this);
                } else {
                    // Any other code shows the server message as a short toast.
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network or parsing failures show the exception message as a toast. The page
                // keeps its locally filled values.
                ToastHelper.showToast(ChatSettingActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Builds the edit request from what the views show right now: alias, tags, introduction, and
     * editDataList as it stands. It then posts the request. Both the save button and the alias
     * popup call it.
     */
    private void chatSettingDetailEdit() {
        ChatSettingDetailEditApi chatSettingDetailEditApi = new ChatSettingDetailEditApi();
        chatSettingDetailEditApi.setTargetImAccount(teamId);
        // Alias and introduction are sent only when non-empty, so blank fields are left out of the
        // request rather than sent as "".
        if (!TextUtils.isEmpty(txt2.getText())) {
            chatSettingDetailEditApi.setTargetAliasName(txt2.getText().toString());
        }
        // Joins the adapter's labels with ";" and stops at the first empty label. Example: ["a",
        // "b"] gives "a;b". ["a", "b", ""] gives "a;b;", because the separator is added whenever i
        // is below size-1, before the empty item is reached.
        StringBuilder resultTag = new StringBuilder();
        for (int i = 0; i < mLabelAdapter.getData().size(); i++) {
            String itemlabelContents = mLabelAdapter.getItem(i);
            if (!TextUtils.isEmpty(itemlabelContents)) {
                resultTag.append(itemlabelContents);
                if (i < mLabelAdapter.getData().size() - 1) {
                    resultTag.append(";");
                }
            } else {
                // Labels after the first empty one are not included in the tag string.
                break;
            }
        }
        Log.i("=======", "resultTag: " + resultTag.toString());
        // Tags are always set, even to "" when there are no labels.
        chatSettingDetailEditApi.setTags(resultTag.toString());
        if (!TextUtils.isEmpty(etInput.getText())) {
            chatSettingDetailEditApi.setIntroduce(etInput.getText().toString());
        }
        // The picture list is sent as it is. The save path clears or rebuilds it beforehand, but
        // the alias popup does not.
        chatSettingDetailEditApi.setFileVOList(editDataList);
        PostRequest post = EasyHttp.post(this);
        post.api(chatSettingDetailEditApi);
        post.request(new HttpCallback<ChatSettingDetailEditApi.ChatSettingDetailEditData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

            @Override
            public void onSucceed(ChatSettingDetailEditApi.ChatSettingDetailEditData data) {
                if (data.getCode().equals("200")) {
                    // Posts a HomeSlideDetailEvent to EventBus subscribers after a successful
                    // save, then shows a confirmation toast.
                    EventBus.getDefault().post(new HomeSlideDetailEvent("111"));
                    ToastUtils.showShort("保存成功");
                } else if (data.getCode().equals("401")) {
                    LoginExpireQuit loginExpireQuit;
                    loginExpireQuit = LoginExpireQuit.createLoginExpireQuit();
                    loginExpireQuit.QuitLogin(ChatSettingActivity.this);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastHelper.showToast(ChatSettingActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Reads the pin and blacklist state synchronously from the NIM SDK's local data and sets the
     * matching toggle icons. It also loads the cached avatar and makes it open the user's profile
     * page.
     */
    private void initData() {
        // The blacklist is checked by accountId, while the pin state below is checked by teamId.
        black = NIMClient.getService(FriendService.class).isInBlackList(accountId);
        if (black) {
            img6.setImageResource(com.brasavo.lib_base.R.mipmap.img_select_message);
        } else {
            img6.setImageResource(com.brasavo.lib_base.R.mipmap.img_unselect_message);
        }
        stickTopSession = NIMClient.getService(MsgService.class).isStickTopSession(teamId, SessionTypeEnum.P2P);
        if (stickTopSession) {
            img5.setImageResource(com.brasavo.lib_base.R.mipmap.img_select_message);
        } else {
            img5.setImageResource(com.brasavo.lib_base.R.mipmap.img_unselect_message);
        }
        // UserInfo
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(accountId);
        // The provider may return null when no info is cached. img1 then keeps its layout image
        // until the server query supplies one.
        if (userInfo != null) {
            Glide.with(this).load(userInfo.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(img1);
        }
        // Tapping the avatar resolves the user id through the backend first, so nothing opens
        // until that request succeeds.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserPage();
            }
        });
    }

    /**
     * Asks the backend which user id belongs to the IM account in teamId, then opens the profile
     * through the app's ydsocial deep link.
     */
    private void openUserPage() {
        GetRequest get = EasyHttp.get(this);
        GetUserIdApi userApi = new GetUserIdApi();
        userApi.setImAccount(teamId);
        get.api(userApi);
        get.request(new HttpCallback<GetUserIdApi.GetUserIdData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

            @Override
            public void onSucceed(GetUserIdApi.GetUserIdData data) {
                if (data.getCode().equals("200")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("ydsocial://person/person?userId=" + data.getData()));
                    startActivity(intent);
                } else if (data.getCode().equals("401")) {
                    LoginExpireQuit loginExpireQuit;
                    loginExpireQuit = LoginExpireQuit.createLoginExpireQuit();
                    loginExpireQuit.QuitLogin(ChatSettingActivity.this);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastHelper.showToast(ChatSettingActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Copies both ids out of the launching intent. Either one is null if the caller did not supply
     * it.
     */
    private void parseIntent() {
        teamId = getIntent().getStringExtra(EXTRA_TID);
        accountId = getIntent().getStringExtra(EXTRA_DATA);
        showKeyboard(false);
    }

    /**
     * Binds every view on the page and attaches all click and text listeners. It also sets the
     * initial nickname from local user info.
     */
    private void findViews() {
        View viewTitle = findView(R.id.viewTitle);
        back = viewTitle.findViewById(R.id.back);
        tvTitle = viewTitle.findViewById(R.id.tv_title);
        tvTitle.setText("聊天详情");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the title bar finishes the screen directly, without setting a result.
                ChatSettingActivity.this.finish();
            }
        });
        img1 = findViewById(R.id.img1);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        img3 = findViewById(R.id.img3);
        img5 = findViewById(R.id.img5);
        img6 = findViewById(R.id.img6);
        img7 = findViewById(R.id.img7);
        img11 = findViewById(R.id.img11);
        con2 = findViewById(R.id.con2);
        con3 = findViewById(R.id.con3);
        con4 = findViewById(R.id.con4);
        // Initial nickname from the local user-info cache. chatSettingDetailQuery may overwrite it
        // later.
        txt1.setText(UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));


        // Opens a new alias popup on each tap.
        con2.setOnClickListener(v -> getSetAliasPop());
        con3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleaeMessagePop();
            }
        });
        // Toggles pin-to-top for the session. The flag flips at once. The icon, toast, EventBus
        // refresh and recent-contact entry change only when the SDK reports success, and failure
        // leaves the flag already flipped.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stickTopSession) {
                    stickTopSession = !stickTopSession;
                    //取消该点对点会话的置顶
                    NIMClient.getService(MsgService.class).removeStickTopSession(teamId, SessionTypeEnum.P2P, "")
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    // After a successful removal, calls updateStickTopSession for
                                    // the session, then updates the icon and notifies listeners
                                    // through RefreshStickTopEvent.
                                    NIMClient.getService(MsgService.class).updateStickTopSession(teamId, SessionTypeEnum.P2P, "");
                                    //删除置顶聊天成功
                                    ToastUtils.showShort("删除一个置顶会话成功");
                                    img5.setImageResource(com.brasavo.lib_base.R.mipmap.img_unselect_message);
                                    //更新最近联系人
                                    EventBus.getDefault().post(new RefreshStickTopEvent(0));
                                    // Creates an empty recent-contact entry for teamId stamped
                                    // with the current time, so the session still appears in the
                                    // recent list after the pin change.
                                    NIMClient.getService(MsgService.class)
                                            .createEmptyRecentContact(teamId, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true, true);
                                }

                                @Override
                                public void onFailed(int code) {
                                    // Shows the SDK failure code in the toast, e.g. "失败:" followed
                                    // by the code.
                                    ToastUtils.showShort("失败:" + code);
                                    //删除置顶聊天失败
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    // SDK exceptions are only logged. The user sees no toast and
                                    // the icon stays as it was.
                                    LogUtils.e("pull server message exception:" + exception);
                                }
                            });
                } else {
                    // Same order as the branch above: the flag flips first, then the SDK add call
                    // runs, and UI changes wait for onSuccess.
                    stickTopSession = !stickTopSession;
                    //置顶该点对点会话
                    NIMClient.getService(MsgService.class).addStickTopSession(teamId, SessionTypeEnum.P2P, "")
                            .setCallback(new RequestCallback<StickTopSessionInfo>() {
                                @Override
                                public void onSuccess(StickTopSessionInfo param) {
                                    //添加置顶聊天成功
                                    NIMClient.getService(MsgService.class).updateStickTopSession(teamId, SessionTypeEnum.P2P, "");
                                    ToastUtils.showShort("添加一个置顶会话成功");
                                    img5.setImageResource(com.brasavo.lib_base.R.mipmap.img_select_message);
                                    EventBus.getDefault().post(new RefreshStickTopEvent(0));
                                    NIMClient.getService(MsgService.class)
                                            .createEmptyRecentContact(teamId, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true, true);
                                }

                                @Override
                                public void onFailed(int code) {
                                    ToastUtils.showShort("失败:" + code);
                                    //添加置顶聊天失败
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    LogUtils.e("pull server message exception:" + exception);
                                }
                            });
                }
            }
        });
        // Toggles the blacklist for accountId. The SDK list changes first, and the backend copy is
        // updated only after the SDK succeeds.
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (black) {
                    black = !black;
                    NIMClient.getService(FriendService.class).removeFromBlackList(accountId)
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    ToastUtils.showShort("移出黑名单成功");
                                    img6.setImageResource(com.brasavo.lib_base.R.mipmap.img_unselect_message);
                                    // Mirrors the removal to the backend once the SDK has
                                    // confirmed it.
                                    delBlackPersion(accountId);
                                    // The pinned list is refreshed and the recent-contact entry
                                    // recreated only when this session is currently pinned.
                                    if (NIMClient.getService(MsgService.class).isStickTopSession(teamId, SessionTypeEnum.P2P)) {
                                        EventBus.getDefault().post(new RefreshStickTopEvent(0));
                                        NIMClient.getService(MsgService.class)
                                                .createEmptyRecentContact(teamId, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true, true);
                                    }
                                }

                                @Override
                                public void onFailed(int code) {
                                    ToastUtils.showShort("移出黑名单失败");
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    ToastUtils.showShort("移出黑名单失败");
                                }
                            });
                } else {
                    black = !black;
                    NIMClient.getService(FriendService.class).addToBlackList(accountId)
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    ToastUtils.showShort("加入黑名单成功");
                                    img6.setImageResource(com.brasavo.lib_base.R.mipmap.img_select_message);
                                    // Mirrors the addition to the backend, then deletes the recent
                                    // contact. When that deletion succeeds, it also closes this
                                    // screen with a result.
                                    addBlackPersion(accountId);
                                    deleteRecentContact();
                                }

                                @Override
                                public void onFailed(int code) {
                                    ToastUtils.showShort("加入黑名单失败");
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    ToastUtils.showShort("加入黑名单失败");
                                }
                            });
                }
            }
        });
        // Opens the report page through a deep link and passes accountId as targetId.
        // FLAG_ACTIVITY_SINGLE_TOP reuses that page if it is already on top.
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("targetId", accountId);
                intent.setData(Uri.parse("ydsocial://report/report"));
                startActivity(intent);
            }
        });


        rvLabel = findViewById(R.id.rvLabel);
        etInput = findViewById(R.id.etInput);
        count = findViewById(R.id.count);
        save = findViewById(R.id.save);
        mLabelAdapter = new ChooseLabelNimAdapter();
        // FlexboxLayoutManager wraps labels onto new lines instead of scrolling them in one row.
        rvLabel.setLayoutManager(new FlexboxLayoutManager(this));
        rvLabel.setAdapter(mLabelAdapter);
        // Keeps the character counter under the introduction box in step with the text.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The outer class is named explicitly because the count parameter of the other
                // callbacks would hide the field. For example, 15 characters shows "15/200". This
                // code only displays the count and does not cut the text.
                ChatSettingActivity.this.count.setText("" + s.toString().length() + "/200");
            }
        });
        // Ignores clicks within 3000 ms of the last accepted one. For example, clicks at t=1000,
        // 2500 and 4000 send at 1000 and 4000 only.
        save.setOnClickListener(v -> {
            long cutTime = System.currentTimeMillis();
            if ((cutTime - lastClickTime) >= 3000) {
                lastClickTime = cutTime;
                // With no pictures in the view, the list is emptied and the edit goes out at once.
                // Otherwise the pictures are uploaded first and the edit is sent when they finish.
                if (img11.getImageUploadPath().isEmpty()) {
                    editDataList.clear();
                    chatSettingDetailEdit();
                } else {
                    List<String> listImage = img11.getImageUploadPath();
                    uploadImages(listImage);
                }
            }
        });
    }


    /**
     * Splits the pictures into ones already hosted, recognised by "https:" in the path and added
     * straight to editDataList, and local files, each uploaded on its own. The edit request is
     * sent from whichever step brings the list to its target count.
     */
    private void uploadImages(List<String> listImage) {
        editDataList.clear();
        for (int i = 0; i < listImage.size(); i++) {
            if (listImage.get(i).contains("https:")) {
                editDataList.add(new ChatSettingDetailEditApi.ChatSettingDetailEditOffData(listImage.get(i)));
                // Checked after each hosted URL is added. For example, with 3 hosted pictures and
                // 3 in the view, the third addition triggers the send. With 2 hosted and 1 local,
                // the send waits for the upload callback.
                if (editDataList.size() == img11.getImageLocalPath().size()) {
                    sendPipPost();
                }
            } else {
                // Local files get a token request each and upload in parallel. Their URLs join
                // editDataList in completion order, which need not match the list order.
                uploadImageHttp(listImage.get(i), listImage.size());
            }
        }
    }


    /**
     * Requests an upload token and key for one local file, then starts the Qiniu upload with them.
     */
    private void uploadImageHttp(String path, int imageSize) {
        ReportAuditTokenApi reportAuditTokenApi = new ReportAuditTokenApi();
        // The extension is the text after the last dot, e.g. "/sdcard/a.jpg" gives "jpg". With no
        // dot, lastIndexOf returns -1 and the whole path is sent.
        int point = path.lastIndexOf('.');
        reportAuditTokenApi.setType("8");
        reportAuditTokenApi.setExt(path.substring(point + 1));
        GetRequest get = EasyHttp.get(this);
        get.api(reportAuditTokenApi);
        get.request(new HttpCallback<ReportAuditTokenApi.ReportAuditTokenData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(ReportAuditTokenApi.ReportAuditTokenData imageData) {
                if (imageData.getCode().equals("200")) {
                    // Only a "200" response starts the upload. Any other outcome means this file
                    // never adds a URL, so the edit request for this save is not sent.
                    sendUploadManager(path, imageData, imageSize);
                } else if (imageData.getCode().equals("401")) {
                    LoginExpireQuit loginExpireQuit;
                    loginExpireQuit = LoginExpireQuit.createLoginExpireQuit();
                    loginExpireQuit.QuitLogin(ChatSettingActivity.this);
                } else {
                    ToastUtils.showShort(imageData.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                // Runs the base HttpCallback failure handling first, then shows the exception
                // message.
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
     * Uploads one local file to Qiniu with the key and token from the backend. On success it
     * records the file's CDN URL and sends the edit once every picture has a URL.
     */
    private void sendUploadManager(String path,
                                   ReportAuditTokenApi.ReportAuditTokenData imageData,
                                   int imageSize) {
        Configuration config = null;
        //创建七牛上传对象
        config = AppConfig.uploadConfig()
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // The file is stored under the server-issued key and authorised by its upload token. The
        // final null passes no extra upload options.
        uploadManager.put(new File(path), imageData.getData().getKey(), imageData.getData().getUpToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置。
                        if (info.isOK()) {
                            // The public URL is the CDN domain, a slash, then the key. For
                            // example, domain D and key K give "D/K".
                            editDataList.add(new ChatSettingDetailEditApi.ChatSettingDetailEditOffData(imageData.getData().getCdnDomain() + "/" + imageData.getData().getKey()));
                            // The count is checked against the size of the list passed to
                            // uploadImages. A failed upload (info not OK) adds nothing, so the
                            // count is not reached.
                            if (editDataList.size() == imageSize) {
                                sendPipPost();
                            }
                        }
                    }
                }, null);
    }

    /**
     * The single handoff point from both upload paths to the edit request.
     */
    private void sendPipPost() {
        chatSettingDetailEdit();
    }

    /**
     * Records the blacklist removal on the backend after the SDK has already removed the user. A
     * "200" reply needs no further action.
     */
    private void delBlackPersion(String accountId) {
        PostRequest post = EasyHttp.post(this);
        DelBlackApi delBlackApi = new DelBlackApi();
        delBlackApi.setTargetAccid(accountId);
        post.api(delBlackApi);
        post.request(new HttpCallback<DelBlackApi.DelBlackData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

            @Override
            public void onSucceed(DelBlackApi.DelBlackData result) {
                if (result.getCode().equals("200")) {
                } else if (result.getCode().equals("401")) {
                    LoginExpireQuit loginExpireQuit;
                    loginExpireQuit = LoginExpireQuit.createLoginExpireQuit();
                    loginExpireQuit.QuitLogin(ChatSettingActivity.this);
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastHelper.showToast(ChatSettingActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Records the blacklist addition on the backend after the SDK has already added the user. A
     * "200" reply needs no further action.
     */
    private void addBlackPersion(String accountId) {
        PostRequest post = EasyHttp.post(this);
        AddBlackApi addBlackApi = new AddBlackApi();
        addBlackApi.setTargetAccid(accountId);
        post.api(addBlackApi);
        post.request(new HttpCallback<AddBlackApi.AddBlackData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

            @Override
            public void onSucceed(AddBlackApi.AddBlackData result) {
                if (result.getCode().equals("200")) {
                } else if (result.getCode().equals("401")) {
                    LoginExpireQuit loginExpireQuit;
                    loginExpireQuit = LoginExpireQuit.createLoginExpireQuit();
                    loginExpireQuit.QuitLogin(ChatSettingActivity.this);
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastHelper.showToast(ChatSettingActivity.this, e.getMessage());
            }
        });
    }


    /**
     * Deletes the recent contact for accountId both locally and remotely. On success it returns
     * the same result extras as clearing history and closes the screen. Failures are silent and
     * the screen stays open.
     */
    private void deleteRecentContact() {
        NIMClient.getService(MsgService.class).deleteRecentContact(accountId, SessionTypeEnum.P2P, DeleteTypeEnum.LOCAL_AND_REMOTE, true).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Intent intent = new Intent();
                intent.putExtra("ChangeClearMessageCode", 200);
                intent.putExtra("sessionId", teamId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Ignores any result that is not RESULT_OK. Otherwise it shows the returned EXTRA_NAME as the
     * nickname.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        txt1.setText(data.getStringExtra(EXTRA_NAME));
    }

    //清空消息弹框Pop
    private void cleaeMessagePop() {
        // Builds a new clear-history dialog on each call. mCleaeMessagePop always points at the
        // newest one, which the close, cancel and confirm handlers dismiss.
        View mNview = LayoutInflater.from(this).inflate(R.layout.dialog_group_clear_message_new, null);
        ImageView img2 = mNview.findViewById(R.id.img2);
        ConstraintLayout con4 = mNview.findViewById(R.id.con4);
        TextView txt4 = mNview.findViewById(R.id.txt4);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCleaeMessagePop.dismiss();
            }
        });
        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCleaeMessagePop.dismiss();
            }
        });
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCleaeMessagePop.dismiss();
                // Clears the local history for accountId. The caller then gets
                // ChangeClearMessageCode 200 with sessionId set to teamId, the same extras
                // deleteRecentContact sends.
                NIMClient.getService(MsgService.class).clearChattingHistory(accountId, SessionTypeEnum.P2P);
                Intent intent = new Intent();
                intent.putExtra("ChangeClearMessageCode", 200);
                intent.putExtra("sessionId", teamId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // The dialog is centred, but it still uses the bottom slide-in and slide-out animations.
        mCleaeMessagePop = new BasePopupWindow(this) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mCleaeMessagePop.setContentView(mNview);
        mCleaeMessagePop.setPopupGravity(Gravity.CENTER);
        mCleaeMessagePop.showPopupWindow();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the normal back handling finishes the screen.
        showKeyboard(false);
        super.onBackPressed();
    }

    /**
     * Opens a bottom sheet for entering an alias. It shows the current nickname, resizes with the
     * keyboard, and on save shows the alias and sends a full edit request.
     */
    private void getSetAliasPop() {
        View mOutgoingView = LayoutInflater.from(this).inflate(R.layout.dialog_set_alias, null);
        ImageView dismiss = mOutgoingView.findViewById(R.id.dismiss);
        TextView nickname = mOutgoingView.findViewById(R.id.nickname);
        EditText etAlias = mOutgoingView.findViewById(R.id.etAlias);
        TextView save = mOutgoingView.findViewById(R.id.save);
        dismiss.setOnClickListener(v -> mSetAliasPop.dismiss());
        // The nickname is read from local user info, not from the server query.
        nickname.setText("昵称：" + UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        save.setOnClickListener(v -> {
            String s = etAlias.getText().toString();
            // Empty input and whitespace-only input get different messages. For example, "  "
            // passes the isEmpty check but fails the trim check. Both return before the popup is
            // dismissed.
            if (!TextUtils.isEmpty(s)) {
                if (s.trim().length() == 0) {// 为空
                    ToastUtils.showShort("不能为朋友保存空白备注");
                    return;
                }
                txt2.setText(s);
                // The alias is shown in both txt2 and txt1. The edit request then also resends the
                // current tags, introduction and editDataList.
                txt1.setText(s);
                closeSoftInputKeyboard();
                chatSettingDetailEdit();
            } else {
                ToastUtils.showShort("备注名不能为空");
                return;
            }
            // Reached only after a valid alias, so an error toast leaves the popup open for
            // another try.
            mSetAliasPop.dismiss();
        });
        mSetAliasPop = new BasePopupWindow(this) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mSetAliasPop.setContentView(mOutgoingView);
        mSetAliasPop.setPopupGravity(Gravity.BOTTOM);
        mSetAliasPop.setKeyboardAdaptive(true);
        mSetAliasPop.showPopupWindow();

    }

    /**
     * Hides the soft keyboard using the window's decor view token. It returns quietly when no
     * InputMethodManager is available.
     */
    protected void closeSoftInputKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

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
     * Sets the friend alias for teamId in the NIM friend data. The caller's callback receives the
     * result.
     */
    private void updateFriendAlias(String alias, RequestCallback<Void> requestCallback) {
        Map<FriendFieldEnum, Object> map = new HashMap<FriendFieldEnum, Object>();
        map.put(FriendFieldEnum.ALIAS, alias);
        NIMClient.getService(FriendService.class)
                .updateFriendFields(teamId, map)
                .setCallback(requestCallback);
    }

    /**
     * Reacts only when the changed accounts include teamId, then refreshes the shown name.
     */
    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            if (!accounts.contains(teamId)) {
                return;
            }
            requestBuddyInfo();
        }
    };

    private void requestBuddyInfo() {
        // The window title and txt2 both get the display name that UserInfoHelper resolves for
        // teamId.
        setTitle(UserInfoHelper.getUserTitleName(teamId, SessionTypeEnum.P2P));
        userAlise = UserInfoHelper.getUserTitleName(teamId, SessionTypeEnum.P2P);
        txt2.setText(userAlise);
    }

    /**
     * Builds a bottom label-entry popup that resizes with the keyboard. Both its dismiss and save
     * buttons close it.
     */
    private void getAddLabelPop() {
        View mOutgoingView = LayoutInflater.from(this).inflate(com.brasavo.lib_base.R.layout.dialog_add_label, null);
        ImageView dismiss = mOutgoingView.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(v -> mAddLabelPop.dismiss());

        EditText etAlias = mOutgoingView.findViewById(com.brasavo.lib_base.R.id.etLabel);

        TextView save = mOutgoingView.findViewById(R.id.save);
        save.setOnClickListener(v -> mAddLabelPop.dismiss());
        mAddLabelPop = new BasePopupWindow(this) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mAddLabelPop.setContentView(mOutgoingView);
        mAddLabelPop.setPopupGravity(Gravity.BOTTOM);
        mAddLabelPop.setKeyboardAdaptive(true);
        mAddLabelPop.showPopupWindow();

    }
}
