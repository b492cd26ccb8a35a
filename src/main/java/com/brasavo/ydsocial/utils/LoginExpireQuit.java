/*
 * Groups helpers that act on session state kept in UserManager and in the IM, HTTP and RTC SDKs;
 * the class holds no state of its own. QuitLogin ends a login by signing out of NIM, wiping stored
 * user data and request headers, then opening the SMS login screen. SaveP2PSession copies a
 * conversation-detail response into UserManager, both field by field and as one trimmed JSON
 * string. setBeauty reads per-user beauty settings back from UserManager and applies them to
 * NERtcEx. The other methods send a complaint as an IM message, check a stored flag and trim
 * numeric strings.
 */
package com.brasavo.ydsocial.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.ImCustom.ComplaintUserAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.ydsocial.login.LoginBySmsActivity;
import com.brasavo.ydsocial.model.CommunicateGetDetailApi;

public class LoginExpireQuit {
    /**
     * Held only for the singleton; the class has no other fields.
     */
    private static LoginExpireQuit instance;
    private LoginExpireQuit() {}
    /**
     * Creates the one shared instance on first use with double-checked locking. The outer null
     * test skips the lock once the instance exists, and the inner test stops two threads that both
     * saw null from each building one.
     */
    public static LoginExpireQuit createLoginExpireQuit() {
        if (instance == null) {
            synchronized (LoginExpireQuit.class) {
                if (instance == null) {
                    instance = new LoginExpireQuit();
                }
            }
        }
        return instance;
    }


    /**
     * Ends the current session after a login has expired. The steps run from the IM session, to
     * local data and HTTP headers, to the UI.
     */
    public  void QuitLogin(Context context)
    {
        // Signs out of the core NIM client first, before any local data is cleared.
        NIMClient.getService(AuthService.class).logout();
        ToastUtils.showShort("登录失效，请重新登录");
        UserManager.INSTANCE.logoutClearData();
        // Removes the identity headers that EasyConfig adds to EasyHttp requests, so requests made
        // after this point no longer carry the old account's values.
        EasyConfig.getInstance().removeHeader("Authorization");
        EasyConfig.getInstance().removeHeader("user_id");
        EasyConfig.getInstance().removeHeader("user_key");
        EasyConfig.getInstance().removeHeader("username");
        // Logs out the NIM UIKit layer as well as the core client signed out above.
        NimUIKit.logout();
        // With a null context the session is still cleared, but no login screen opens. The context
        // only builds the Intent, which ActivityUtils then starts.
        if(context != null) {
            ActivityUtils.startActivity(new Intent(context, LoginBySmsActivity.class));
        }
    }

    /**
     * Caches the partner and billing values from a conversation-detail response so they can be
     * read later through UserManager. getTargetSex() is dereferenced directly, so the response
     * must carry it. Several counts become strings by concatenating them with "".
     */
    public void SaveP2PSession(CommunicateGetDetailApi.CommunicateGetDetailChildData responseBody){
        UserManager.INSTANCE.saveTargetSex(responseBody.getTargetSex().toString());
        UserManager.INSTANCE.saveExpenseStatus(responseBody.getExpenseType());
        UserManager.INSTANCE.saveGivePercent(responseBody.getGivePercent()+"");
        UserManager.INSTANCE.saveBaseCostUserId(responseBody.getBaseCostUserImAccount());
        UserManager.INSTANCE.saveSendRubyCount(responseBody.getSendRubyCount());
        UserManager.INSTANCE.saveRubyCount(responseBody.getRubyCount());
        UserManager.INSTANCE.saveFreePrivateChatCount(responseBody.getFreePrivateChatCount()+"");
        UserManager.INSTANCE.savePrivateChatCount(responseBody.getPrivateChatCount()+"");
        UserManager.INSTANCE.saveSystemIntimateValue(responseBody.getSystemIntimateValue());

        UserManager.INSTANCE.saveFreeAdvCount(responseBody.getFreeAdvCount()+"");
        UserManager.INSTANCE.saveFreeAudio(responseBody.getFreeAudio());
        UserManager.INSTANCE.saveFreeVideo(responseBody.getFreeVideo());

        // Only a non-null platform overwrites the stored one, so a response without it keeps the
        // earlier value.
        if(responseBody.getTargetPlatform()!=null) {
            UserManager.INSTANCE.saveTargetPlatform(responseBody.getTargetPlatform());
        }

        // Round-trips the object through Gson into a fastjson tree so keys can be dropped by name.
        // The keys are the JSON names Gson gives the fields, so renaming a field in
        // CommunicateGetDetailChildData changes which key must be removed here.
        JSONObject jsonObject =JSON.parseObject(new Gson().toJson(responseBody));
        // Removes the other user's profile and display fields and keeps the chat-configuration
        // values. Removing a key that is absent changes nothing.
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
        jsonObject.remove("targetDiscount");
        // Stores what remains as one JSON string, replacing any earlier configuration, and logs it
        // through EasyLog.
        UserManager.INSTANCE.saveP2pConfiguration(jsonObject.toString());
        EasyLog.json(jsonObject.toString());
    }

