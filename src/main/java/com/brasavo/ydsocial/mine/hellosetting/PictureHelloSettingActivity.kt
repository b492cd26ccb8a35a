/*
 * Shows the user's picture greetings in a three-column grid and lets them delete one or open a
 * screen to add more. The list is fetched from the server each time the screen resumes. The fetch
 * and the delete each show a loading dialog while running. On code "200" they update the list and
 * the "n/3" counter, on "401" they run the login-expiry quit, and on any other code they toast the
 * server message. mCount is shared by the fetch, the delete and the add button, which uses it to
 * work out how many of the three slots are still free.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityPictureHelloSettingBinding
import com.brasavo.ydsocial.databinding.AdapterChooseAddHelloSettingPhotoBinding
import com.brasavo.ydsocial.model.DeleteGreetSettingApi
import com.brasavo.ydsocial.model.DeleteGreetSettingApi.DeleteGreetSettingData
import com.brasavo.ydsocial.model.GreetSettingApi
import com.brasavo.ydsocial.model.GreetSettingApi.GreetSettingChildData
import com.brasavo.ydsocial.model.GreetSettingApi.GreetSettingData
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 图片招呼语设置页面
 */
class PictureHelloSettingActivity : AppActivity() {

    var binding: ActivityPictureHelloSettingBinding? = null
    /**
     * Created lazily, on first use in initView, and kept for the life of the activity so fetches
     * and deletes update the same list.
     */
    private val mAdapter: GreetSettingAdapter by lazy { GreetSettingAdapter() }
    /**
     * Picture count last set by a fetch or a delete; it starts at 0, so before the first fetch
     * returns the add button offers all three slots.
     */
    var mCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_hello_setting)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        binding?.let { initView(it) }

    }

    private fun initData() {
        binding?.back?.setOnClickListener { onBackPressed() }
        binding?.tvRight?.setOnClickListener {
            // Free slots out of three, e.g. mCount 1 gives 2, which is passed as "count"; at 3 or
            // more the toast is shown instead.
            val canUploadCount = 3 - mCount
            if (canUploadCount > 0) {
                startActivity(
                    Intent(
                        this,
                        PictureAddHelloSettingActivity::class.java
                    ).putExtra("count", canUploadCount)
                )
            } else {
                ToastUtils.showShort("当前照片数量已达上限，请删除后再添加~")
            }
        }
    }

    private fun initView(viewBinding: ActivityPictureHelloSettingBinding) {
        binding?.recyclerView?.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this@PictureHelloSettingActivity, 3)
        }
        mAdapter.apply {
            // The child click listener below only fires for view ids registered here.
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        // The adapter position is used again in the delete callback to remove the
                        // row once the server confirms.
                        sendDeleteGreetSetting(position)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate refreshes the list and counter after returning
        // from the add screen.
        getData()
    }

    /**
     * 图片招呼语获取
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(GreetSettingApi(2))
            .request(object : HttpCallback<GreetSettingData?>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: GreetSettingData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        Log.i("======result", "onSucceed: $result")
                        // The counter shows the size of the list the server returned.
                        binding?.count?.text = "图片${result?.data?.size}/3"
                        mCount = result?.data?.size!!
                        // Only called after the code is "200", so from here only its list branch
                        // runs.
                        queryGreetSettingData(result)
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@PictureHelloSettingActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // onEnd hides the dialog that onStart showed.
                    hideDialog()
                }
            })
    }

    private fun queryGreetSettingData(result: GreetSettingData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // A null or empty list leaves the adapter's current items in place.
            when (result?.data.isNullOrEmpty()) {
                true -> {
                    // 没有数据时不更新列表
                }
                else -> {
                    // At most nine items are shown, e.g. a list of 12 shows items 0 through 8.
                    mAdapter.setNewInstance(if (result?.data?.size!! > 9) result?.data?.subList(0, 9) else result?.data)
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * 删除图片招呼语
     */
    private fun sendDeleteGreetSetting(position: Int) {
        EasyHttp.delete(this)
            .api(
                DeleteGreetSettingApi(
                    2,
                    mAdapter.getItem(position).id.toString()
                )
            )
            .request(object : HttpCallback<DeleteGreetSettingData?>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: DeleteGreetSettingData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort(result?.msg)
                        // The row is removed locally instead of refetching, and the count is
                        // recomputed from what the adapter still holds.
                        mAdapter.removeAt(position)
                        mCount = mAdapter.data.size
                        binding?.count?.text = "图片${mCount}/3"
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@PictureHelloSettingActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // Hides the dialog once the delete request finishes.
                    hideDialog()
                }
            })
    }

    /**
     * Binds each greeting item to the photo cell layout.
     */
    inner class GreetSettingAdapter :
        BaseQuickAdapter<GreetSettingChildData, BaseDataBindingHolder<AdapterChooseAddHelloSettingPhotoBinding>> {
        constructor() : super(R.layout.adapter_choose_add_hello_setting_photo)
        override fun convert(
            holder: BaseDataBindingHolder<AdapterChooseAddHelloSettingPhotoBinding>,
            item: GreetSettingChildData
        ) {
            // When the holder has no data binding, nothing is loaded for that cell.
            holder.dataBinding?.let {
                // Glide loads the item's url into ivPhoto, using the adapter's context.
                Glide.with(context).load(item.url).into(it.ivPhoto)
            }
        }

    }
}
