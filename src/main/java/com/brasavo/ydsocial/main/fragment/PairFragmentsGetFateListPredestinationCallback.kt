/*
 * Applies a fate-list response to PairFragments, choosing its action from the type string given at
 * construction. Types "1" and "3" open the predestination popup when entries arrive and dismiss it
 * when none do, and "3" also toasts on an empty result. Types "2" and "4" load the entries into
 * mMalePredestinationAdapter with every item checked. Code "401" logs the user out, and other
 * non-200 codes toast the server message.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.model.UserFateListManApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * type is compared as a string, so any value other than "1" to "4" makes a 200 response do
 * nothing.
 */
class PairFragmentsGetFateListPredestinationCallback(
    private val fragment: PairFragments,
    private val type: String
):HttpCallback<UserFateListManApi.UserFateListManData>(fragment) {
    override fun onStart(call: Call) {

        fragment.showDialog("正在加载中")

    }

    override fun onSucceed(data: UserFateListManApi.UserFateListManData?) {
        if (StringUtils.equals(data?.code, "200")) {
            if (type == "1") {
                data?.data.isNullOrEmpty().yes {
                    if (fragment.mMalePredestinationPop != null || fragment.mMalePredestinationPop?.isShowing == true) {
                        fragment.mMalePredestinationPop?.dismiss()
                    }
                }.otherwise {
                    // The popup is created only when none exists yet or the existing one is
                    // hidden, so a repeat response while it is showing leaves the open popup as it
                    // is.
                    if (fragment.mMalePredestinationPop == null || fragment.mMalePredestinationPop?.isShowing == false) {
                        fragment.getPredestinationMaleLookFemaleDialog(data?.data)
                    }
                }

            } else if (type == "3") {
                data?.data.isNullOrEmpty().yes {
                    if (fragment.mMalePredestinationPop != null || fragment.mMalePredestinationPop?.isShowing == true) {
                        fragment.mMalePredestinationPop?.dismiss()
                    }
                    ToastUtils.showShort("别急，属于你的缘份还会来的。")
                }.otherwise {
                    if (fragment.mMalePredestinationPop == null || fragment.mMalePredestinationPop?.isShowing == false) {
                        fragment.getPredestinationMaleLookFemaleDialog(data?.data)
                    }
                }

            } else if (type == "2") {
                data?.data.isNullOrEmpty().yes {
                    ToastUtils.showShort("别急，属于你的缘份还会来的。")
                }.otherwise {
                    fragment.mMalePredestinationAdapter.setNewInstance(data?.data)
                    // Each item is marked checked and refreshed by its position. For example,
                    // after setNewInstance with 5 entries, indices 0 to 4 are all selected.
                    for (i in 0 until fragment.mMalePredestinationAdapter.itemCount) {
                        fragment.mMalePredestinationAdapter.getItem(i).checked = true
                        fragment.mMalePredestinationAdapter.refrshData(i)
                    }
                    // With every item checked, the select-all text and icon are set to match a
                    // full selection.
                    fragment.txtPredestinationAll?.text = "取消全选"
                    fragment.imgPredestinationAll?.setImageResource(R.mipmap.icon_invoice_unselect_new4)
                }

            } else if (type == "4") {
                data?.data.isNullOrEmpty().yes {
                    if (fragment.mMalePredestinationPop != null || fragment.mMalePredestinationPop?.isShowing == true) {
                        fragment.mMalePredestinationPop?.dismiss()
                    }
                    ToastUtils.showShort("别急，属于你的缘份还会来的。")
                }.otherwise {
                    ToastUtils.showShort("搭讪成功")
                    // Unlike type "2", this branch leaves the select-all text and icon as they
                    // were.
                    fragment.mMalePredestinationAdapter.setNewInstance(data?.data)
                    for (i in 0 until fragment.mMalePredestinationAdapter.itemCount) {
                        fragment.mMalePredestinationAdapter.getItem(i).checked = true
                        fragment.mMalePredestinationAdapter.refrshData(i)
                    }
                }

            }
        }else if (StringUtils.equals(data?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        }else{

            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        fragment.hideDialog()
    }
}
