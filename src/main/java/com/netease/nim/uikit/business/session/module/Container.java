/*
 * Bundles the activity, peer account, session type and sending fragment that an input action
 * needs; all four are final and set only by the constructor, so one instance describes one session
 * for its whole life.
 */
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The session an input action works in, and the fragment that sends its messages.
 */
public class Container {

    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final MessageFragment proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, MessageFragment proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
