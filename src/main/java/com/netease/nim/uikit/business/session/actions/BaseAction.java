/*
 * Subclasses implement onClick and reach the chat through the container set after construction.
 * The getters read straight from it, so setContainer must come before any click or getter call.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A button of the chat's input panel: an icon, a title and, for free actions, free "1".
 */
public abstract class BaseAction {

    private final int iconResId;
    private final int titleId;
    private final String free;
    /**
     * transient: left out when an action is serialized with Java serialization.
     */
    private transient Container container;

    protected BaseAction(int iconResId, int titleId, String free) {
        this.iconResId = iconResId;
        this.titleId = titleId;
        this.free = free;
    }

    public abstract void onClick();

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public boolean isFree() {
        // Any value other than exactly "1", null included, means the action is not free.
        return "1".equals(free);
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    protected void sendMessage(IMMessage message) {
        // The message goes to the container's proxy, not to the SDK directly.
        container.proxy.sendMessage(message);
    }
}
