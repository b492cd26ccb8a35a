package com.brasavo.ydsocial.mine.moreinfo

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMaterialsMoreBinding
import com.brasavo.ydsocial.model.MoreInformationApi
import okhttp3.Call

/**
 * 编辑资料: shows the profile that MoreInformationApi returns in the fields of
 * activity_materials_more. Editing (photos, tags, voice, game accounts) is done by the
 * MaterialsMore* helpers, which are not part of the build yet.
 */
class MaterialsMoreActivity : AppActivity() {

    var binding: ActivityMaterialsMoreBinding? = null

    /** The last profile the server returned; null until it arrives. */
    var mData: MoreInformationApi.MoreInformationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_materials_more)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.text = "编辑资料"
    }

    override fun onResume() {
        super.onResume()
        sendGetMoreMaterials()
    }

    private fun sendGetMoreMaterials() {
        EasyHttp.get(this)
            .api(MoreInformationApi())
            .request(object : HttpCallback<HttpData<MoreInformationApi.MoreInformationData>>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<MoreInformationApi.MoreInformationData>?) {
                    mData = result?.data
                    initViewResume(mData)
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /** Fills the fields; an empty value reads 未填写. */
    fun initViewResume(data: MoreInformationApi.MoreInformationData?) {
        val binding = binding ?: return
        data ?: return
        binding.head.loadCircleImage(data.headImg, R.mipmap.def_head)
        binding.name.text = data.nickName
        show(binding.birthdayInfo, data.birthday)
        show(binding.heightInfo, data.heightStr)
        show(binding.weightInfo, data.weightStr)
        show(binding.careerInfo, data.career)
        show(binding.annualIncomeInfo, data.annualIncomeNumStr)
        show(binding.educationInfo, data.education)
        show(binding.emotionalStatusInfo, data.maritalStatus)
        show(binding.declarationInfo, data.sign)
        show(binding.familyPlanInfo, data.familyPlanning)
        show(binding.communicationStyleInfo, data.communication)
        show(binding.loveWayInfo, data.loveManner)
        show(binding.liveSituationInfo, data.liveSituation)
        show(binding.myCarInfo, data.myCar)
        show(binding.myHouseInfo, data.myHouse)
        show(binding.petHobbyInfo, data.petHobby)
        show(binding.drinkInfo, data.drink)
        show(binding.smokeInfo, data.smoking)
        show(binding.dietInfo, data.foodPreference)
        show(binding.fitnessInfo, data.fitnessCase)
        show(binding.socialMediaInfo, data.socialLiveness)
        show(binding.sleepHabitInfo, data.sleepingHabit)
    }

    private fun show(view: TextView, value: String?) {
        view.text = if (value.isNullOrEmpty()) "未填写" else value
    }
}
