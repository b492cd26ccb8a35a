/*
 * Binds recent IM conversations to rows of item_im_message2, sizing each row's avatar from the
 * contact's NIM profile before loading the picture. convert looks up the contact's NimUserInfo and
 * parses its extension as JSON. It sets the avatar to 60dp square when isUseAvatarFrame is "1" and
 * to 44dp in every other case, including no profile, an empty extension or a parse error. The
 * dp-to-px conversion needs the activity stored by the EnterRecentContact2Adapter method, so that
 * method must be called before any row is bound.
 */
package com.brasavo.ydsocial.entertainment.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ItemImMessage2Binding
import org.json.JSONObject

class EnterRecentContact2Adapter :
    BaseQuickAdapter<RecentContact, BaseDataBindingHolder<ItemImMessage2Binding>>(R.layout.item_im_message2) {


    /**
     * Null until the setter method runs; it is read with !! on every bind, so binding a row
     * earlier throws.
     */
    private var activity: FragmentActivity? = null

    /**
     * An ordinary member function, not a constructor: the class is built without arguments and
     * gets its activity through this call.
     */
    fun EnterRecentContact2Adapter(activity: FragmentActivity?) {
        this.activity = activity
    }

    override fun convert(holder: BaseDataBindingHolder<ItemImMessage2Binding>, item: RecentContact) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            // Applies any queued binding updates now, so the views are current before their size
            // is changed below.
            dataBinding.executePendingBindings()

            val bindingAdapterPosition = holder.bindingAdapterPosition

            // The profile lookup is synchronous; a null result is handled by the 44dp fallback
            // branch.
            val iUserInfoProvider = NIMClient.getService(UserService::class.java)
            var nimUserInfo: NimUserInfo? = iUserInfoProvider.getUserInfo(item.contactId)
            if (null!=nimUserInfo&&null!=nimUserInfo.extension && 0!=nimUserInfo.extension.length){

                try {
                    var jsonObject = JSONObject(nimUserInfo.extension)
                    // An extension that is not JSON, or one without the flag (getString throws),
                    // ends up in the catch block, which also applies 44dp.
                    if (jsonObject.getString("isUseAvatarFrame")!=null) {
                        // Avatars with a frame are shown larger
                        if (jsonObject.getString("isUseAvatarFrame") == "1") {
                            val layoutParams: ViewGroup.LayoutParams? = dataBinding.imgImAvatar?.layoutParams
                            if (null != layoutParams) {
                                layoutParams.width = UIUtils.dp2px(activity!!, 60f)
                                layoutParams.height = UIUtils.dp2px(activity!!, 60f)
                            }
                            // Assigning the params back requests a new layout, so the changed
                            // width and height take effect.
                            dataBinding.imgImAvatar?.layoutParams = layoutParams

                        } else {
                            // Each non-frame path writes 44dp explicitly because holders are
                            // recycled: a row last bound to a framed contact would otherwise keep
                            // its 60dp size.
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
                }catch (e:Exception){
                    // Parse failures are logged and fall back to 44dp; for example, an extension
                    // of {} throws from getString because the key is absent.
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


            // The avatar image is requested only after the size is settled.
            dataBinding.imgImAvatar.loadBuddyAvatar(item.contactId)

        }
    }
}
