/*
 * Gives the app's fragments a loading dialog borrowed from the host activity and default request
 * hooks, so a request's start, failure and end need no code in the fragment.
 */
package com.brasavo.ydsocial.app

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call

/**
 * Base of the app's fragments, hosted by an [AppActivity] of type A. The loading dialog is the
 * host's counted one, and the fragment is the HTTP listener of the requests it starts: a request
 * shows the dialog while it runs, and a failure shows its message.
 */
abstract class AppFragment<A : AppActivity> : Fragment(), OnHttpListener<Any> {

    /**
     * 显示加载对话框
     */
    open fun showDialog(msg: String) {
        (activity as? AppActivity)?.showDialog(msg)
    }

    /**
     * 隐藏加载对话框
     */
    open fun hideDialog() {
        (activity as? AppActivity)?.hideDialog()
    }

    override fun onStart(call: Call?) {
        showDialog("加载中...")
    }

    override fun onFail(e: Exception?) {
        // When e or its message is null, null is what reaches the toast.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        // Closes the dialog that onStart opened.
        hideDialog()
    }
}
