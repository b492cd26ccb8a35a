// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.uinfo.model;

/** A user's profile as the UI kit shows it. */
public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
