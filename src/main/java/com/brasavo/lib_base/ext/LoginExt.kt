/*
 * Treats the user as logged in whenever UserManager returns a non-empty access token.
 */
package com.brasavo.lib_base.ext

import android.text.TextUtils
import com.brasavo.lib_base.constant.UserManager

fun hasLogin(): Boolean {
    return !TextUtils.isEmpty(UserManager.getAccessToken())
}
