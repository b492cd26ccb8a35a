/*
 * Shows a labelled 0–100 slider for each of five beauty strengths and writes all five back when
 * Save is tapped. Each slider starts from the defaults, or from this user's saved list when there
 * is one. The values list is the one shared state: each slider writes its own index as it moves,
 * and the save handler serializes the list in index order. So names, defaults and values must keep
 * the same length and order.
 */
package com.brasavo.ydsocial.faceunity.view

import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingBeautyBinding

/**
 * 美颜设置: one slider per basic beauty effect. The strengths are saved for this user under
 * userId + "beauty" as [{"filter":"0.65"}, ...], in the order LoginExpireQuit.setBeauty reads them
 * when a call starts (smooth, whiten, ruddy, light eye, white teeth).
 */
class FaceBeautyActivity : AppActivity() {

    private var binding: ActivitySettingBeautyBinding? = null
    private val names = listOf("磨皮", "美白", "红润", "亮眼", "美牙")
    /** The strengths setBeauty applies when nothing was saved. */
    private val defaults = listOf(0.65f, 0.8f, 0.3f, 0.6f, 0.3f)
    /**
     * Starts as a copy of the defaults, so any index the saved list does not cover keeps its
     * default.
     */
    private val values = defaults.toMutableList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_beauty)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        val binding = binding ?: return
        binding.viewTitle.back.setOnClickListener { onBackPressed() }
        binding.viewTitle.tvTitle.text = "美颜设置"
        UserManager.getBeauty(key())?.let { saved ->
            val array = JSONArray.parseArray(saved)
            // A saved list shorter than five replaces only its first entries, and extra entries
            // are ignored. A filter string that is not a number throws from toFloat.
            for (i in 0 until minOf(array.size, values.size)) {
                values[i] = array.getJSONObject(i).getString("filter").toFloat()
            }
        }
        names.forEachIndexed { i, name ->
            val label = TextView(this)
            // Strengths show as whole percents truncated by toInt. For example, 0.8 gives 80.
            label.text = "$name ${(values[i] * 100).toInt()}"
            val seekBar = SeekBar(this)
            seekBar.max = 100
            seekBar.progress = (values[i] * 100).toInt()
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress 37 stores 0.37, and the label is updated along with the value.
                    values[i] = progress / 100f
                    label.text = "$name $progress"
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {}
                override fun onStopTrackingTouch(bar: SeekBar?) {}
            })
            binding.llBeauty.addView(label)
            binding.llBeauty.addView(seekBar)
        }
        binding.tvSave.setOnClickListener {
            val array = JSONArray()
            values.forEach { array.add(JSONObject().apply { put("filter", it.toString()) }) }
            UserManager.saveBeauty(key(), array.toJSONString())
            ToastUtils.showShort("保存成功")
            finish()
        }
    }

    /**
     * For user id 42 the key is "42beauty".
     */
    private fun key() = UserManager.getUserID().toString() + "beauty"
}
