/*
 * Shows interest tags grouped by category, lets the user tick them, and saves the ticked ids to
 * the user's profile. onCreate sets up the title bar, then fetches the groups for the intent's
 * "type". A vertical list shows one row per group, and each row holds a flexbox list of checkbox
 * tags. listAll holds one id/selected entry per tag: it is filled when group rows bind and updated
 * by the checkbox listeners. Tapping "完成" reads only listAll, joins the selected ids with commas
 * and sends them in a PUT; the screen closes only when the response code is "200".
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.os.Bundle

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.R as BaseR
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySignTag1Binding
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.model.EditMorePictureInformationApi.EditMorePictureInformationData
import com.brasavo.ydsocial.model.MoreInformationApi.SignTag
import com.brasavo.ydsocial.model.SignTagInfoApi
import com.brasavo.ydsocial.model.SignTagInfoApi.LikeConfig
import com.brasavo.ydsocial.model.SignTagInfoApi.SignTagInfoChildData
import com.brasavo.ydsocial.model.SignTagInfoApi.SignTagInfoData
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

class SignTag1Activity : AppActivity(){
    /**
     * Assigned only in the tag fetch's onSucceed, so reading it before that fetch succeeds throws.
     */
    lateinit var signTagMenuAdapter: SignTagMenuAdapter
    /**
     * Reassigned each time a group row binds, so it only ever refers to the inner adapter of the
     * most recently bound group.
     */
    private lateinit var signTagMenu1Adapter: SignTagMenuAdapter1
    /**
     * Stays null until onCreate sets it; every later use goes through ?. calls.
     */
    var binding: ActivitySignTag1Binding?=null

    // 是采用首次进入 还是 用户修改选过的tag
    private var isFirst = false

    // 当前兴趣点标签值
    private var mSignTagValue = ""

    // 类型
    private var mType=""

    // 已选中标签列表
    private var mSignTagList: ArrayList<SignTag>?=null

    // 全部标签的选中状态  true  选中  false  未选中
    private val listAll = mutableListOf<Menus>()

    /**
     * Entries in listAll are replaced with new instances rather than mutated, so whatever reads
     * listAll[i] next sees the new flag.
     */
    data class Menus(
        var id:String,var isSelected:Boolean=false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which reads the title views and lists through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_tag1)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        // The !! throws if the "type" extra is missing; the value becomes the type of the tag
        // request.
        mType=intent?.getStringExtra("type")!!
        // May be null; null or empty means no tags start selected.
        mSignTagList=intent.getParcelableArrayListExtra("signTagList")

        // 导航返回
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "添加兴趣标签"// 标题
        binding?.viewTitle?.tvRight?.visible()// 右面文字
        binding?.viewTitle?.tvRight?.text = "完成"

        binding?.viewTitle?.tvRight?.setOnClickListener {
            // Reset on each tap so that tapping again rebuilds the string instead of appending to
            // the last one.
            mSignTagValue = ""
            (0 until listAll.size).forEach {
                if (listAll[it].isSelected) {
                    // Ids follow listAll's order, which is the order tags were first bound;
                    // selecting ids 3 and 7 gives "3,7,".
                    mSignTagValue += "${listAll[it].id},"
                }
            }
            if (!StringUtils.isTrimEmpty(mSignTagValue)) {
                // Drops the trailing comma, so "3,7," becomes "3,7". With nothing selected the
                // string stays empty and is sent as it is.
                mSignTagValue = mSignTagValue.substring(0, mSignTagValue.length - 1)
            }
            // Sends a request on every tap with whatever is selected at that moment.
            getEditMoreInfo()
        }

        // The group list stays empty until this request succeeds.
        getSignTagInfo()
    }

    /**
     * 获取标签信息
     */
    fun getSignTagInfo(){
        EasyHttp.get(this)
            .api(SignTagInfoApi().apply {
                type=mType
            })
            .request(object : HttpCallback<SignTagInfoData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: SignTagInfoData?) {
                    // The !! throws if the body is null. The response's list is handed straight to
                    // the adapter, and the adapter is attached only here.
                    signTagMenuAdapter=SignTagMenuAdapter(result!!.data)
                    binding?.recyclerView1?.layoutManager = LinearLayoutManager(this@SignTag1Activity)
                    binding?.recyclerView1?.adapter = signTagMenuAdapter
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // Runs after both success and failure, so the dialog opened in onStart is
                    // always closed.
                    hideDialog()
                }
            })
    }

    /**
     * 编辑完善信息
     */
    fun getEditMoreInfo(){
        EasyHttp.put(this)
            .api(EditMorePictureInformationApi().apply {
                // The edit targets the logged-in user's id, and interestTag carries the joined id
                // string.
                id = UserManager.getUserID()
                interestTag=mSignTagValue
            })
            .request(object :
                HttpCallback<EditMorePictureInformationData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: EditMorePictureInformationData?) {
                    // Success is judged by the body's code, not only by the HTTP result. "200"
                    // posts the plain string "success" on the default EventBus and closes the
                    // screen, "401" goes to the login-expiry flow, and any other code shows the
                    // server's msg.
                    if (StringUtils.equals(result?.code, "200")) {
                        EventBus.getDefault().post("success")
                        finish()
                    } else if ("401" == result?.code) {//登录过期
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(this@SignTag1Activity)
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

    /**
     * 第一个外层容器适配器
     */
    inner class SignTagMenuAdapter(list: MutableList<SignTagInfoChildData>):
        BaseQuickAdapter<SignTagInfoChildData, BaseViewHolder>(
        R.layout.adapter_sign_tag1, list) {
        override fun convert(holder: BaseViewHolder, item: SignTagInfoChildData) {
            holder.setText(R.id.tvName, item.name)
            val rv2=holder.getView<RecyclerView>(R.id.recyclerView2)
            // True only when a group binds while listAll is still empty and preselected tags were
            // passed. It stays true until the user toggles any box, so the inner binds still see
            // it for later groups.
            if(mSignTagList!=null&&mSignTagList!!.size>0&&listAll.isEmpty()){
                isFirst=true
            }
            // A new inner adapter is built on every bind of a group row, over that group's
            // likeConfigList.
            signTagMenu1Adapter=SignTagMenuAdapter1(item.likeConfigList)
            rv2?.layoutManager = FlexboxLayoutManager(this@SignTag1Activity)
            rv2?.adapter = signTagMenu1Adapter

            (0 until signTagMenu1Adapter.itemCount).forEach {
                // listAll gets one entry per inner tag, holding its id and initial isSelected,
                // the first time its group row binds; the completion tap reads only this list. A
                // tag the intent's list names starts selected, its box checked too.
                val tag = signTagMenu1Adapter.getItem(it)
                // The id check keeps later binds of the same group, such as after scrolling, from
                // adding duplicates or resetting the stored flag.
                if (listAll.none { m -> m.id == tag.id }) {
                    if (mSignTagList?.any { s -> s.id == tag.id } == true) tag.isSelected = true
                    listAll.add(Menus(tag.id, tag.isSelected))
                }
            }
        }
    }

    /**
     * 第二个内层容器适配器
     */
    inner class SignTagMenuAdapter1(list: MutableList<LikeConfig>):
        BaseQuickAdapter<LikeConfig, BaseViewHolder>(R.layout.adapter_sign_tag2, list) {
        override fun convert(holder: BaseViewHolder, item: LikeConfig) {
            holder.setText(R.id.cbName, item.name)
            val itemCheck =holder.getView<AppCompatCheckBox>(R.id.cbName)

            itemCheck.apply {
                // Clearing the listener first matters because views are recycled: setting
                // isChecked would otherwise fire the listener left over from the item this view
                // showed before, and write to that item.
                setOnCheckedChangeListener(null)
                isChecked = item.isSelected
            }

            // Colours follow item.isSelected, which both the preselection pass and the listener
            // keep in step with the box.
            if (item.isSelected) {
                itemCheck.setBackgroundResource(BaseR.drawable.bg_radius_48dp_fadcea)//选取后的背景框
                itemCheck.setTextColor(resources.getColor(R.color.c_f858a5))//字体变色
            } else {
                itemCheck.setBackgroundResource(BaseR.drawable.bg_radius_48dp_4fcccccc)//默认背景框
                itemCheck.setTextColor(resources.getColor(R.color.c_333333))//默认字体颜色变色
            }

            // 首次进入 并且有数据
            if (isFirst && mSignTagList != null && mSignTagList!!.size > 0) {
                (0 until mSignTagList!!.size).forEach {
                    // Tags whose id appears in signTagList are marked selected in listAll and
                    // highlighted, as their group's first bind already set them.
                    if (item.id.equals(mSignTagList!![it].id)) {// 同级比较
                        (0 until listAll.size).forEach {
                            // Linear scan: every listAll entry whose id matches is set to true.
                            if (item.id.equals(listAll[it].id)) {
                                listAll[it] =
                                    Menus(listAll[it].id,true)
                            }
                        }
                        itemCheck.setBackgroundResource(BaseR.drawable.bg_radius_48dp_fadcea)//选取后的背景框
                        itemCheck.setTextColor(resources.getColor(R.color.c_f858a5))//字体变色
                    }
                }
            }
            // Writes the new state into the item itself, so a later rebind shows it, and into
            // listAll, which is what the completion tap reads.
            itemCheck.setOnCheckedChangeListener { _, isChecked ->
                item.isSelected = isChecked
                (0 until listAll.size).forEach {
                    if (item.id.equals(listAll[it].id)) {// 同级比较
                        // Copies isChecked into every listAll entry whose id matches, and
                        // restyles the box to match the new flag.
                        if (isChecked) {
                            listAll[it] =
                                Menus(listAll[it].id,true)
                            // Clearing isFirst stops later binds from forcing preselected ids back
                            // to true in listAll after the user has unticked them.
                            isFirst=false
                            itemCheck.setBackgroundResource(BaseR.drawable.bg_radius_48dp_fadcea)//选取后的背景框
                            itemCheck.setTextColor(resources.getColor(R.color.c_f858a5))//字体变色
                        } else {
                            listAll[it] =
                                Menus(listAll[it].id,false)
                            // Set here too, so unticking a preselected tag also ends the forced
                            // marking.
                            isFirst=false
                            itemCheck.setBackgroundResource(BaseR.drawable.bg_radius_48dp_4fcccccc)//默认背景框
                            itemCheck.setTextColor(resources.getColor(R.color.c_333333))//默认字体颜色变色
                        }
                    }
                }
            }
        }
    }
}
