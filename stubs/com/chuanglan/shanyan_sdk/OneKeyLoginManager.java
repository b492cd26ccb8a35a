// Stand-in for Chuanglan Shanyan one-key login (com.chuanglan.shanyan_sdk, not served). It reaches no
// carrier and opens no authorisation page, so a one-key login never succeeds.
package com.chuanglan.shanyan_sdk;

import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private boolean checkBoxValue;
    private ActionListener actionListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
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