    /**
     * Returns true only when the stored non-age value is exactly the string "1". A null, "0" or
     * any other value gives false.
     */
    public boolean IsMinority(){

        if(UserManager.INSTANCE.getNonAge()==null){
            return false;
        }else {
            if(UserManager.INSTANCE.getNonAge().equals("1")){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Sends a complaint about userimid as a custom P2P IM message to the account Sessionid. The
     * payload nests the report under the current user's details, e.g.
     * {"nickName":…,"imAccount":…,"report":{"id":userimid,"type":type,"cause":cause}}.
     */
    public void ComplaintUserIm(String userimid,String type,String cause,String Sessionid){
            JSONObject object=new JSONObject();
            object.put("id",userimid);
            object.put("type",type);
            object.put("cause",cause);
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("nickName", UserManager.INSTANCE.getNickName());
            // getImAccount() is dereferenced here, so a stored IM account must exist.
            jsonObject.put("imAccount", UserManager.INSTANCE.getImAccount().toString());
            jsonObject.put("report",object);
            LogUtils.e(Sessionid);
            // The same JSON goes into both the attachment, tagged "complaintUser", and the
            // message's text content.
            ComplaintUserAttachment attachment=new ComplaintUserAttachment("complaintUser");
            attachment.fromJson(jsonObject);
            IMMessage msg = MessageBuilder.createCustomMessage(Sessionid, SessionTypeEnum.P2P,
                    jsonObject.toString(), attachment);
            CustomMessageConfig config = new CustomMessageConfig();
            msg.getPushContent();
            // Sets the notification text shown when the receiver gets this message as a push.
            msg.setPushContent("你收到了一条投诉通知");
            msg.setConfig(config);
            // Hands the message to the NIM MsgService. The outcome of the send is not observed
            // here.
            NIMClient.getService(MsgService.class).sendMessage(msg,true);
    }

    /**
     * Drops a trailing ".0" or ".00" from a numeric string and returns every other string
     * unchanged. For example, "12.0" and "12.00" become "12", while "12.50" and "12" come back as
     * given.
     */
    public String  convertStringToInt(String data){
        String a =data;
        if(a.indexOf('.')!=-1){
            if(a.endsWith(".0")||a.endsWith(".00")){
                // Parses the string as a float and casts it to int. The fraction is zero here, so
                // the cast only removes the decimal part.
                int aa = (int) Float.parseFloat(a);
                a=String.valueOf(aa);
            }
        }
        return a;
    }

    /**
     * 设置美颜
     */
    public void setBeauty(){
        // Turns the beauty module on before any effect strength is set. Two groups are then
        // applied: skin effects, followed by face-shape effects.
        NERtcEx.getInstance().startBeauty();
        // Settings are stored per user under the user ID followed by "beauty". When nothing is
        // stored, the fixed defaults in the else branch are used.
        if(UserManager.INSTANCE.getBeauty(UserManager.INSTANCE.getUserID().toString()+"beauty")!=null) {
            JSONArray jsonArray = JSONArray.parseArray(UserManager.INSTANCE.getBeauty(UserManager.INSTANCE.getUserID().toString() + "beauty"));
            // Each entry holds its strength as a string under "filter", and its position picks the
            // effect: 0 smoothing, 1 whitening, 2 ruddy, 3 eye brightening, 4 teeth whitening.
            // Entries past index 4 are logged but not applied. A shorter array leaves the later
            // effects unset by this call.
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject js = jsonArray.getJSONObject(i);
                LogUtils.e(js.getString("filter"));
                if (i == 0) {
                    // Float.parseFloat throws on a non-numeric string, which stops setBeauty
                    // before the remaining effects are set.
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmooth,Float.parseFloat(js.getString("filter")));
                } else if (i == 1) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiten,Float.parseFloat(js.getString("filter")));
                } else if (i == 2) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyFaceRuddy,Float.parseFloat(js.getString("filter")));
                } else if (i == 3) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyLightEye,Float.parseFloat(js.getString("filter")));
                } else if (i == 4) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiteTeeth,Float.parseFloat(js.getString("filter")));
                }

            }
        }else{
            // Default strengths, used when no skin settings are saved for this user.
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmooth,0.65f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiten,0.8f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyFaceRuddy,0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyLightEye,0.6f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiteTeeth,0.3f);
        }

        // The face-shape group uses its own key, the user ID followed by "beauty1". Its indexes 0
        // to 17 map in order onto the effects below; index 5, for example, sets the cheekbone
        // effect.
        if(UserManager.INSTANCE.getBeauty1(UserManager.INSTANCE.getUserID().toString()+"beauty1")!=null) {
            JSONArray jsonArray2 = JSONArray.parseArray(UserManager.INSTANCE.getBeauty1(UserManager.INSTANCE.getUserID().toString() + "beauty1"));
            for (int i = 0; i < jsonArray2.size(); i++) {
                JSONObject js = jsonArray2.getJSONObject(i);
                LogUtils.e(js.getString("filter"));

                if (i == 0) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyThinFace,Float.parseFloat(js.getString("filter")));
                } else if (i == 1) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyVFace,Float.parseFloat(js.getString("filter")));
                } else if (i == 2) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyNarrowFace,Float.parseFloat(js.getString("filter")));
                } else if (i == 3) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmallFace,Float.parseFloat(js.getString("filter")));
                } else if (i == 4) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyBigEye,Float.parseFloat(js.getString("filter")));
                }else if (i == 5) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyCheekBone,Float.parseFloat(js.getString("filter")));
                }else if (i == 6) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyJaw,Float.parseFloat(js.getString("filter")));
                }else if (i == 7) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyUnderJaw,Float.parseFloat(js.getString("filter")));
                }else if (i == 8) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyFaceSharpen,Float.parseFloat(js.getString("filter")));
                }else if (i == 9) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmallNose,Float.parseFloat(js.getString("filter")));
                }else if (i == 10) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeAngle,Float.parseFloat(js.getString("filter")));
                }else if (i == 11) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyLongNose,Float.parseFloat(js.getString("filter")));
                }else if (i == 12) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyPhiltrum,Float.parseFloat(js.getString("filter")));
                }else if (i == 13) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyMouthAngle,Float.parseFloat(js.getString("filter")));
                }else if (i == 14) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyMouth,Float.parseFloat(js.getString("filter")));
                }else if (i == 15) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeDis,Float.parseFloat(js.getString("filter")));
                }else if (i == 16) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeCorner,Float.parseFloat(js.getString("filter")));
                }else if (i == 17) {
                    NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyRoundEye,Float.parseFloat(js.getString("filter")));
                }
            }
        }else{
            // Default face-shape strengths, used when nothing is saved. VFace and NarrowFace are
            // set to 0.
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyThinFace,0.35f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyVFace,0f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyNarrowFace,0f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmallFace,0.1f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyBigEye,0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyCheekBone,0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyJaw,0.4f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyUnderJaw,0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyFaceSharpen,0.1f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmallNose,0.4f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeAngle,0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyLongNose,0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyPhiltrum,0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyMouthAngle,0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyMouth,0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeDis,0.5f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyEyeCorner,0.3f);
            NERtcEx.getInstance().setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyRoundEye,0.8f);
        }
    }

}
