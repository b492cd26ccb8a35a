/*
 * Groups chat session helpers: ending an expired login, caching a peer's chat settings, applying
 * saved camera beauty levels and trimming whole-number decimals. It is a lazily created single
 * instance with no state of its own. All shared state lives in the user store and in the chat and
 * real-time SDK singletons it calls. Logout clears the IM login, stored user data and HTTP auth
 * headers before it opens the login screen. The two save methods write the same store entries, so
 * whichever runs last wins.
 */
package com.netease.nim.uikit.business.session.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.model.CommunicateDetailApi;
import com.netease.nim.uikit.business.team.model.SyncPeopleMsgApi;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.brasavo.lib_base.constant.UserManager;

public class LoginExpireQuit {

    /**
     * The only instance, created on the first call to the factory.
     */
    private static LoginExpireQuit demoCache;

    /**
     * Checks once without the class lock and again inside it, so concurrent first callers create
     * at most one instance and later calls skip the lock.
     */
    public static LoginExpireQuit createLoginExpireQuit() {
        if (demoCache == null) {
            synchronized (LoginExpireQuit.class) {
                if (demoCache == null) {
                    demoCache = new LoginExpireQuit();
                }
            }
        }
        return demoCache;
    }

    /**
     * Private, so instances come only from the factory.
     */
    private LoginExpireQuit (){

    }

    /**
     * Steps run in order: IM logout, a toast saying the login expired, clearing saved user data,
     * dropping the auth headers, UI kit logout, then navigation. A null context still runs every
     * clearing step and only skips opening the login screen.
     */
    public  void QuitLogin(Context context){
        NIMClient.getService(AuthService.class).logout();
        ToastUtils.showShort("登录失效，请重新登录");
        UserManager.INSTANCE.logoutClearData();
        // Removes the four identity headers from the shared HTTP config, so requests sent after
        // this carry none of the old user's credentials.
        EasyConfig.getInstance()
                .removeHeader("Authorization");
        EasyConfig.getInstance()
                .removeHeader("user_id");
        EasyConfig.getInstance()
                .removeHeader("user_key");
        EasyConfig.getInstance()
                .removeHeader("username");
        NimUIKit.logout();
        // Opens the login screen through the app's own deep link with a VIEW action; NEW_TASK is
        // required because the context passed in may not be an Activity.
        Intent intent=new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("ydsocial://login/login"));

