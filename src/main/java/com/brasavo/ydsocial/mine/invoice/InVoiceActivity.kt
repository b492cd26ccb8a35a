/*
 * Lets the user apply for an invoice. initData reads the invoice type from the launching intent;
 * for type "0" it also reads a list of order ids. It then wires the enterprise/personal toggle and
 * the submit button. onCreate next calls getAllInVoiceAmount, which stores the fetched total in
 * mAmountInvoice and shows it. On submit, the fields needed for the current selectMode are
 * checked, and getApplyInVoice posts the ids, types, amount and typed fields. A successful reply
 * closes the screen.
 */
package com.brasavo.ydsocial.mine.invoice

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityInvoiceBinding
import com.brasavo.ydsocial.model.AllInVoiceAmountApi
import com.brasavo.ydsocial.model.ApplyInVoiceApi
import okhttp3.Call

/**
 *功能：申请发票
 */
class InVoiceActivity : AppActivity() {

    /**
     * Set once in onCreate; all later view access goes through binding?, so a null binding
     * silently skips the work.
     */
    private var binding: ActivityInvoiceBinding? = null

    // invoicingType发票类型  开单发票：0  资源发票：1。
    lateinit var mInvoicingType: String
    // id订单编号 固定数组形式
    var mOrderId: ArrayList<String> = ArrayList()
    // 总开发票金额
    var mAmountInvoice : String = ""

