/*
 * Builds the ShanYan one-key login authorization page configuration and wires a custom
 * privacy-consent dialog into it. getCConfig inflates the dialog into the static privacyLayout and
 * inflates the alternative-login row. When a login is attempted while the SDK privacy box is
 * unticked, the chosen path is saved in the static typeSelect and the dialog is shown. The
 * dialog's confirm view replays that saved path, either as a one-key login click or as an
 * OneClickLoginEvent posted on the default EventBus. Both dialog buttons hide it.
 * setPrivacyLayoutVisible also hides it, acting on whichever layout the latest getCConfig call
 * created.
 */
package com.brasavo.ydsocial.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.brasavo.lib_base.R;
import com.brasavo.ydsocial.event.OneClickLoginEvent;
import com.brasavo.ydsocial.ui.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class ConfigUtils {
    /**
     * Replaced on each getCConfig call. Every listener in this class reads this static field at
     * click time, so they act on the most recently built dialog.
     */
    private static RelativeLayout privacyLayout;//自定义协议弹窗
    /**
     * Holds "1" for one-key login, or "2", "3" or "4" for the three views in the alternative-login
     * row. It keeps its last value between attempts and starts empty, which matches no branch in
     * the confirm handler.
     */
    private static String typeSelect= "";//协议未勾选时记录的待执行登录方式


    // 以下信息根据需求自定义配置
    private static String login_agree06 = "我们非常注重保护您的个人信息，关于个人信息收集和使用的详细信息，您可以点击";
    private static String login_agree07 = "《用户协议》";
    private static String login_agree08 = "与";
    private static String login_agree09 = "《隐私协议》";
    private static String login_agree10 = "进行了解,点击“同意并继续”即代表您已经阅读并同意全部条款.";

    /**
     * 隐藏协议弹窗
     */
    public static void setPrivacyLayoutVisible() {
        // Does nothing before the first getCConfig call, since the field starts null.
        if (privacyLayout != null) {
            privacyLayout.setVisibility(View.GONE);
        }
    }

    public static ShanYanUIConfig getCConfig(final Context context) {

        Drawable c_back = context.getResources().getDrawable(R.mipmap.ic_click_login_icon);
        Drawable c_login_support = context.getResources().getDrawable(R.mipmap.selector_agree_second);
        Drawable c_login_support_no = context.getResources().getDrawable(R.mipmap.normal_agree_new);
        Drawable c_bg = context.getResources().getDrawable(R.mipmap.bg_login_by_two);

        Drawable login_btn_bg = context.getResources().getDrawable(R.mipmap.img_login_one_button);

        /**自动勾选协议并执行授权页登录按钮事件*/
        OneKeyLoginManager.getInstance().setCheckBoxValue(true);
        OneKeyLoginManager.getInstance().performLoginClick();

        TextView textView = new TextView(context);
        textView.setText("其他手机号登录");
        textView.setTextColor(Color.parseColor("#FF333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // The "other number" label sits 409dp from the top, centered horizontally. It is added to
        // the builder with an empty click handler, so tapping it does nothing here.
        RelativeLayout.LayoutParams lp_wx = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_wx.setMargins(0, AbScreenUtils.dp2px(context, 409), 0, 0);
        lp_wx.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(lp_wx);

        //其他登录方式布局
        RelativeLayout Rl = (RelativeLayout) LayoutInflater.from(context).inflate(com.brasavo.ydsocial.R.layout.login_other_login_item, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        lp.setMargins(0, 0, 0, AbScreenUtils.dp2px(context, 180));
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        Rl.setLayoutParams(lp);
        RelativeLayout tv_wechat = (RelativeLayout) Rl.findViewById(com.brasavo.ydsocial.R.id.login_demo_weixin_bt);
        RelativeLayout tv_qq = (RelativeLayout) Rl.findViewById(com.brasavo.ydsocial.R.id.login_demo_qq_bt);
        RelativeLayout tv_weibo = (RelativeLayout) Rl.findViewById(com.brasavo.ydsocial.R.id.login_demo_weibo_bt);

        //其他登录方式点击事件
        tv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SDK checkbox state decides the path. If it is ticked, the event is posted at
                // once; if not, "2" is recorded and the dialog is shown, and its confirm button
                // replays this same event. privacyLayout is assigned further down in this method,
                // before the config is returned.
                if (OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                    EventBus.getDefault().post(new OneClickLoginEvent("4", "1"));
                } else {
                    typeSelect="2";
                    privacyLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first view, with typeSelect "3" and event "5".
                if (OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                    EventBus.getDefault().post(new OneClickLoginEvent("5", "1"));
                } else {
                    typeSelect="3";
                    privacyLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        tv_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern again, with typeSelect "4" and event "6".
                if (OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                    EventBus.getDefault().post(new OneClickLoginEvent("6", "1"));
                } else {
                    typeSelect="4";
                    privacyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        //在授权页点击时回调
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int action, int code, String message) {
                // Only action 3 with code 0 opens the dialog. It records "1" so that confirm
                // re-runs the one-key login; other action and code pairs are ignored.
                if (action == 3 && code == 0) {
                    typeSelect="1";
                    privacyLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The dialog fills the whole auth page, being MATCH_PARENT both ways, and is handed to the
        // SDK through addCustomPrivacyAlertView below.
        privacyLayout = (RelativeLayout) LayoutInflater.from(context).inflate(com.brasavo.ydsocial.R.layout.dialog_login_select1, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        privacyLayout.setLayoutParams(layoutParams);


        privacyLayout.findViewById(com.brasavo.ydsocial.R.id.con3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm ticks the SDK checkbox only on the one-key path, then clicks login; the
                // other paths just post their event. typeSelect is not reset, and the dialog is
                // hidden in every case.
                if (typeSelect.equals("1")) {
                    OneKeyLoginManager.getInstance().setCheckBoxValue(true);
                    OneKeyLoginManager.getInstance().performLoginClick();
                } else if (typeSelect.equals("2")) {
                    EventBus.getDefault().post(new OneClickLoginEvent("4","1"));
                } else if (typeSelect.equals("3")) {
                    EventBus.getDefault().post(new OneClickLoginEvent("5","1"));
                } else if (typeSelect.equals("4")) {
                    EventBus.getDefault().post(new OneClickLoginEvent("6","1"));
                }
                privacyLayout.setVisibility(View.GONE);
            }
        });
        privacyLayout.findViewById(com.brasavo.ydsocial.R.id.con4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the dialog. typeSelect keeps the pending choice until the next
                // attempt overwrites it.
                privacyLayout.setVisibility(View.GONE);
            }
        });
        TextView privacyText = (TextView) privacyLayout.findViewById(com.brasavo.ydsocial.R.id.txt2);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(login_agree06)
                .append(login_agree07)
                .append(login_agree08)
                .append(login_agree09)
                .append(login_agree10);
        // Each link opens WebViewActivity with the agreement URL and a title extra. The
        // transparent bgColor stops the link from drawing a background box.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("url","https://agreements.example/h5/#/pages/privacy?platform=1&type=1")
                        .putExtra("type","用户协议"));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("url","https://agreements.example/h5/#/pages/privacy?platform=1&type=2")
                        .putExtra("type","隐私政策"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.bgColor = Color.parseColor("#00000000");
            }
        };

        ForegroundColorSpan clickableSpan3  = new ForegroundColorSpan(Color.parseColor("#7D42FF"));
        ForegroundColorSpan clickableSpan5  = new ForegroundColorSpan(Color.parseColor("#7D42FF"));
        ForegroundColorSpan clickableSpan4  = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        ForegroundColorSpan clickableSpan6  = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));
        ForegroundColorSpan clickableSpan7  = new ForegroundColorSpan(Color.parseColor("#8B8B8B"));

        // Offsets follow the concatenation order. login_agree06 is 37 characters, so 《用户协议》 spans
        // 37–43, 与 spans 43–44, 《隐私协议》 spans 44–50, and the 30-character closing sentence spans
        // 50–80.
        int startIndex1 = login_agree06.length();
        int endIndex1 = startIndex1 + login_agree07.length();
        int endIndex2 = endIndex1 + login_agree08.length();
        int endIndex3 = endIndex2 + login_agree09.length();
        int endIndex4 = endIndex3 + login_agree10.length();
        SpannableStringBuilder spanStr = new SpannableStringBuilder(stringBuilder);
        // Grey covers the three plain segments, while purple plus a ClickableSpan cover each
        // agreement title. Spans are end-exclusive, so adjacent ranges do not overlap.
        spanStr.setSpan(clickableSpan4, 0, login_agree06.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickableSpan3, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickableSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickableSpan6, endIndex1, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickableSpan7, endIndex3, endIndex4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickableSpan5, endIndex2, endIndex3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickableSpan2, endIndex2, endIndex3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the press flash on the links. LinkMovementMethod routes
        // taps to the ClickableSpans; without it, their onClick never fires.
        privacyText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        privacyText.setText(spanStr);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        // The SDK's privacy toast is replaced with a toast whose content is a blank View with no
        // text.
        Toast toast = new Toast(context);
        toast.setView(new View(context));

        // Offsets and sizes are plain numbers passed straight to the SDK. The logo is 140 by 120
        // at offset 90, the number field at 260, the slogan at 300 and the login button at 346,
        // stacking in that order.
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .addCustomPrivacyAlertView(privacyLayout)
                .setPrivacyCustomToast(toast)
                .setAuthBGImgPath(c_bg)
                .setAuthNavHidden(true)
                //logo
                .setLogoImgPath(c_back)
                .setLogoWidth(140)
                .setLogoHeight(120)
                .setLogoOffsetY(90)
                //手机号码
                .setNumFieldOffsetY(260)
		    	.setNumberSize(20)
                .setNumberColor(Color.parseColor("#FF333333"))
                .setSloganOffsetY(300)
                //一键登录按钮
                .setLogBtnOffsetY(346)
                .setLogBtnWidth(AbScreenUtils.getScreenWidth(context, true) - 50)
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(18)
                .setLogBtnImgPath(login_btn_bg)

                //其他手机号登录
                .addCustomView(textView, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })

                //多选框样式
                .setCheckedImgPath(c_login_support)
                .setUncheckedImgPath(c_login_support_no)
                .setCheckBoxWH(20, 20)
                .setPrivacyState(false)
                .setPrivacyOffsetBottomY(100)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(Color.parseColor("#FF8B8B8B"), Color.parseColor("#FF7D42FF"))
                .setAppPrivacyOne("用户协议", "https://agreements.example/h5/#/pages/privacy?platform=1&type=1")
                .setAppPrivacyTwo("隐私政策", "https://agreements.example/h5/#/pages/privacy?platform=1&type=2")
                .setPrivacyText("同意", "和", "", "", "并授权获取本机号码")

                .addCustomView(Rl, true, false, null);
        // The returned config carries privacyLayout and Rl. Rl is added with a null callback, so
        // its three child views respond only through the listeners attached above.
        return builder.build();
    }
}
