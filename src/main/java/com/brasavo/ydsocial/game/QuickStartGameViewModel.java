/*
 * Connects a mini-game SDK session to the app's game room. It answers the base view model's
 * configuration calls (user id, app id and key, language, view rect, and a login code fetched over
 * HTTP) and hands the game view to observers through LiveData. Game and player state callbacks are
 * parsed into a local cache, from which it derives the ready-all, share and finish signals for the
 * UI. The room owner's start click posts a session request, and the session id it returns is later
 * sent when closing the room. Each exit path resets the user's in, ready and playing state in the
 * game, then leaves the signalling channel, posts a list refresh event and finishes the activity.
 */
package com.brasavo.ydsocial.game;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.lib_base.utils.CommonDialog;
import com.brasavo.ydsocial.game.event.RefreshGameListEvent;
import com.brasavo.ydsocial.model.GameGetCodeApi;
import com.brasavo.ydsocial.model.GameRoomCloseRoomApi;
import com.brasavo.ydsocial.model.GameRoomInfoUserkickApi;
import com.brasavo.ydsocial.model.GameRoomSessionsApi;
import com.brasavo.ydsocial.model.GameRoomUserLeaveRoomApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGCache;
import tech.sud.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.SudMGPWrapper.utils.SudJsonUtils;
import tech.sud.mgp.core.ISudFSMStateHandle;

/**
 * Extends BaseGameViewModel, which calls the protected overrides and the state callbacks below. It
 * is also its own LifecycleOwner through the registry field. The OnHttpListener methods at the end
 * do nothing, while each request here reports through its own HttpCallback.
 */
public class QuickStartGameViewModel extends BaseGameViewModel implements OnHttpListener<Object>, LifecycleOwner {

    // 测试环境和线上环境开关
    public static final boolean GAME_IS_TEST_ENV = false;

    /**
     * Returned by getAppId and getAppKey. Because both are static and non-final, every instance
     * shares them and they can be reassigned before the game loads.
     */
    public static String SudMGP_APP_ID = "YOUR_SUDMGP_APP_ID";
    public static String SudMGP_APP_KEY = "YOUR_SUDMGP_APP_KEY";
    /**
     * Generated once when the class is initialised, so every instance in the process reports the
     * same game user id through getUserId.
     */
    public static String userId = QuickStartUtils.genUserID();

    /**
     * Optional view area for the game; while it is null, getGameRect leaves the base model's rect
     * unchanged.
     */
    public GameViewInfoModel.GameViewRectModel gameViewRectModel;

    /**
     * Passed to the SDK through getLanguageCode; assign it before the game loads for it to take
     * effect.
     */
    public String languageCode = "zh-CN";

    /**
     * Holds the game view while it is attached and null after removal, so observers can add or
     * drop the view.
     */
    public final MutableLiveData<android.view.View> gameViewLiveData = new MutableLiveData<>();

    /**
     * Receives gift recipients from getGiftInfomation: the other players in the game, possibly an
     * empty list, or null when the cache holds no players.
     */
    public final MutableLiveData<List<String>> gameUserLiveData = new MutableLiveData<>();

    /**
     * Used as the HTTP request context, the dialog host and the activity that leave finishes.
     */
    private GameActivity context;
    //游戏开始分享
    public final MutableLiveData<String> gameUserShareLiveData = new MutableLiveData<>();
    //游戏结束分享
    public final MutableLiveData<String> gameUserFinishLiveData = new MutableLiveData<>();
    /**
     * This instance's own player cache, fed only by the state callbacks in this class. Ready and
     * in counts and self-state checks read it, while the start request's user list, the gift list
     * and the ready check in sendGameOver read the decorator's cache.
     */
    private final SudFSMMGCache sudFSMMGCache = new SudFSMMGCache();
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private String roomId = "";
    private String gameId = "";
    private String type = "";
    private String id = "";
    /**
     * Filled from the start response and sent with the close-room request; it stays empty if no
     * start succeeded on this instance.
     */
    private String gameSessionId="";
    /**
     * Gates the ready-all signal. It is cleared when the game reports state 1 and set again on
     * settlement, so readiness changes in between publish nothing.
     */
    private Boolean isShowTime=true;

