/*
 * Shows the signed-in user's bank cards in a swipeable list and lets the user delete a card or
 * open the add-card screen. The list is fetched from the server on every resume, and each row
 * shows the bank name plus the last four characters of its code. Swiping a row reveals a single
 * delete item, which opens a bottom-animated confirmation popup; confirming posts the delete
 * request and removes the row locally on success. Both requests share the same handling: a loading
 * dialog for the duration, toasts for failures, and a forced logout on a "401" code.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingMyBankBinding
import com.brasavo.ydsocial.databinding.AdapterMineBankBinding
import com.brasavo.ydsocial.model.DelBankCodeApi
import com.brasavo.ydsocial.model.QueryBankInfoListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SettingMyBankActivity : AppActivity() {

    /**
     * Created on first access; the same instance is given to the RecyclerView in initView and
     * later mutated by the load and delete callbacks.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    /**
     * Nullable so every use goes through safe calls; it is assigned in onCreate before initData
     * and initView run.
     */
    private var binding: ActivitySettingMyBankBinding? = null

    /**
     * Holds the most recently built confirmation popup; it is replaced each time a delete is
     * started, and the click listeners dismiss whichever popup is current.
     */
    lateinit var mDeleteBankCardPop:BasePopupWindow

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private val swipeMenuCreator: SwipeMenuCreator = object : SwipeMenuCreator {
        // Invoked for each row, so every card gets the same single right-side item; because it is
        // the only item added, its menu position is always 0.
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu?, swipeRightMenu: SwipeMenu?, position: Int) {
            // MATCH_PARENT 自适应高度，保持和Item一样高;也可以指定菜单具体高度，也可以用WRAP_CONTENT。
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // 1. MATCH_PARENT 自适应宽度，保持和Item一样宽,高度自适应；
            // 2. 指定具体宽度Pixel；
            // 3. WRAP_CONTENT，自身内容多宽此置为多宽。
            val width = resources.getDimensionPixelSize(R.dimen.di_70)

            val item = SwipeMenuItem(this@SettingMyBankActivity).setImage(com.brasavo.lib_base.R.mipmap.img_call_delete) // 图标。
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width) // 宽度。
                .setHeight(height)
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            swipeRightMenu?.addMenuItem(item)
        }
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
            // -1：右侧菜单
            if (direction == -1) {
                if (menuPosition == 0) {
                    // adapterPosition is captured now and passed through the popup to the delete
                    // request, so the row removed later is the one swiped here.
                    mDeleteBankCardPop(adapterPosition)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_my_bank)
        //设置状态栏文字颜色为黑色
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        //设置沉浸式状态栏 其实就是设置状态栏透明
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than only in onCreate means a card added on the add-card screen
        // appears when the user comes back.
        getData()
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(QueryBankInfoListApi())
            .request(object : HttpCallback<QueryBankInfoListApi.QueryBankInfoListData>(this@SettingMyBankActivity) {
                override fun onStart(call: Call?) {
                    // Paired with hideDialog in onEnd, so the loading dialog closes whether the
                    // request succeeds or fails.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: QueryBankInfoListApi.QueryBankInfoListData?) {
                    queryBankInfoData(result)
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
     * The server's own code field decides the outcome even when the HTTP call succeeded: "200"
     * updates the list, "401" ends the session, and anything else shows the server message.
     */
    private fun queryBankInfoData(
        result: QueryBankInfoListApi.QueryBankInfoListData?
    ) {
        if (StringUtils.equals(result?.code, "200")) {
            val data = result?.data
            // 列表为空时不刷新
            if (!data.isNullOrEmpty()) {
                mAdapter.setNewInstance(data)
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // A "401" code is treated as an expired login, and the user is sent out through
            // LoginExpireQuit.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingMyBankActivity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    private fun initView() {
        // The swipe menu creator and the menu click listener are set on the same list that uses
        // mAdapter, so menu positions and adapter positions refer to the same data.
        binding?.recycle1?.setSwipeMenuCreator(swipeMenuCreator)
        binding?.recycle1?.setOnItemMenuClickListener(mMenuItemClickListener)
        binding?.recycle1?.setAdapter(mAdapter)
        binding?.recycle1?.layoutManager = LinearLayoutManager(this)
        // Spacing between rows is 10 dp, converted to pixels with dip2px.
        binding?.recycle1?.addItemDecoration(
            LinearSpacingDecoration(
                1, dip2px(10f), 0,false
            )
        )

        binding?.con3?.setOnClickListener{
            startActivity(
                Intent(
                    this,
                    SettingAddBankCardActivity::class.java
                )
            )
        }
    }

    /**
     * Builds a fresh popup from the delete layout each call; con4 confirms the delete, while img2
     * and txt4 only close the popup.
     */
    private fun mDeleteBankCardPop(position: Int){
        val view = layoutInflater.inflate(R.layout.dialog_delete_bank_card, null)
        view.findViewById<ConstraintLayout>(R.id.con4).setOnClickListener {
            mDeleteBankCardPop.dismiss()
            // The popup is dismissed before the request is sent, so the loading dialog is not
            // shown on top of it.
            sendDeleteBankCard(position)
        }
        view.findViewById<ImageView>(R.id.img2).setOnClickListener {
            mDeleteBankCardPop.dismiss()
        }
        view.findViewById<TextView>(R.id.txt4).setOnClickListener {
            mDeleteBankCardPop.dismiss()
        }

        // The field is assigned before showPopupWindow, so by the time any button is tapped, the
        // listeners above dismiss this same popup.
        mDeleteBankCardPop = object : BasePopupWindow(this@SettingMyBankActivity){
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
            }

        }.apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }

        mDeleteBankCardPop.showPopupWindow()
    }

    /**
     * The card id is read from the adapter when the request is built, using the row position
     * captured at swipe time.
     */
    private fun sendDeleteBankCard(position: Int){
        EasyHttp.post(this)
            .api(DelBankCodeApi().apply { id = mAdapter.getItem(position).id })
            .request(object : HttpCallback<DelBankCodeApi.DelBankCodeData>(this@SettingMyBankActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: DelBankCodeApi.DelBankCodeData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort(result?.msg)
                        // The row is removed from the adapter's list and then announced with
                        // notifyItemRemoved, so only that row animates out and no reload is made.
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    } else if (StringUtils.equals(result?.code, "401")) {
                        // Same expired-login handling as the list request.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingMyBankActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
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

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        binding?.viewTitle?.tvTitle?.setText("我的银行卡")
    }

    /**
     * Inner class so it can be created through the activity's lazy mAdapter; rows use the
     * adapter_mine_bank layout.
     */
    inner class ItemTypeAdapter : BaseQuickAdapter<QueryBankInfoListApi.QueryBankInfoListChildData, BaseDataBindingHolder<AdapterMineBankBinding>>(R.layout.adapter_mine_bank) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineBankBinding>,
            item: QueryBankInfoListApi.QueryBankInfoListChildData
        ) {
            // Appends the last four characters of requireBankCode in parentheses. For example, a
            // name of "ABC Bank" with a code of "6222021234" gives substring(6, 10) = "1234", so
            // the row reads "ABC Bank(1234)".
            holder.getView<TextView>(R.id.tv_bank_name).text = "${item.requireBankName}${"(${
                item.requireBankCode.substring(
                    (item.requireBankCode.length - 4),
                    item.requireBankCode.length
                )
            })"}"
        }
    }
}
