// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class UserServiceObserve {
    /** Profiles change only on the server, so this observer hears nothing in this process. */
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        NimStore.get().observe("userInfoUpdate", observer, register);
    }
}
