/*
 * Loads one page of type-4 list entries for the stored purposeId and shows them as swipeable
 * cards, or a no-data view when none come back. onCreate binds the layout and then starts the
 * request. The response goes through MainListData, which either wires the adapter, the swipe
 * callback and SwiperLayoutManger to one RecyclerView, or shows the no-data state. Two EventBus
 * handlers can also show that state or replace the held list when the activity receives those
 * events.
 */
package com.brasavo.ydsocial.entertainment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityEntertainmentYuequBinding
import com.brasavo.ydsocial.entertainment.adapter.EntertainmentQuyueAdapter
import com.brasavo.ydsocial.entertainment.adapter.SwiperItemTouchNewCallBack
import com.brasavo.ydsocial.event.EntertainEmptyDataEvent
import com.brasavo.ydsocial.event.EntertainListDataEvent
import com.brasavo.ydsocial.main.weiget.SwiperLayoutManger
import com.brasavo.ydsocial.model.MainListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe

class EntertainmentQuyueActivity :AppActivity() {
    private var adapter: EntertainmentQuyueAdapter? = null
    private var list: MainListApi.MainData? = null
    /**
     * Page number sent with the request and handed to the adapter; it stays at 1 in this class.
     */
    private var mPageNum = 1
    private var binding: ActivityEntertainmentYuequBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_entertainment_yuequ)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // The request and the title wiring both touch the binding, so setContentView must run
        // before them.
        initselectData()
        initData()
    }

    private fun initData(){
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.gone()
    }

    /**
     * Switches to the no-data state: hides the card container con1 and shows con2 with the shared
     * no-data image and text.
     */
    @Subscribe
    fun entertainEmptyDataEvent(event: EntertainEmptyDataEvent){
        binding?.con1?.gone()
        binding?.con2?.visible()
        binding?.img1?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_common_no_data)
        binding?.txt1?.text = "暂无数据～"
    }

    /**
     * A non-empty rows list only replaces the list field and does not rebuild the adapter. An
     * empty one shows the same no-data state as the handler above.
     */
    @Subscribe
    fun entertainListDataEvent(event: EntertainListDataEvent){
        if (!event.list.rows.isNullOrEmpty()){
            list = event.list
        }else{
            binding?.con1?.gone()
            binding?.con2?.visible()
            binding?.img1?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_common_no_data)
            binding?.txt1?.text = "暂无数据～"
        }
    }
    private fun initselectData(){
        EasyHttp.get(this)
            .api(MainListApi().apply {
                type = "4"
                pageNum = mPageNum.toString()
                pageSize = "10"
                purposeId = ActivityUtil.getStringData("purposeId")
            })
            .request(object : HttpCallback<MainListApi.MainData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MainListApi.MainData?) {
                    MainListData(result)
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
    fun MainListData(result: MainListApi.MainData?) {
        // code is the server's body code, not the HTTP status. StringUtils.equals is null-safe, so
        // a null result or code falls through to the final toast branch.
        if (StringUtils.equals(result?.code, "200")) {
            // Empty result shows the no-data view, otherwise the swipe card list is set up
            result?.rows.isNullOrEmpty().yes {
                binding?.con1?.gone()
                binding?.con2?.visible()
                binding?.img1?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_common_no_data)
                binding?.txt1?.text = "暂无数据～"
            }.otherwise {
                binding?.con1?.visible()
                binding?.con2?.gone()
                list= result
                // list!! cannot fail here: a null result makes result?.rows null, so isNullOrEmpty
                // is true and the empty branch runs instead. The lambda lets the adapter ask the
                // RecyclerView to lay out again.
                adapter = EntertainmentQuyueAdapter(list!!, activity as FragmentActivity, mPageNum) {
                    binding?.rv?.requestLayout()
                }
                val swiperItemTouchCallBack = SwiperItemTouchNewCallBack(adapter!!, activity as FragmentActivity)
                val itemTouchHelper = ItemTouchHelper(swiperItemTouchCallBack)
                // The layout manager gets the same ItemTouchHelper that is attached below, so both
                // use one swipe handler.
                val linearLayoutManager = itemTouchHelper?.let { SwiperLayoutManger(binding?.rv, it) }
                binding?.rv?.adapter=adapter
                binding?.rv?.layoutManager = linearLayoutManager
                binding?.rv?.itemAnimator = null
                itemTouchHelper.attachToRecyclerView(binding?.rv)
            }
        }else if (StringUtils.equals(result?.code, "401")) {
            // A 401 code is handed to LoginExpireQuit with this activity instead of showing a
            // message.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }
}
