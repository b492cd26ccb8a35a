/*
 * Binds recent IM conversations to rows of item_im_message1, showing each contact's avatar and
 * display name. For every row, convert fetches the contact's NimUserInfo and reads
 * isUseAvatarFrame from the JSON in its extension. It sizes the avatar view 60dp square for "1" or
 * 44dp otherwise; a missing profile, empty extension, malformed JSON or absent key all end in
 * 44dp. It then loads the avatar and sets the name resolved for a one-to-one (P2P) session. The
 * activity used for dp conversion is supplied through the EnterRecentContactAdapter method after
 * construction and has to be set before binding.
 */
package com.brasavo.ydsocial.entertainment.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ItemImMessage1Binding
import org.json.JSONObject

class EnterRecentContactAdapter :
    BaseQuickAdapter<RecentContact, BaseDataBindingHolder<ItemImMessage1Binding>>(R.layout.item_im_message1) {


    /**
     * Used only to convert dp to pixels; a null value makes convert throw at the first !!.
     */
    private var activity: FragmentActivity? = null

    /**
     * Despite sharing the class name, this is a normal method; the no-argument constructor leaves
     * activity null until this is called.
     */
    fun EnterRecentContactAdapter(activity: FragmentActivity?) {
        this.activity = activity
    }

    override fun convert(holder: BaseDataBindingHolder<ItemImMessage1Binding>, item: RecentContact) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            // Forces pending binding expressions to run before the avatar view is resized.
            dataBinding.executePendingBindings()

            val bindingAdapterPosition = holder.bindingAdapterPosition

            val iUserInfoProvider = NIMClient.getService(UserService::class.java)
            // May be null when no profile is available for contactId; the outer check routes that
            // case to 44dp.
            var nimUserInfo: NimUserInfo? = iUserInfoProvider.getUserInfo(item.contactId)
            if (null!=nimUserInfo&&null!=nimUserInfo.extension && 0!=nimUserInfo.extension.length){

                try {
                    var jsonObject = JSONObject(nimUserInfo.extension)
                    // An extension that is not JSON, or a missing "isUseAvatarFrame" key, throws,
                    // and the catch then sizes the avatar at 44dp.
                    if (jsonObject.getString("isUseAvatarFrame")!=null) {
                        // Avatars with a frame are shown larger
                        if (jsonObject.getString("isUseAvatarFrame") == "1") {
                            val layoutParams: ViewGroup.LayoutParams? = dataBinding.imgImAvatar?.layoutParams
                            if (null != layoutParams) {
                                // Framed avatars are 60dp wide and tall, converted to pixels for
                                // the current display density.
                                layoutParams.width = UIUtils.dp2px(activity!!, 60f)
                                layoutParams.height = UIUtils.dp2px(activity!!, 60f)
                            }
                            dataBinding.imgImAvatar?.layoutParams = layoutParams

                        } else {
                            val layoutParams: ViewGroup.LayoutParams? = dataBinding.imgImAvatar?.layoutParams
                            if (null != layoutParams) {
                                // Resetting to 44dp here matters because recycled holders may
                                // still carry the 60dp size from a framed contact.
                                layoutParams.width = UIUtils.dp2px(activity!!, 44f)
                                layoutParams.height = UIUtils.dp2px(activity!!, 44f)
                            }
                            dataBinding.imgImAvatar?.layoutParams = layoutParams
                        }
                    }else{
                        val layoutParams: ViewGroup.LayoutParams? = dataBinding.imgImAvatar?.layoutParams
                        if (null != layoutParams) {
                            layoutParams.width = UIUtils.dp2px(activity!!, 44f)
                            layoutParams.height = UIUtils.dp2px(activity!!, 44f)
                        }
                        dataBinding.imgImAvatar?.layoutParams = layoutParams
                    }
                }catch (e:Exception){
                    // Any exception during parsing leaves the row at the default 44dp after the
                    // stack trace is logged.
                    e.printStackTrace()
                    val layoutParams: ViewGroup.LayoutParams? = dataBinding.imgImAvatar?.layoutParams
                    if (null != layoutParams) {
                        layoutParams.width = UIUtils.dp2px(activity!!, 44f)
                        layoutParams.height = UIUtils.dp2px(activity!!, 44f)
                    }
                    dataBinding.imgImAvatar?.layoutParams = layoutParams
                }
            }else{
                val layoutParams: ViewGroup.LayoutParams? = dataBinding.imgImAvatar?.layoutParams
                if (null != layoutParams) {
                    layoutParams.width = UIUtils.dp2px(activity!!, 44f)
                    layoutParams.height = UIUtils.dp2px(activity!!, 44f)
                }
                dataBinding.imgImAvatar?.layoutParams = layoutParams
            }


            dataBinding.imgImAvatar.loadBuddyAvatar(item.contactId)
            // The name text comes from UserInfoHelper for a P2P session keyed by contactId.
            dataBinding.imgImName.setText(
                UserInfoHelper.getUserTitleName(
                    item.contactId,
                    SessionTypeEnum.P2P
                )
            )

        }
    }
}