    /**
     * Holds "0" for enterprise and "1" for personal. It decides which fields the submit handler
     * checks and which setters getApplyInVoice calls.
     */
    var selectMode = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be bound before initData, which reads views through binding.
        binding = (DataBindingUtil.setContentView<ActivityInvoiceBinding?>(
            this, R.layout.activity_invoice
        ))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // initData must run first: the amount request reads mInvoicingType, a lateinit that throws
        // if read before it is assigned.
        initData()
        getAllInVoiceAmount()
    }

    private fun initData() {
        // The !! throws if the "invoicingType" extra is absent. For type "1", no ids are read and
        // mOrderId stays an empty list, which is still sent when applying.
        mInvoicingType = intent.getStringExtra("invoicingType")!!
        if (mInvoicingType == "0") {
            mOrderId = intent.getStringArrayListExtra("orderId")!!
        } else if (mInvoicingType == "1") {

        }
        binding?.run {
            viewTitle.run { //设置title
                clEmpty.setBackgroundColor(resources.getColor(R.color.white))
                back.setImageResource(com.brasavo.lib_base.R.mipmap.img_social_materials_more_left)
                back.setOnClickListener {
                    onBackPressed()
                }
                tvTitle.setTextColor(resources.getColor(R.color.c_333333))
                tvTitle?.text = "开具发票"
            }
            // Starts in enterprise mode, with the icons set to match, so the tax field begins
            // visible.
            selectMode = "0"
            ivEnterprise.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_3)
            ivPerson.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_4)
            // The icon and label for each choice have identical handlers. Enterprise mode shows
            // the tax row and labels the name field as a company name.
            ivEnterprise.setOnClickListener {
                selectMode = "0"
                ivEnterprise.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_3)
                ivPerson.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_4)
                tvEmpty2.text = "公司名称"
                view2.visible()
                tvEmpty3.visible()
                etTax.visible()
            }
            tvEnterprise.setOnClickListener {
                selectMode = "0"
                ivEnterprise.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_3)
                ivPerson.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_4)
                tvEmpty2.text = "公司名称"
                view2.visible()
                tvEmpty3.visible()
                etTax.visible()
            }
            // Personal mode hides view2, tvEmpty3 and etTax. The tax value is then neither checked
            // nor sent.
            ivPerson.setOnClickListener {
                selectMode = "1"
                ivEnterprise.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_4)
                ivPerson.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_3)
                tvEmpty2.text = "名称"
                view2.gone()
                tvEmpty3.gone()
                etTax.gone()
            }
            tvPerson.setOnClickListener {
                selectMode = "1"
                ivEnterprise.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_4)
                ivPerson.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_3)
                tvEmpty2.text = "名称"
                view2.gone()
                tvEmpty3.gone()
                etTax.gone()
            }
            submit.setOnClickListener {
                // Any selectMode other than "0" or "1" skips straight to the email check.
                when(selectMode) {
                    "0" -> {//企业
                        if (etName.getTextZ().isNullOrEmpty()) {
                            ToastUtils.showShort("请输入公司名称")
                            return@setOnClickListener
                        }
                        if (etTax.getTextZ().isNullOrEmpty()) {
                            ToastUtils.showShort("请输入公司税号")
                            return@setOnClickListener
                        }
                    }
                    "1" -> {//个人
                        if (etName.getTextZ().isNullOrEmpty()) {
                            ToastUtils.showShort("请输入名称")
                            return@setOnClickListener
                        }
                    }
                }
                // Email is required in both modes; the request is sent only after every check
                // passes.
                if (etEmail.getTextZ().isNullOrEmpty()) {
                    ToastUtils.showShort("请输入电子邮箱")
                    return@setOnClickListener
                }
                getApplyInVoice()
            }
        }
    }

    //获取开发票总金额
    private fun getAllInVoiceAmount() {
        EasyHttp.post(this)
            .api(AllInVoiceAmountApi().apply {
                // Only type "0" sends order ids. Any type other than "0" or "1" sets nothing on
                // the request.
                when(mInvoicingType) {
                    "0" -> {
                        setId(mOrderId)
                        setInvoicingType(mInvoicingType)   // invoicingType类型  开单发票：0  资源发票：1。
                    }
                    "1" -> {
                        setInvoicingType(mInvoicingType)
                    }
                }
            })
            .request(object : HttpCallback<AllInVoiceAmountApi.AllInVoiceAmountData>(this) {
                override fun onStart(call: Call?) {
                    // The loading dialog shown here is hidden in onEnd.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: AllInVoiceAmountApi.AllInVoiceAmountData?) {
                    // If result or its data is null, toString yields the text "null", which is
                    // shown and later sent as the amount.
                    mAmountInvoice = result?.data.toString()
                    binding?.money?.text = mAmountInvoice
                }

                override fun onFail(e: Exception?) {
                    // Calls the base handling first, then toasts the exception message.
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    //开具发票
    private fun getApplyInVoice() {
        EasyHttp.post(this)
            .api(ApplyInVoiceApi().apply {
                // For type "1", this sends the empty list left by initData.
                setOrderId(mOrderId)   // 订单编号
                setInvoicingType(mInvoicingType)   // 发票类型  开单发票：0  资源发票：1。
                // The type field reuses selectMode directly, so the same "0"/"1" values go to the
                // server.
                setType(selectMode) //企业发票(0)个人发票(1)
                when(selectMode) {
                    "0" -> {
                        // Reads the same etName field as in personal mode; only the setter differs
                        // between company name and personal name.
                        setCompanyName(binding?.etName?.getTextZ())//公司名称
                        setTax(binding?.etTax?.getTextZ())//税号
                    }
                    "1" -> {
                        setName(binding?.etName?.getTextZ())//个人发票名称
                    }
                }
                // Sends the last fetched total; this stays "" if the amount request has not
                // succeeded.
                setAmountInvoice(mAmountInvoice)
                setEmail(binding?.etEmail?.getTextZ())//电子邮箱
            })
            .request(object : HttpCallback<ApplyInVoiceApi.ApplyInVoiceData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: ApplyInVoiceApi.ApplyInVoiceData?) {
                    ToastUtils.showShort(result?.msg)
                    // The server's message is toasted, and the screen closes only on success;
                    // after a failure it stays open so the user can resubmit.
                    finish()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    // Runs after both success and failure, so the dialog from onStart is always
                    // dismissed.
                    hideDialog()
                }
            })
    }
}
