// Stand-in for Chuanglan Shanyan one-key login (com.chuanglan.shanyan_sdk, not served). It reaches no
// carrier and opens no authorisation page, so a one-key login never succeeds.
package com.chuanglan.shanyan_sdk;

import android.widget.CheckBox;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private boolean checkBoxValue;
    private ActionListener actionListener;

    /** The code every call answers: no carrier can be reached (1022 would be a successful init, 1000 a login). */
    public static final int CODE_NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE = "one-key login not available";

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is dropped here; in the SDK it turns on its debug logging.
     */
    public void setDebug(boolean debug) {
    }

    /** No carrier is reached: the listener hears that the start failed. */
    public void init(Context context, String appId, InitListener listener) {
        // The listener hears the failure at once, on the caller's thread, before init returns; the
        // SDK reports only after it has reached a carrier.
        if (listener != null) {
            listener.getInitStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
        }
    }

    /** The look of the authorisation page, which never opens here. */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /** No authorisation page opens: the open listener hears a failure and no login follows. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        // As in init, the answer comes at once, before openLoginAuth returns, and loginListener is
        // never called.
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
        }
    }

    public void setLoadingVisibility(boolean visible) {
    }

    /** Closes the authorisation page; none is open here. */
    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        actionListener = null;
    }

    /**
     * The state the privacy box of the authorisation page starts in.
     */
    public void setCheckBoxValue(boolean checked) {
        checkBoxValue = checked;
    }

    /**
     * Presses the login button of the authorisation page; no page is open here, so nothing
     * happens.
     */
    public void performLoginClick() {
    }

    /**
     * The privacy box of the open authorisation page; null, since none is ever open.
     */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }

    /**
     * Told of taps on the authorisation page, which never opens here.
     */
    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }
}
