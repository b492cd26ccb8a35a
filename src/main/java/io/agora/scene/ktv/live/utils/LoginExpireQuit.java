package io.agora.scene.ktv.live.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.brasavo.lib_base.constant.UserManager;
import com.hjq.http.EasyConfig;

/**
 * The KTV module's end of an expired login (a "401" reply): clears the stored user and the
 * credential headers, then opens the app's login screen through its deep link, as the module
 * opens the app's other screens. The IM sign-out stays with the app, which the module does not
 * name.
 */
public class LoginExpireQuit {

    private static LoginExpireQuit instance;

    private LoginExpireQuit() {
    }

    public static synchronized LoginExpireQuit createLoginExpireQuit() {
        if (instance == null) {
            instance = new LoginExpireQuit();
        }
        return instance;
    }

    public void QuitLogin(Context context) {
        ToastUtils.showShort("登录失效，请重新登录");
        UserManager.INSTANCE.logoutClearData();
        EasyConfig.getInstance().removeHeader("Authorization");
        EasyConfig.getInstance().removeHeader("user_id");
        EasyConfig.getInstance().removeHeader("user_key");
        EasyConfig.getInstance().removeHeader("username");
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ydsocial://login/login"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * A price as text without a zero fraction: "12.0" and "12.00" give "12"; "2.50" and "7" stay.
     */
    public String convertStringToInt(String data) {
        if (data.endsWith(".0") || data.endsWith(".00")) {
            return String.valueOf((int) Float.parseFloat(data));
        }
        return data;
    }
}
