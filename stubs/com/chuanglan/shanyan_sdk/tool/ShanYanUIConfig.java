// Stand-in for Chuanglan Shanyan's ShanYanUIConfig (com.chuanglan.shanyan_sdk, not served): the look
// of the authorisation page, kept by name; the stand-in never shows that page.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    public final Map<String, Object> settings;
    public final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = builder.settings;
        customViews = builder.customViews;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder addCustomPrivacyAlertView(View view) { return set("privacyAlertView", view); }
        public Builder setPrivacyCustomToast(Toast toast) { return set("privacyToast", toast); }
        public Builder setAuthBGImgPath(Drawable drawable) { return set("authBg", drawable); }
        public Builder setAuthNavHidden(boolean hidden) { return set("authNavHidden", hidden); }
        public Builder setLogoImgPath(Drawable drawable) { return set("logo", drawable); }
        public Builder setLogoWidth(int width) { return set("logoWidth", width); }
        public Builder setLogoHeight(int height) { return set("logoHeight", height); }
        public Builder setLogoOffsetY(int y) { return set("logoOffsetY", y); }
        public Builder setNumFieldOffsetY(int y) { return set("numFieldOffsetY", y); }
        public Builder setNumberSize(int size) { return set("numberSize", size); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setSloganOffsetY(int y) { return set("sloganOffsetY", y); }
        public Builder setLogBtnOffsetY(int y) { return set("logBtnOffsetY", y); }
        public Builder setLogBtnWidth(int width) { return set("logBtnWidth", width); }
        public Builder setLogBtnText(String text) { return set("logBtnText", text); }
        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }
        public Builder setLogBtnImgPath(Drawable drawable) { return set("logBtnImg", drawable); }
        public Builder setCheckedImgPath(Drawable drawable) { return set("checkedImg", drawable); }
        public Builder setUncheckedImgPath(Drawable drawable) { return set("uncheckedImg", drawable); }
        public Builder setCheckBoxWH(int width, int height) { return set("checkBoxWH", new int[]{width, height}); }
        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }
        public Builder setPrivacyOffsetBottomY(int y) { return set("privacyOffsetBottomY", y); }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return set("privacyGravityLeft", left); }
        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }
        public Builder setAppPrivacyColor(int textColor, int linkColor) { return set("privacyColor", new int[]{textColor, linkColor}); }
        public Builder setAppPrivacyOne(String name, String url) { return set("privacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return set("privacyTwo", new String[]{name, url}); }

        public Builder setPrivacyText(String t1, String t2, String t3, String t4, String t5) {
            return set("privacyText", new String[]{t1, t2, t3, t4, t5});
        }

        /**
         * A view placed on the authorisation page; listener (may be null) hears its taps.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean disableClick,
                                     ShanYanCustomInterface listener) {
            // Only the view is kept: finishOnClick, disableClick and listener are dropped, so no
            // tap ever reaches listener. In the SDK, listener hears taps on the view, and
            // finishOnClick closes the page.
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
