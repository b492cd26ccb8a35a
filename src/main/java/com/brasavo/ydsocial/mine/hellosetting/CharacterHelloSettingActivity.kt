/*
 * Shows the user's list of greeting messages, opens a screen to add one, and deletes one through a
 * swipe-out button. On every resume the list is fetched from the server. A "200" reply fills the
 * adapter, "401" hands over to the login-expiry flow, and any other code is shown as a toast. The
 * count label reads "n/10" and is set from the fetched list and again after each successful
 * delete. A delete sends the item's id, then removes that same adapter row once the server answers
 * "200".
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.color
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityCharacterHelloSettingBinding
import com.brasavo.ydsocial.databinding.AdapterCharacterHelloSettingBinding
import com.brasavo.ydsocial.model.DeleteGreetSettingApi
import com.brasavo.ydsocial.model.GreetSettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import okhttp3.Call

class CharacterHelloSettingActivity : AppActivity() {
    /**
     * Null until onCreate inflates the layout; every later use goes through safe calls, so a
     * missing view is skipped rather than dereferenced.
     */
    var binding: ActivityCharacterHelloSettingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_character_hello_setting)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // Runs only after the binding exists, since initData wires listeners onto its views.
        initData()
    }

    /**
     * Created on first access. initData attaches it to the list, and both request callbacks read
     * or replace its rows.
     */
    internal val mAdapter: GreetSettingAdapter by lazy { GreetSettingAdapter() }

    /**
     * Inner, so it belongs to this activity instance; each row shows only the greeting's content
     * text.
     */
    inner class GreetSettingAdapter :
        BaseQuickAdapter<GreetSettingApi.GreetSettingChildData, BaseDataBindingHolder<AdapterCharacterHelloSettingBinding>>(R.layout.adapter_character_hello_setting) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterCharacterHelloSettingBinding>,
            item: GreetSettingApi.GreetSettingChildData
        ) {
            holder.dataBinding?.apply {
                tvEmpty.text = item.content.toString()
            }
        }

    }

    private fun initData() {
        binding?.back?.setOnClickListener {
            onBackPressed()
        }

        binding?.tvRight?.setOnClickListener {
            startActivity(Intent(this, CharacterAddHelloSettingActivity::class.java))
        }

        // The swipe creator and menu listener are set before the adapter is attached, the order
        // the swipe list library expects.
        binding?.recyclerView?.setSwipeMenuCreator(swipeMenuCreator)

        binding?.recyclerView?.setOnItemMenuClickListener(mMenuItemClickListener)

        binding?.recyclerView?.adapter = mAdapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the list when the user comes back from the
        // add screen.
        getData()
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(GreetSettingApi(0))
            .request(object :
                HttpCallback<GreetSettingApi.GreetSettingData>(this) {
                override fun onStart(call: Call?) {
                    // The dialog stays up until onEnd hides it, whether the request succeeded or
                    // failed.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: GreetSettingApi.GreetSettingData?) {
                    Log.i("======result","onSucceed: ${result}")
                    // The server list size over a fixed limit of ten, for example 3 greetings give
                    // "3/10".
                    binding?.count?.text = "${result?.data?.size}"+"/10"
                    queryGreetSettingData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
        }

    /**
     * Branches on the reply's code string, compared as text rather than as a number.
     */
    internal fun queryGreetSettingData(result: GreetSettingApi.GreetSettingData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                // A null or empty list leaves the adapter untouched; only a non-empty list
                // replaces the rows.
                result?.data.isNullOrEmpty().yes {

                }.otherwise {
                    mAdapter.setNewInstance(result?.data)
                }
            }
            StringUtils.equals(result?.code, "401") -> {
                // A "401" code means the session is no longer valid, so the login-expiry flow
                // takes over from this screen.
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    private val swipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { _, swipeRightMenu, _ -> // 1. MATCH_PARENT 自适应宽高，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            run {
                // Width of the delete button in pixels; its height follows the row because of
                // MATCH_PARENT below.
                val width = resources.getDimensionPixelSize(R.dimen.di_52)
                val deleteItem = SwipeMenuItem(this@CharacterHelloSettingActivity) // 各种文字和图标属性设置。
                    .setImage(com.brasavo.lib_base.R.mipmap.img_character_hello_setting_delete)
                    .setText("删除")
                    .setTextColor(color(R.color.c_999999)) // 文字颜色。
                    .setWidth(width) // 宽度。
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 高。
                // The delete item is the only entry added, so it always sits at menu position 0.
                swipeRightMenu?.addMenuItem(deleteItem) // 添加一个按钮到右侧侧菜单。
            }
        }

    /**
     * Closes the open menu first, then acts only on the delete button: the right-side menu
     * (direction -1) at menu position 0.
     */
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
            // -1 表示右侧菜单
            if (direction == -1 && menuPosition == 0) {
                sendDeleteGreetSetting(adapterPosition)
            }
        }

    /**
     * Reads the id from the row at adapterPosition when the request is built; the same position is
     * used again to remove the row once the reply arrives.
     */
    private fun sendDeleteGreetSetting(adapterPosition: Int) {
        EasyHttp.delete(this)
            .api(DeleteGreetSettingApi(0,mAdapter.getItem(adapterPosition).id.toString()))
            .request(object :
                HttpCallback<DeleteGreetSettingApi.DeleteGreetSettingData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: DeleteGreetSettingApi.DeleteGreetSettingData?) {
                    when {
                        StringUtils.equals(result?.code, "200") -> {
                            ToastUtils.showShort(result?.msg)
                            // Removes the row locally instead of fetching again; with 3 rows,
                            // deleting one makes the label read "2/10".
                            mAdapter.removeAt(adapterPosition)
                            // Counted from the adapter's rows after the removal.
                            val count:Int = mAdapter.data.size
                            binding?.count?.text = "${count}" + "/10"
                        }
                        StringUtils.equals(result?.code, "401") -> {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@CharacterHelloSettingActivity)
                        }
                        else -> {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
                }
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // Runs after success or failure, so the loading dialog opened in onStart is always
                // closed.
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }
}