    /**
     * Holds the identifiers every request uses. roomId and gameId go into the session request, id
     * is the room info id sent with the kick, leave, close and session requests, and type "0"
     * enables the owner's share values.
     */
    public QuickStartGameViewModel(GameActivity context,String roomId,String gameId,String type,String id) {
        this.context = context;
        this.roomId = roomId;
        this.gameId = gameId;
        this.type = type;
        this.id = id;
    }


    @Override
    protected void getCode(Activity mActivity, String gameId, String direction, GameGetCodeListener gameGetCodeListener) {
        GameGetCodeApi requestBean = new GameGetCodeApi();
        EasyHttp.post(context)
                .api(requestBean)
                .request(new HttpCallback<GameGetCodeApi.GameGetCodeData>(context) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(GameGetCodeApi.GameGetCodeData data) {
                        // The status is compared as a string, so only an exact "200" counts as
                        // success.
                        if ((data.getCode()).equals("200")) {
                            gameGetCodeListener.onSuccess(data.getData().getData().getCode());
                        } else if (data.getCode().equals("401")) {
                            // In this branch the listener receives neither onSuccess nor onFailed,
                            // so callers waiting on it get no result.
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                            gameGetCodeListener.onFailed();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.showShort(e.getMessage());
                        gameGetCodeListener.onFailed();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    @Override
    protected String getUserId() {
        return userId;
    }

    @Override
    protected String getAppId() {
        return SudMGP_APP_ID;
    }

    @Override
    protected String getAppKey() {
        return SudMGP_APP_KEY;
    }

    @Override
    protected String getLanguageCode() {
        return languageCode;
    }

    @Override
    protected void getGameRect(GameViewInfoModel gameViewInfoModel) {
        if (gameViewRectModel != null) {
            gameViewInfoModel.view_game_rect = gameViewRectModel;
        }
    }

    public GameConfigModel getGameConfigModel() {
        // 游戏的配置参数
        return gameConfigModel;
    }

    @Override
    protected boolean isTestEnv() {
        return GAME_IS_TEST_ENV;
    }

    @Override
    protected void onAddGameView(View view) {
        // LiveData.setValue must be called on the main thread, and observers receive the new view
        // synchronously.
        gameViewLiveData.setValue(view);
    }

    @Override
    protected void onRemoveGameView() {
        // Publishing null tells observers the game view is gone.
        gameViewLiveData.setValue(null);
    }

    /**
     * Tells the game the current user's presence: in room, seat, queue flag and role. Every caller
     * in this class passes -1 for the seat and 1 for the role.
     */
    public void notifyAPPCommonSelfInV2(boolean isInRoom, int seat, boolean isQueue, int role) {
        sudFSTAPPDecorator.notifyAPPCommonSelfInV2(isInRoom, seat, isQueue, role);
    }

    @Override
    public void onGameMGCommonGameState(ISudFSMStateHandle fsm, SudMGPMGState.MGCommonGameState gameStateModel) {
        // 当前游戏状态
        super.onGameMGCommonGameState(fsm, gameStateModel);

    }

    @Override
    public void onGameStarted() {
        // The base class handles the start first, then this method reports the user's presence.
        super.onGameStarted();
        // For these two fixed game ids the user is marked in on every start. For other games this
        // happens only when the user is the room owner, meaning the game room user is non-blank.
        if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
            notifyAPPCommonSelfInV2(true, -1, true, 1);
        }else {
            if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getGameRoomUser())){
                notifyAPPCommonSelfInV2(true, -1, true, 1);
            }
        }
        // After the presence update the user is reported as not ready, and then the signalling
        // channel is joined.
        sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
        joinRoom();
    }

    private void joinRoom() {
        // Joins the signalling channel whose id UserManager holds. The result is only logged, so a
        // failed join does not stop the game.
        LogUtils.e(UserManager.INSTANCE.getSignalChannelGameId());
        NIMClient.getService(SignallingService.class)
                .join(UserManager.INSTANCE.getSignalChannelGameId(), System.nanoTime(), "", false)
                .setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
                    @Override
                    public void onResult(int code, ChannelFullInfo result, Throwable exception) {
                        if (code == 200) {
                            LogUtils.e("加入房间成功");
                        } else if (code == 10407) {
                            // 已在频道中
                            LogUtils.e("已经在房间中");
                        } else {
                            LogUtils.e("加入房间失败 code=" + code);
                        }
                    }
                });


    }

    @Override
    public boolean onGameStateChange(ISudFSMStateHandle fsm, String key, String value) {
        // 游戏状态变更回调
        switch (key) {
            case "mg_common_key_word_to_hit":
                LogUtils.e(value);
                break;
            case "mg_common_game_state":
                // 当前游戏状态
                LogUtils.e(value);
                // The cache is updated first, so later ready and in checks see the new state.
                SudMGPMGState.MGCommonGameState stateModel = SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonGameState.class);
                sudFSMMGCache.onGameMGCommonGameState(stateModel);
                // State 1 publishes "0" on the finish LiveData and stops ready-all signals until
                // the next settlement.
                if (stateModel.gameState == 1) {
                    gameUserFinishLiveData.setValue("0");
                    isShowTime = false;
                }
                // State 0 marks the user as in again for the two fixed game ids, reports not ready
                // and publishes "0".
                if (stateModel.gameState == 0) {
                    if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                        notifyAPPCommonSelfInV2(true, -1, true, 1);
                    }
                    sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                    gameUserFinishLiveData.setValue("0");
                }
                break;
            // Only an owner, meaning a non-blank game room user, may start. sendGameStart runs its
            // own readiness check, and in type "0" rooms share value "2" is published right after
            // the request is sent, before any response arrives and even if the readiness check
            // refused.
            case "mg_common_self_click_start_btn":
                //开始游戏按钮被点击
                if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getGameRoomUser())) {
                    LogUtils.e(value);
                    sendGameStart();
                    if (type.equals("0")) {
                        gameUserShareLiveData.setValue("2");
                    }
                } else {
                    ToastUtils.showShort("只有房主才可以开始游戏");
                }
                break;

            // A cancel-join click opens the exit confirmation instead of leaving at once.
            case "mg_common_self_click_cancel_join_btn":
                //点击取消加入游戏按钮，退出游戏
                sendGameOver();
                break;
            case "mg_common_self_click_share_btn":
                LogUtils.e(value);
                gameUserShareLiveData.setValue("1");
                break;
            // Ready, cancel-ready and join clicks are only logged here; the base class still
            // receives them through super.
            case "mg_common_self_click_ready_btn":
                //准备按钮被点击
                LogUtils.e(value);
                break;
            case "mg_common_self_click_cancel_ready_btn":
                //取消准备按钮被点击
                LogUtils.e(value);
                break;
            case "mg_common_self_click_join_btn":
                //加入游戏按钮被点击
                LogUtils.e(value);
                break;
            // Settlement turns ready-all signals back on and, for an owner in a type "0" room,
            // publishes share value "3".
            case "mg_common_game_settle":
                //游戏结算回调
                LogUtils.e(value);
                isShowTime=true;
                if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getGameRoomUser())) {
                    if (type.equals("0")) {
                        gameUserShareLiveData.setValue("3");
                    }
                }
                break;
            case "mg_common_public_message":
                //公屏消息
                LogUtils.e(value);
                break;
        }
        return super.onGameStateChange(fsm, key, value);
    }

    @Override
    public boolean onPlayerStateChange(ISudFSMStateHandle fsm, String userId, String key, String value) {
        switch (key) {
            case "mg_common_player_ready":
                // 玩家准备游戏状态变化
                LogUtils.e(value);
                SudMGPMGState.MGCommonPlayerReady readyModel = SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonPlayerReady.class);
                sudFSMMGCache.onPlayerMGCommonPlayerReady(userId, readyModel);
                HashSet<String> keyset = sudFSMMGCache.getPlayerInSet();
                HashSet<String> keyreadyset = sudFSMMGCache.getPlayerReadySet();
                LogUtils.e(keyset.size());
                LogUtils.e(keyreadyset.size());
                // Example: 3 players in and 3 ready publishes "1", while 3 in and 2 ready
                // publishes "0". If either set is empty nothing is published and the previous
                // value stays, and nothing is published while isShowTime is false.
                if (keyset.size() != 0 && keyreadyset.size() != 0) {
                    if (keyset.size() == keyreadyset.size()) {
                        if (isShowTime) {
                            gameUserFinishLiveData.setValue("1");
                        }
                    } else {
                        if (isShowTime) {
                            gameUserFinishLiveData.setValue("0");
                        }
                    }
                }
                break;
            case "mg_common_player_captain":
                // 房主状态变化
                LogUtils.e(value);
                // Captain changes are only cached.
                SudMGPMGState.MGCommonPlayerCaptain captainModel = SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonPlayerCaptain.class);
                sudFSMMGCache.onPlayerMGCommonPlayerCaptain(userId, captainModel);
                break;
            case "mg_common_player_in":
                // 玩家在游戏中的状态
                LogUtils.e(value);
                SudMGPMGState.MGCommonPlayerIn inModel = SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonPlayerIn.class);
                sudFSMMGCache.onPlayerMGCommonPlayerIn(userId, inModel);
                // This condition treats the user as removed from the game: the event says not in
                // with reason 1, and the cache no longer holds the current user as in. It calls
                // leave directly, with no room API call. The event's userId is not compared with
                // the current user; the cache lookup for the current user decides.
                if (inModel != null && !inModel.isIn && inModel.reason == 1
                        && !sudFSMMGCache.playerIsIn(UserManager.INSTANCE.getUserID().toString())) {
                    // 自己已不在游戏中，退出房间
                    ToastUtils.showShort("你已经被房主请出房间");
                    leave();
                }

                // The ready-all recomputation still runs after a removal, although leave has
                // already started finishing the activity.
                HashSet<String> keyset1 = sudFSMMGCache.getPlayerInSet();
                HashSet<String> keyreadyset1 = sudFSMMGCache.getPlayerReadySet();
                LogUtils.e(keyset1.size());
                LogUtils.e(keyreadyset1.size());
                if (keyset1.size() != 0 && keyreadyset1.size() != 0) {
                    if (keyset1.size() == keyreadyset1.size()) {
                        if (isShowTime) {
                            gameUserFinishLiveData.setValue("1");
                        }
                    } else {
                        if (isShowTime) {
                            gameUserFinishLiveData.setValue("0");
                        }
                    }
                }
                break;

        }
        return super.onPlayerStateChange(fsm, userId, key, value);
    }

    /**
     * Sends a PUT that kicks the current user, using their own uid and the room info id, and
     * leaves on "200". Other codes only show a toast, and "401" triggers login-expiry handling.
     */
    private void sendUserkick() {
        GameRoomInfoUserkickApi requestBean = new GameRoomInfoUserkickApi();
        requestBean.setUid(UserManager.INSTANCE.getUserID().toString());
        requestBean.setId(id);
        EasyHttp.put(context)
                .api(requestBean)
                .request(new HttpCallback<GameRoomInfoUserkickApi.GameRoomInfoUserkickData>(context) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(GameRoomInfoUserkickApi.GameRoomInfoUserkickData data) {
                        if ((data.getCode()).equals("200")) {
                            leave();
                        } else if (data.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context);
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
     * Refuses to start only when both sets are non-empty and their sizes differ. Example: 4 in and
     * 3 ready shows a toast and returns; 4 in and 0 ready skips the check and sends the request.
     */
    public void sendGameStart() {
        HashSet<String> keyset = sudFSMMGCache.getPlayerInSet();
        HashSet<String> keyreadyset = sudFSMMGCache.getPlayerReadySet();
        LogUtils.e(keyset.size());
        LogUtils.e(keyreadyset.size());
        if (keyset.size() != 0 && keyreadyset.size() != 0) {
            if (keyset.size() != keyreadyset.size()) {
                ToastUtils.showShort("有玩家未准备或参与人数不足");
                return;
            }
        }

        List<String> userlist = new ArrayList<>();
        userlist.clear();
        // The player ids come from the decorator's cache in HashSet iteration order, so their
        // order in the request is not stable.
        for (String x : sudFSMMGDecorator.getSudFSMMGCache().getPlayerInSet()) {
            userlist.add(x);
        }
        GameRoomSessionsApi requestBean = new GameRoomSessionsApi();
        requestBean.setGameId(gameId);
        requestBean.setRoomId(roomId);
        requestBean.setType(type);
        requestBean.setRoomInfoId(id);
        requestBean.setUserIds(userlist);
        EasyHttp.post(context)
                .api(requestBean)
                .request(new HttpCallback<GameRoomSessionsApi.GameRoomSessionsData>(context) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(GameRoomSessionsApi.GameRoomSessionsData data) {
                        if ((data.getCode()).equals("200")) {
                            // Saves the session id for the owner's close-room request in
                            // sendGameOver.
                            gameSessionId=data.getData().getGameSessionId();
                        } else if (data.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context);
                        } else {
                            // On failure codes gameSessionId keeps its previous value.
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

    //给礼物信息
    public void getGiftInfomation(){
        // Players are compared with the current user by the string form of the user id. With only
        // the current user in the game an empty list is published, not null; null is published
        // only when the cache holds no players.
        List<String> userlist = new ArrayList<>();
        userlist.clear();
        HashSet<String> keyset = sudFSMMGDecorator.getSudFSMMGCache().getPlayerInSet();
        if (keyset.size()>0){
            for (String x : keyset) {
                if (!UserManager.INSTANCE.getUserID().toString().equals(x)){
                    userlist.add(x);
                }
            }
            gameUserLiveData.setValue(userlist);
        }else {
            gameUserLiveData.setValue(null);
        }
    }

    /**
     * Shows a confirmation dialog. On confirm, a non-owner calls the leave-room API and an owner
     * calls the close-room API with gameSessionId. In every outcome except "401" the user's state
     * in the game is reset and leave finishes the activity; "401" hands off to login-expiry
     * handling and does not leave here.
     */
    public void sendGameOver() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("").setMessage("是否退出游戏").setMessageColor(Color.parseColor("#333333"))
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                // A blank game room user means the user is not the owner, so only their own uid is
                // removed from the room.
                if (StringUtils.isTrimEmpty(UserManager.INSTANCE.getGameRoomUser())){
                    GameRoomUserLeaveRoomApi requestBean = new GameRoomUserLeaveRoomApi();
                    requestBean.setUid(UserManager.INSTANCE.getUserID().toString());
                    requestBean.setId(id);
                    EasyHttp.put(context)
                            .api(requestBean)
                            .request(new HttpCallback<GameRoomUserLeaveRoomApi.GameRoomUserLeaveRoomData>(context) {
                                @Override
                                public void onStart(Call call) {
                                    super.onStart(call);
                                }

                                @Override
                                public void onSucceed(GameRoomUserLeaveRoomApi.GameRoomUserLeaveRoomData data) {
                                    if ((data.getCode()).equals("200")) {
                                        // The first matching state decides the reset: playing,
                                        // then ready, then in. Playing and ready both clear the
                                        // playing and ready flags, and the two fixed games also
                                        // drop the in flag; a user who is only in drops the in
                                        // flag for those games alone.
                                        if (sudFSMMGCache.playerIsPlaying(UserManager.INSTANCE.getUserID().toString())) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        } else if (sudFSMMGDecorator.playerIsReady(UserManager.INSTANCE.getUserID().toString())) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        } else if (sudFSMMGCache.playerIsIn(UserManager.INSTANCE.getUserID().toString())) {
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        }
                                        // leave comes after the reset, so the game receives the
                                        // notifications before the activity finishes.
                                        leave();
                                    } else if (data.getCode().equals("401")) {
                                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(context);
                                    } else {
                                        if (sudFSMMGCache.playerIsPlaying(UserManager.INSTANCE.getUserID().toString())) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        } else if (sudFSMMGDecorator.playerIsReady(UserManager.INSTANCE.getUserID().toString())) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        } else if (sudFSMMGCache.playerIsIn(UserManager.INSTANCE.getUserID().toString())) {
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        }
                                        leave();
                                        // A non-"200" reply still resets and leaves, and the
                                        // server message is shown afterwards.
                                        ToastUtils.showShort(data.getMsg());
                                    }
                                }

                                @Override
                                public void onFail(Exception e) {
                                    super.onFail(e);
                                    // A transport failure takes the same reset and leave path, so
                                    // the user can exit even when the server is unreachable.
                                    ToastUtils.showShort(e.getMessage());
                                    if (sudFSMMGCache.playerIsPlaying(UserManager.INSTANCE.getUserID().toString())) {
                                        sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                        sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                        if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                        }
                                    } else if (sudFSMMGDecorator.playerIsReady(UserManager.INSTANCE.getUserID().toString())) {
                                        sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                        sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                        if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                        }
                                    } else if (sudFSMMGCache.playerIsIn(UserManager.INSTANCE.getUserID().toString())) {
                                        if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                        }
                                    }
                                    leave();
                                }

                                @Override
                                public void onEnd(Call call) {
                                    super.onEnd(call);
                                }
                            });
                }else {
                    // gameSessionId is sent as it is, empty if no start succeeded.
                    GameRoomCloseRoomApi requestBean = new GameRoomCloseRoomApi();
                    requestBean.setGameSessionId(gameSessionId);
                    requestBean.setId(id);
                    EasyHttp.put(context)
                            .api(requestBean)
                            .request(new HttpCallback<GameRoomCloseRoomApi.GameRoomCloseRoomData>(context) {
                                @Override
                                public void onStart(Call call) {
                                    super.onStart(call);
                                }

                                @Override
                                public void onSucceed(GameRoomCloseRoomApi.GameRoomCloseRoomData data) {
                                    if ((data.getCode()).equals("200")) {
                                        if (sudFSMMGCache.playerIsPlaying(UserManager.INSTANCE.getUserID().toString())) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        } else if (sudFSMMGDecorator.playerIsReady(UserManager.INSTANCE.getUserID().toString())) {
                                            // In the owner branch a user who is ready but not
                                            // playing only has the ready flag cleared; the
                                            // leave-room branch also clears playing.
                                            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        } else if (sudFSMMGCache.playerIsIn(UserManager.INSTANCE.getUserID().toString())) {
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        }
                                        leave();
                                    } else if (data.getCode().equals("401")) {
                                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(context);
                                    } else {
                                        // Here the server message is shown before the reset and
                                        // the leave.
                                        ToastUtils.showShort(data.getMsg());
                                        if (sudFSMMGCache.playerIsPlaying(UserManager.INSTANCE.getUserID().toString())) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        } else if (sudFSMMGDecorator.playerIsReady(UserManager.INSTANCE.getUserID().toString())) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        } else if (sudFSMMGCache.playerIsIn(UserManager.INSTANCE.getUserID().toString())) {
                                            if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                                sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                            }
                                        }
                                        leave();
                                    }
                                }

                                @Override
                                public void onFail(Exception e) {
                                    super.onFail(e);
                                    // A transport failure still resets and leaves, matching the
                                    // non-owner path.
                                    ToastUtils.showShort(e.getMessage());
                                    if (sudFSMMGCache.playerIsPlaying(UserManager.INSTANCE.getUserID().toString())) {
                                        sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
                                        sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                        if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                        }
                                    } else if (sudFSMMGDecorator.playerIsReady(UserManager.INSTANCE.getUserID().toString())) {
                                        sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
                                        if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                        }
                                    } else if (sudFSMMGCache.playerIsIn(UserManager.INSTANCE.getUserID().toString())) {
                                        if (gameId.equals("1739914495960793090") || gameId.equals("1461227817776713818")) {
                                            sudFSTAPPDecorator.notifyAPPCommonSelfInV2(false, -1, true, 1);
                                        }
                                    }
                                    leave();
                                }

                                @Override
                                public void onEnd(Call call) {
                                    super.onEnd(call);
                                }
                            });
                }
            }

            @Override
            public void onNegtiveClick() {
                // Cancelling only closes the dialog, and the game state is not touched.
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Starts an asynchronous leave of the signalling channel and does not wait for it. The refresh
     * event is posted and the activity finished straight away, and the leave result is only
     * logged.
     */
    public void leave() {
        NIMClient.getService(SignallingService.class).leave(UserManager.INSTANCE.getSignalChannelGameId(), false, null)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code == 200) {
                            LogUtils.e("离开房间成功");
                        } else {
                            LogUtils.e("离开房间失败 code=" + code);
                        }
                    }
                });
        // RefreshGameListEvent is posted on the default EventBus with an empty string, for its
        // subscribers.
        EventBus.getDefault().post(new RefreshGameListEvent(""));
        context.finish();
    }
    /**
     * The OnHttpListener callbacks do nothing or delegate to the interface defaults; the requests
     * in this class use their own HttpCallback instances.
     */
    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onSucceed(Object result, boolean cache) {
    }

    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

}
