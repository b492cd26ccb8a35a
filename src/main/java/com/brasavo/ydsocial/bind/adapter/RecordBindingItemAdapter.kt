/*
 * Binds each invitation-binding record to a row of the adapter_record_binding layout through data
 * binding. The status string picks the card background, the status label and its colour. The
 * invitation code and creation time are shown as text. A non-blank rejection cause replaces the
 * divider view with a cause line.
 */
package com.brasavo.ydsocial.bind.adapter

import android.graphics.Color
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterRecordBindingBinding
import com.brasavo.ydsocial.model.InvitationBindListApi

class RecordBindingItemAdapter : BaseQuickAdapter<InvitationBindListApi.InvitationBindChildData, BaseDataBindingHolder<AdapterRecordBindingBinding>>(R.layout.adapter_record_binding)
{
    /**
     * Called for each bound row; holder.dataBinding is nullable, so every view access goes through
     * a safe call and is skipped when the binding is null.
     */
    override fun convert(holder: BaseDataBindingHolder<AdapterRecordBindingBinding>, item: InvitationBindListApi.InvitationBindChildData)
    {
        with(holder.dataBinding) {
            // A status other than "0", "1" or "2" matches no branch, so con1 and txt6 keep
            // whatever a recycled row last set on them.
            when(item.status) {
                "0" -> {
                    this?.con1?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_8dp_1ae1d24c_half)
                    this?.txt6?.text = "待审批"
                    this?.txt6?.setTextColor(Color.parseColor("#FFE1B74C"))
                }
                "1" -> {
                    this?.con1?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_8dp_1a999999_half)
                    this?.txt6?.text = "已通过"
                    this?.txt6?.setTextColor(Color.parseColor("#FF7CE14C"))
                }
                "2" -> {
                    this?.con1?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_8dp_1ae15f4c_half)
                    this?.txt6?.text = "已驳回"
                    this?.txt6?.setTextColor(Color.parseColor("#FFE15F4C"))
                }
            }
            this?.txt2?.text = item.toInvitationCode.toString()
            this?.txtTime?.text = item.createTime.toString()
            // A blank or whitespace-only cause counts as absent. Both branches set txt5 and view1,
            // so a reused row never keeps a stale cause line or a hidden divider.
            if (item.cause != null  && !StringUtils.isTrimEmpty(item.cause)) {
                this?.txt5?.visible()
                this?.view1?.gone()
                this?.txt5?.text = "驳回原因:${item.cause}"
            } else {
                this?.txt5?.gone()
                this?.view1?.visible()
            }

        }
    }
}
