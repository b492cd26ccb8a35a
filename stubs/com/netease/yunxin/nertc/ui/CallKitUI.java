// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;

public final class CallKitUI {
    private static CallKitUIOptions options;

    private CallKitUI() {
    }

    public static void init(Context context, CallKitUIOptions callKitUIOptions) {
        // Only the options are kept and the context goes unused, unlike the call kit, whose init
        // also sets up its call engine with them.
        options = callKitUIOptions;
    }

    public static CallKitUIOptions getOptions() {
        return options;
    }

    /**
     * Opens the configured audio or video call screen (a P2PCallFragmentActivity) with the current
     * account as the caller and the called account in the intent.
     */
    public static void startSingleCall(Context context, CallParam param) {
        Class<?> screen = options == null ? null
                : param.getCallType() == NECallType.VIDEO ? options.p2pVideoActivity : options.p2pAudioActivity;
        if (screen == null) {
            ALog.w("startSingleCall: no call screen set with CallKitUI.init");
            return;
        }
        Intent intent = new Intent(context, screen)
                .putExtra(P2PCallFragmentActivity.EXTRA_CALL_TYPE, param.getCallType())
                .putExtra(P2PCallFragmentActivity.EXTRA_CALLER, options.currentUserAccId)
                .putExtra(P2PCallFragmentActivity.EXTRA_CALLED, param.getCalledAccId())
                .putExtra(P2PCallFragmentActivity.EXTRA_INFO, param.getCallExtraInfo());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
