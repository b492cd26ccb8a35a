package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.TaskWindowApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 任务窗口请求
 */
class TaskWindowCallback(private val owner: MineNewFragment) :
    HttpCallback<TaskWindowApi.TaskWindowData>(owner) {
    /**
     * Unlike the other callbacks, this request shows no loading dialog.
     */
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: TaskWindowApi.TaskWindowData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                val data: TaskWindowApi.TaskWindowChildData? = result?.data
                when {
                    // The task window opens only when window is "0"; any other value, or a null
                    // data, does nothing.
                    data?.window == "0" -> {
                        this.owner.getTaskWindow(
                            data.sort,
                            data.sumTaskReward
                        )
                    }
                }
            }
            "401" == result?.code -> {
                //token超时
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this.owner.requireContext())
            }
            else -> {
                // 不正确
                LogUtils.e(result?.msg)
                // Failure codes are both logged and shown to the user.
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
