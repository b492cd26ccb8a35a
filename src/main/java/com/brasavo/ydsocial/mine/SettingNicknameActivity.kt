/*
 * Lets the user pick a new nickname: the current one is shown as the input hint, a random nickname
 * is fetched into the input, and every edit runs a server check that returns a status and a list
 * of suggestions shown as flexbox chips. The fields `status` and `name` link the three steps: the
 * check and chip taps set them, and the "完成" submit reads them. Submit blocks an empty field or
 * status "1", then sends `name` by PUT, saves it locally, posts "success" on EventBus and
 * finishes. Any of the three requests answering code "401" hands off to the login-expiry quit
 * flow.
 */
package com.brasavo.ydsocial.mine

import android.os.Bundle
import android.text.Editable
import android.view.WindowManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingNicknameBinding
import com.brasavo.ydsocial.login.adapter.LoginErrorMenuAdapter
import com.brasavo.ydsocial.login.bean.LoginErrorMenu
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.model.NickNameApi
import com.brasavo.ydsocial.model.NickNameRandomApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SimpleTextWatcher
import androidx.databinding.DataBindingUtil
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class SettingNicknameActivity : AppActivity() {

    var binding: ActivitySettingNicknameBinding? = null
    /**
     * Index of the last tapped suggestion chip; it is only read back right after being set.
     */
    var mPosition = 0
    private var mNickName: String = ""
    /**
     * Last status from the nickname check or a chip tap; "1" makes submit refuse with "昵称重复", any
     * other value lets it through.
     */
    var status = ""
    /**
     * The nickname actually submitted; it can differ from the input text after a chip tap, because
     * a tap changes this field but not the input.
     */
    var name = ""
    /**
     * Backing list for the suggestion chips, cleared and refilled on each successful check.
     */
    val loginErrorMenu: MutableList<LoginErrorMenu> = ArrayList()

    private val mAdapter: LoginErrorMenuAdapter by lazy { LoginErrorMenuAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_nickname)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
        initView()
    }

    private fun initData() {
        binding?.viewTitle?.back?.let { it.gone() }
        binding?.viewTitle?.tvLeft?.let { it.visible() }
        binding?.viewTitle?.tvLeft?.text = "取消"

        binding?.viewTitle?.tvLeft?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvRight?.let { it.visible() }
        binding?.viewTitle?.tvRight?.text = "完成"
        binding?.viewTitle?.tvRight?.setOnClickListener {
            sendPostHttpUpdateOther()
        }
        binding?.viewTitle?.tvTitle?.text = "设置昵称"
        // The launching intent must carry a "nickName" extra; if it is missing, `!!` throws a
        // NullPointerException during onCreate.
        intent?.getStringExtra("nickName")!!.also { mNickName = it }
        if (!StringUtils.isTrimEmpty(mNickName)) {
            binding?.edt1?.hint = mNickName
        }
    }

    private fun initView() {
        binding?.edt1?.setOnClickListener {}
        binding?.edt1?.setOnLongClickListener { true }
        binding?.edt1?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                EasyLog.print(s.toString())
                // Emptying the field hides the error row but leaves `name` at its previous value;
                // the check below still runs with the empty text.
                if (s!!.isEmpty()) {
                    binding?.clNicknameError?.let { it.gone() }
                } else {
                    name = binding?.edt1?.let { it.getTextZ() }!!
                }
                // Runs the server check on every text change, so typing "abc" sends three
                // requests, one each for "a", "ab" and "abc".
                getNickNameApi()
            }
        })
        // The random name is written with setText, which fires the watcher above, so `name` is
        // filled and a check runs without any typing.
        getRandomName()
        binding?.txtRandom?.setOnClickListener {
            getRandomName()
        }
        // Tapping an already selected chip does nothing; otherwise every chip is cleared and
        // redrawn and only the tapped one is marked.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItem(position).isSelected) {
                return@setOnItemClickListener
            }
            val count = mAdapter.itemCount
            for (i in 0 until count) {
                mAdapter.getItem(i).isSelected = false
                //刷新
                mAdapter.notifyItemChanged(i)
            }
            mAdapter.getItem(position).isSelected = true
            //刷新
            mAdapter.notifyItemChanged(position)
            mPosition = position
            // A suggestion counts as available, so the status is forced to "0" and a submit is no
            // longer blocked by an earlier duplicate result.
            status = "0"
            name = mAdapter.getItem(mPosition).nickName
        }
    }

    /*
    * 获取随机昵称
    * */
    private fun getRandomName() {
        EasyHttp.get(this)
            .api(NickNameRandomApi())
            .request(object : HttpCallback<NickNameRandomApi.NickNameRandomData?>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: NickNameRandomApi.NickNameRandomData?) {
                    // The server code is read from the body: "200" fills the input, "401" ends the
                    // session, and anything else shows the server message.
                    if (StringUtils.equals(result?.code, "200")) {
                        binding?.edt1?.setText(result?.data)
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingNicknameActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    //    获取昵称
    private fun getNickNameApi() {
        EasyHttp.get(this)
            .api(NickNameApi().apply {
                // Checks the current input text, not `name`, so the result matches what is on
                // screen.
                nickName = binding?.edt1?.let { it.getTextZ() }
            })
            .request(object : HttpCallback<NickNameApi.NickNameData?>(this) {
                override fun onStart(call: Call?) {
                }

                override fun onSucceed(result: NickNameApi.NickNameData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        run {
                            val data = result?.data
                            // A "200" reply without data makes `!!` throw; the status is kept for
                            // the submit gate.
                            status = data!!.status
                            when (data.status) {
                                "0" -> {
                                    binding?.clNicknameError?.let { it.gone() }//隐藏
                                }
                                "1" -> {
                                    binding?.clNicknameError?.let { it.visible() }
                                }
                                else -> {
                                    binding?.clNicknameError?.let { it.gone() }
                                }
                            }
                            loginErrorMenu.clear()
                            // Each suggestion starts unselected, so no chip is highlighted after a
                            // new check.
                            for (s in data.arrayList) {
                                loginErrorMenu.add(LoginErrorMenu(s, false))
                                mAdapter.setNewInstance(loginErrorMenu)
                            }
                            binding?.recyclerView?.apply {
                                // The layout manager and adapter are attached again on each
                                // successful check, which lays the chips out in wrapping rows.
                                layoutManager = FlexboxLayoutManager(this@SettingNicknameActivity)
                                adapter = mAdapter
                            }
                        }
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingNicknameActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e.toString())
                }

                override fun onEnd(call: Call?) {
                    // Hides the progress dialog even though this request's onStart shows none;
                    // submit's dialog may be closed by this if the two overlap.
                    hideDialog()
                }
            })
    }


    /*
    * 提交昵称修改
    * */
    private fun sendPostHttpUpdateOther() {
        // The empty check uses the input text, while the value sent is `name`; a blank field is
        // refused even if a chip was tapped.
        if (StringUtils.isTrimEmpty(binding?.edt1!!.getTextZ())) {
            ToastUtils.showShort("昵称不能为空")
            return
        }
        // Example: the check for "abc" returned status "1", so tapping "完成" shows "昵称重复" and sends
        // nothing until new text or a chip tap changes the status.
        if (status == "1") {
            ToastUtils.showShort("昵称重复")
            return
        }
        EasyHttp.put(this)
            .api(EditMorePictureInformationApi().apply {
                nickName = name
            })
            .request(object : HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData?>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // Only a "200" reply stores the nickname locally, tells EventBus
                        // subscribers with the plain string "success", and closes the screen.
                        UserManager.saveNickName(name)
                        EventBus.getDefault().post("success")
                        finish()
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingNicknameActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e.toString())
                }

                override fun onEnd(call: Call?) {
                    // Closes the "正在加载中" dialog from onStart whether the request succeeded or
                    // failed.
                    hideDialog()
                }
            })
    }
}
