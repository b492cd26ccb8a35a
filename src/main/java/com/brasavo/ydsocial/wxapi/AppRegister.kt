/*
 * Registers this app with the WeChat SDK whenever a broadcast arrives, so WeChat can later route
 * callbacks back here.
 */
package com.brasavo.ydsocial.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        //注册到微信
        WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WECHAT_APP_ID")
    }
}
