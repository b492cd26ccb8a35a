/*
 * Renders each LoginErrorMenu as a row showing its nickname, with a red background and white text
 * when it is selected and a light grey background with grey text when it is not.
 */
package com.brasavo.ydsocial.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterNicknameErrorBinding
import com.brasavo.ydsocial.login.bean.LoginErrorMenu

class LoginErrorMenuAdapter : BaseQuickAdapter<LoginErrorMenu, BaseDataBindingHolder<AdapterNicknameErrorBinding>>(
    R.layout.adapter_nickname_error) {

    override fun convert(holder: BaseDataBindingHolder<AdapterNicknameErrorBinding>, item: LoginErrorMenu) {
        val binding : AdapterNicknameErrorBinding? = holder.dataBinding
        if (binding != null){
            binding.name.text = item.nickName
            // Both branches set the background and the text colour because rows are recycled;
            // setting only the selected style would leave stale highlighting on reused rows.
            if (item.isSelected){
                binding.clEmpty.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_4dp_ff3636)
                binding.name.setTextColor(context.getColor(R.color.white))
            }else{
                binding.clEmpty.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_4dp_f6f6f6)
                binding.name.setTextColor(context.getColor(R.color.c_999999))
            }
        }
    }
}