        if (context!=null){
            context.startActivity(intent);
        }
    }

    /**
     * Caches the peer chat settings from a session detail response. Selected fields go to their
     * own store entries, then the whole bean is stored as JSON minus the peer's profile and
     * display keys. A null target sex throws NullPointerException before anything is saved.
     */
    public void SaveP2PSession(CommunicateDetailApi.CommunicateDetailData.DataBean data){
        UserManager.INSTANCE.saveTargetSex(data.getTargetSex().toString());
        UserManager.INSTANCE.saveExpenseStatus(data.getExpenseType());
        // Concatenating with an empty string stores the value's text form, e.g. 30 becomes "30".
        UserManager.INSTANCE.saveGivePercent(data.getGivePercent()+"");
        UserManager.INSTANCE.saveBaseCostUserId(data.getBaseCostUserImAccount());
        UserManager.INSTANCE.saveSendRubyCount(data.getSendRubyCount());
        UserManager.INSTANCE.saveRubyCount(data.getRubyCount());
        UserManager.INSTANCE.saveFreePrivateChatCount(data.getFreePrivateChatCount()+"");
        UserManager.INSTANCE.savePrivateChatCount(data.getPrivateChatCount()+"");
        UserManager.INSTANCE.saveSystemIntimateValue(data.getSystemIntimateValue()+"");
        UserManager.INSTANCE.saveFreeAdvCount(data.getFreeAdvCount()+"");
        UserManager.INSTANCE.saveFreeAudio(data.getFreeAudio());
        UserManager.INSTANCE.saveFreeVideo(data.getFreeVideo());

        // Round-trips through Gson into a fastjson object so keys can be removed by name; Gson
        // leaves out null fields by default, so a key may already be absent, and remove then does
        // nothing.
        String ac = new Gson().toJson(data);
        JSONObject jsonObject = JSON.parseObject(ac);
        // The keys dropped here hold the peer's profile and display data, and what remains becomes
        // the stored configuration; the list must match the one in the other save method, or the
        // stored configuration will differ by caller.
        jsonObject.remove("basicInformationStr");
        jsonObject.remove("interactionValueMan");
        jsonObject.remove("interactionValueWoman");
        jsonObject.remove("showExpenseSetting");
        jsonObject.remove("targetShowStatus");
        jsonObject.remove("targetNickName");
        jsonObject.remove("targetLocationName");
        jsonObject.remove("targetCause");
        jsonObject.remove("targetAge");
        jsonObject.remove("targetPhotoWall");
        jsonObject.remove("targetRealStatus");
        jsonObject.remove("targetCertificateStatus");
        jsonObject.remove("targetHeight");
        jsonObject.remove("targetAccountRevoke");
        jsonObject.remove("targetBanStatus");
        jsonObject.remove("targetHeadImg");
        jsonObject.remove("targetSex");
        jsonObject.remove("invitationCode");
        jsonObject.remove("voiceSign");
        jsonObject.remove("voiceTime");
        jsonObject.remove("isInvitation");
        jsonObject.remove("targetMsgDisturb");
        jsonObject.remove("avStatus");
        jsonObject.remove("targetVip");
        jsonObject.remove("targetVipName");
        jsonObject.remove("targetDiscount");

        // Overwrites any earlier configuration, whichever save method wrote it.
        UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
        EasyLog.json(jsonObject.toString());
    }
    /**
     * Same steps as the method above, for the sync response bean; both write the same store
     * entries, so the later call replaces the earlier values.
     */
    public void SaveP2PSession1(SyncPeopleMsgApi.SyncGroupMsgData.DataBean data){
        UserManager.INSTANCE.saveTargetSex(data.getTargetSex().toString());
        UserManager.INSTANCE.saveExpenseStatus(data.getExpenseType());
        UserManager.INSTANCE.saveGivePercent(data.getGivePercent()+"");
        UserManager.INSTANCE.saveBaseCostUserId(data.getBaseCostUserImAccount());
        UserManager.INSTANCE.saveSendRubyCount(data.getSendRubyCount());
        UserManager.INSTANCE.saveRubyCount(data.getRubyCount());
        UserManager.INSTANCE.saveFreePrivateChatCount(data.getFreePrivateChatCount()+"");
        UserManager.INSTANCE.savePrivateChatCount(data.getPrivateChatCount()+"");
        UserManager.INSTANCE.saveSystemIntimateValue(data.getSystemIntimateValue()+"");
        UserManager.INSTANCE.saveFreeAdvCount(data.getFreeAdvCount()+"");
        UserManager.INSTANCE.saveFreeAudio(data.getFreeAudio());
        UserManager.INSTANCE.saveFreeVideo(data.getFreeVideo());

        String ac = new Gson().toJson(data);
        JSONObject jsonObject = JSON.parseObject(ac);
        jsonObject.remove("basicInformationStr");
        jsonObject.remove("interactionValueMan");
        jsonObject.remove("interactionValueWoman");
        jsonObject.remove("showExpenseSetting");
        jsonObject.remove("targetShowStatus");
        jsonObject.remove("targetNickName");
        jsonObject.remove("targetLocationName");
        jsonObject.remove("targetCause");
        jsonObject.remove("targetAge");
        jsonObject.remove("targetPhotoWall");
        jsonObject.remove("targetRealStatus");
        jsonObject.remove("targetCertificateStatus");
        jsonObject.remove("targetHeight");
        jsonObject.remove("targetAccountRevoke");
        jsonObject.remove("targetBanStatus");
        jsonObject.remove("targetHeadImg");
        jsonObject.remove("targetSex");
        jsonObject.remove("invitationCode");
        jsonObject.remove("voiceSign");
        jsonObject.remove("voiceTime");
        jsonObject.remove("isInvitation");
        jsonObject.remove("targetMsgDisturb");
        jsonObject.remove("avStatus");
        jsonObject.remove("targetVip");
        jsonObject.remove("targetVipName");
        jsonObject.remove("targetDiscount");

        UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
        EasyLog.json(jsonObject.toString());
    }


    /**
     * Turns beauty on, then applies two groups of levels, each read from the user store under the
     * user id plus a suffix. Basic skin levels come from the "beauty" entry and face shape levels
     * from the "beauty1" entry. When an entry is missing, the built-in defaults for that group
     * apply instead.
     */
    public void setBeauty(){
        NERtcEx.getInstance().startBeauty();
        // Array position picks the effect: 0 smooth, 1 whiten, 2 ruddy, 3 light eye, 4 white
        // teeth. Entries past index 4 are ignored, and a shorter array leaves later effects unset
        // by this call. For example, [{"filter":"0.5"},{"filter":"0.7"}] sets smoothing to 0.5 and
        // whitening to 0.7 only.
        if (UserManager.INSTANCE.getBeauty(UserManager.INSTANCE.getUserID().toString() + "beauty")!=null){
            JSONArray jsonArray = JSONArray.parseArray(UserManager.INSTANCE.getBeauty(UserManager.INSTANCE.getUserID().toString() + "beauty"));
            for (int i=0;i<jsonArray.size();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LogUtils.e(jsonObject.getString("filter"));
                if (i==0){
                    // The level is stored as text and parsed here; a non-numeric value throws
                    // NumberFormatException and a missing filter key throws NullPointerException,
                    // which stops the remaining effects.
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmooth, Float.parseFloat(jsonObject.getString("filter")));
                }else if (i==1){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiten, Float.parseFloat(jsonObject.getString("filter")));
                }else if (i==2){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyFaceRuddy, Float.parseFloat(jsonObject.getString("filter")));
                }else if (i==3){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyLightEye, Float.parseFloat(jsonObject.getString("filter")));
                }else if (i==4){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiteTeeth, Float.parseFloat(jsonObject.getString("filter")));
                }
            }
        }else{
            // Defaults used when nothing is saved for this user, set in the same order as the
            // saved indices.
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmooth, 0.65f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiten, 0.80f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyFaceRuddy, 0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyLightEye, 0.6f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiteTeeth, 0.3f);
        }

        // The shape group maps indices 0 to 17 onto eighteen effects in the order below; as in the
        // first group, extra entries are ignored and a short array sets only the leading effects.
        if (UserManager.INSTANCE.getBeauty1(UserManager.INSTANCE.getUserID().toString() + "beauty1")!=null){
            JSONArray jsonArray = JSONArray.parseArray(UserManager.INSTANCE.getBeauty1(UserManager.INSTANCE.getUserID().toString() + "beauty1"));
            for (int i=0;i<jsonArray.size();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LogUtils.e(jsonObject.getString("filter"));
                if (i==0){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyThinFace, Float.parseFloat(jsonObject.getString("filter")));
                }else if (i==1){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyVFace, Float.parseFloat(jsonObject.getString("filter")));
                }else if (i==2){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyNarrowFace, Float.parseFloat(jsonObject.getString("filter")));
                }else if (i==3){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmallFace, Float.parseFloat(jsonObject.getString("filter")));
                }else if (i==4){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyBigEye, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==5){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyCheekBone, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==6){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyJaw, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==7){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyUnderJaw, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==8){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyFaceSharpen, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==9){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmallNose, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==10){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeAngle, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==11){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyLongNose, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==12){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyPhiltrum, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==13){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyMouthAngle, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==14){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyMouth, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==15){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeDis, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==16){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeCorner, Float.parseFloat(jsonObject.getString("filter")));
                }else if(i==17){
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyRoundEye, Float.parseFloat(jsonObject.getString("filter")));
                }
            }
        }else{

            // Default shape levels, in the same index order as the saved array above.
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyThinFace, 0.35f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyVFace, 0f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyNarrowFace, 0f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmallFace, 0.10f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyBigEye, 0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyCheekBone, 0.30f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyJaw, 0.4f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyUnderJaw, 0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyFaceSharpen, 0.10f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmallNose, 0.4f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeAngle, 0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyLongNose, 0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyPhiltrum, 0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyMouthAngle, 0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyMouth, 0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeDis, 0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeCorner, 0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyRoundEye, 0.8f);
        }
    }

    /**
     * Drops a trailing ".0" or ".00" by parsing to float and truncating to int; any other text is
     * returned unchanged. For example "12.0" and "12.00" give "12", "-3.0" gives "-3", and "12.5"
     * and "12.50" stay as they are. A null argument throws NullPointerException.
     */
    public String convertStringToInt(String Data){
        if (Data.indexOf('.') != -1 && (Data.endsWith(".0") || Data.endsWith(".00"))) {
            // Float parsing limits exactness, so "16777217.0" becomes "16777216"; values above the
            // int range clamp to 2147483647 through the cast.
            return String.valueOf((int) Float.parseFloat(Data));
        }
        return Data;
    }



}
