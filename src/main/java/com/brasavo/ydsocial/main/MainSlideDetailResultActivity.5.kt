/*
 * Shows a user's detail screen inside an activity that also pages through that user's data with
 * pull-to-refresh and load-more. Most handlers read the shared `records` field with `!!`, so they
 * assume the user detail has been loaded before any click reaches them. Tapping the city starts a
 * location-permission flow that ends in `MainMapDetailActivity` with the record's coordinates.
 * Chat settings are opened for a result, and a successful return runs `initView()` again. A
 * reaction popup turns one of four choices into a like request whose response goes to
 * `ZanDataListener`.
 */
package com.brasavo.ydsocial.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.http.EasyHttp
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.netease.nim.uikit.business.team.activity.ChatSettingActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBinding
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.model.UserDetailsNew3Api
import com.brasavo.ydsocial.square.SquareDynamicPictureActivity
import com.brasavo.ydsocial.utils.PopupUtils
import razerdp.basepopup.BasePopupWindow

class MainSlideDetailResultActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Adapter for the selectable list; the click handlers dereference it with `!!`, so it must be
     * assigned before any item click.
     */
    var mainSlideListAdapter: MainSlideListAdapter? = null
    /**
     * Page counter for paged loading; it starts at 1 and `onRefresh` puts it back to 1.
     */
    private var mPageNum = 1
    /**
     * Loaded user detail that the click handlers and location code read; it stays null until set
     * elsewhere.
     */
    var records: UserDetailsNew3Api.UserDetailsChildNew3Data? = null
    /**
     * Request code for chat settings; `onActivityResult` matches the same value as the literal
     * 200.
     */
    private val ChangeClearMessageCode = 200
    /**
     * User id forwarded to `InterActivity`; it is an empty string until assigned.
     */
    private var userId: String = ""


    private fun onConClick(
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Keeps a single selection: every item is cleared first, then only the tapped one is
        // marked. With 3 items and a tap on index 1, items 0, 1 and 2 are cleared and redrawn, and
        // then item 1 is checked.
        if (view.id == R.id.con1) {
            val itemCount = mainSlideDetailResultActivity.mainSlideListAdapter!!.itemCount
            for (i2 in 0 until itemCount) {
                mainSlideDetailResultActivity.mainSlideListAdapter!!.getItem(i2).checked = false
                mainSlideDetailResultActivity.mainSlideListAdapter!!.notifyItemChanged(i2)
            }
            // Moves the indicator and the pager to the same index, so the list, the indicator and
            // the page shown stay in step.
            activitySlideDetailResultNewBinding.indicatorView?.onPageSelected(i)
            activitySlideDetailResultNewBinding.vp2?.currentItem = i
            mainSlideDetailResultActivity.mainSlideListAdapter!!.getItem(i).checked = true
            mainSlideDetailResultActivity.mainSlideListAdapter!!.notifyItemChanged(i)
        }
    }

    private fun onCommentNumberClick(
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Passes the file list as numbered extras. For 3 files this gives keys "0", "1" and "2"
        // holding the URLs, plus "listCount" = "3" and "postion" = the tapped index, all as
        // strings.
        if (view.id == R.id.commentNumberTv) {
            Intent(
                mainSlideDetailResultActivity,
                SquareDynamicPictureActivity::class.java
            ).apply {
                for (index in 0 until mainSlideDetailResultActivity.records!!.userChatInfoVO.fileVOList.size) {
                    putExtra(
                        index.toString(),
                        mainSlideDetailResultActivity.records!!.userChatInfoVO.fileVOList[index].url
                    )
                }
                putExtra(
                    "listCount",
                    mainSlideDetailResultActivity.records!!.userChatInfoVO.fileVOList.size.toString()
                )
                putExtra("postion", i.toString())
            }.also {
                mainSlideDetailResultActivity.startActivity(it)
            }
        }
    }

    /**
     * 聊天设置
     */
    private fun onChatSettingClick(
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // Puts the same `targetImAccount` under both "EXTRA_TID" and "EXTRA_DATA".
        val mIntent = Intent()
        mIntent.setClass(
            mainSlideDetailResultActivity,
            ChatSettingActivity::class.java
        )
        mIntent.putExtra(
            "EXTRA_TID",
            mainSlideDetailResultActivity.records!!.userChatInfoVO.targetImAccount
        )
        mIntent.putExtra(
            "EXTRA_DATA",
            mainSlideDetailResultActivity.records!!.userChatInfoVO.targetImAccount
        )
        // Uses request code 200, so `onActivityResult` reloads the view only when this screen
        // returns `RESULT_OK`.
        mainSlideDetailResultActivity.startActivityForResult(
            mIntent,
            mainSlideDetailResultActivity.ChangeClearMessageCode
        )
    }

    private fun onCityClick(
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // Opens the map only when the city label is not the placeholder "定位" and both latitude and
        // longitude are non-null; otherwise the tap does nothing.
        if (activitySlideDetailResultNewBinding.tvCity.text != "定位" && mainSlideDetailResultActivity.records!!.latitude != null && mainSlideDetailResultActivity.records!!.longitude != null) {
            mainSlideDetailResultActivity.checkingAndroidVersion()
        }
    }

    private fun onGlamourClick(
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // Each grade popup is anchored to its own grade view and shows a fixed title with the
        // matching value from `records`.
        PopupUtils.showPopup(
            activitySlideDetailResultNewBinding.conGrade1,
            mainSlideDetailResultActivity.activity,
            "魅力值",
            mainSlideDetailResultActivity.records!!.glamourValue
        )
    }

    private fun onStrengthClick(
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // Same pattern as the glamour popup, using the second grade view and `strengthValue`.
        PopupUtils.showPopup(
            activitySlideDetailResultNewBinding.conGrade2,
            mainSlideDetailResultActivity.activity,
            "体力值",
            mainSlideDetailResultActivity.records!!.strengthValue
        )
    }

    private fun onHeroicClick(
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // Same pattern again, using the third grade view and `heroicValue`.
        PopupUtils.showPopup(
            activitySlideDetailResultNewBinding.conGrade3,
            mainSlideDetailResultActivity.activity,
            "壕气值",
            mainSlideDetailResultActivity.records!!.heroicValue
        )
    }

    private fun onInterClick(
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // The map lets `ActivityUtil` pass the user id to `InterActivity`; the id may be an empty
        // string.
        val objectHashMap = HashMap<String, String?>()
        objectHashMap["userId"] = mainSlideDetailResultActivity.userId
        ActivityUtil.startActivity(
            mainSlideDetailResultActivity.activity,
            InterActivity::class.java, objectHashMap
        )
    }

    /**
     * 定位
     */
    private fun checkingAndroidVersion() {
        // Fine location is checked only when the stored show-location flag is blank or whitespace.
        // When the flag has any content, the map opens directly without a permission check.
        if (StringUtils.isTrimEmpty(UserManager.getIsShowLocation())) {
            // A result of 0 is `PackageManager.PERMISSION_GRANTED`, so any other value sends the
            // user to the permission request.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != 0
            ) {
                // 如果没有权限，则发送请求
                mPublicLocationPop()
            } else {
                startActivity(
                    Intent(this, MainMapDetailActivity::class.java)
                        .putExtra("latitude", records!!.latitude)
                        .putExtra("longitude", records!!.longitude)
                )
            }
        } else {
            startActivity(
                Intent(this, MainMapDetailActivity::class.java)
                    .putExtra("latitude", records!!.latitude)
                    .putExtra("longitude", records!!.longitude)
            )
        }
    }

    /**
     * 权限请求
     */
    private fun mPublicLocationPop() {
        // 检查定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions exist only from API 23. Below that, the `else` branch opens the
            // map directly because permissions are granted at install time.
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        // The map opens only if both fine and coarse location were granted. If
                        // only coarse location is granted, nothing happens.
                        if (!allGranted) {
                            return
                        }
                        startActivity(
                            Intent(
                                this@MainSlideDetailResultActivity,
                                MainMapDetailActivity::class.java
                            )
                                .putExtra("latitude", records!!.latitude)
                                .putExtra("longitude", records!!.longitude)
                        )
                    }

                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                        // After a permanent denial the system dialog can no longer appear, so the
                        // user gets a toast and is taken to the app's permission settings.
                        if (doNotAskAgain) {
                            Toast.makeText(
                                activity,
                                "被永久拒绝授权，请手动授予读取定位权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@MainSlideDetailResultActivity,
                                permissions
                            )
                        } else {
                            // An ordinary denial only shows a toast, and the user can trigger the
                            // request again with another tap.
                            Toast.makeText(activity, "获取读取定位失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        } else {
            startActivity(
                Intent(this, MainMapDetailActivity::class.java)
                    .putExtra("latitude", records!!.latitude)
                    .putExtra("longitude", records!!.longitude)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with code 200, which comes from chat settings, rebuilds the
        // view; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                200 -> {
                    initView()
                }
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets paging before loading, so a refresh always asks for the first page again.
        mPageNum = 1
        getData()
    }

    private fun getSquarePictureZanPop(itemDynamic: MineTrendsListApi.DynamicVO, position: Int, txt5: TextView, txt6: TextView, txt7: TextView, txt8: TextView, txt9: TextView) {
        // A new popup and content view are built on each call, and each call replaces the previous
        // `mSquarePictureZanPop`.
        val squarePictureZanContentView = layoutInflater.inflate(R.layout.dialog_square_picture_zan, null)
        val txt1 = squarePictureZanContentView.findViewById<TextView>(R.id.txt1)
        val txt2 = squarePictureZanContentView.findViewById<TextView>(R.id.txt2)
        val txt3 = squarePictureZanContentView.findViewById<TextView>(R.id.txt3)
        val txt4 = squarePictureZanContentView.findViewById<TextView>(R.id.txt4)
        // Each of the four options sends its own like type, "1" to "4", and then closes the popup.
        // The listeners read `mSquarePictureZanPop` only when clicked, and by then it has been
        // assigned below.
        txt1.setOnClickListener {
            sendZanData("1", itemDynamic, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt2.setOnClickListener {
            sendZanData("2", itemDynamic, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt3.setOnClickListener {
            sendZanData("3", itemDynamic, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt4.setOnClickListener {
            sendZanData("4", itemDynamic, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        // The popup is assigned before it is shown, so the `lateinit` field is initialized by the
        // time any option can be tapped.
        mSquarePictureZanPop = object : BasePopupWindow(this) {}.apply {
            setContentView(squarePictureZanContentView)
            setPopupGravity(Gravity.TOP)
        }
        // Anchored to `txt5` with top gravity, which places the reaction choices above the tapped
        // view.
        mSquarePictureZanPop.showPopupWindow(txt5)
    }

    /**
     * Set only by `getSquarePictureZanPop`; reading it before that method has run throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mSquarePictureZanPop: BasePopupWindow

    private fun sendZanData(likeType: String, itemDynamic: MineTrendsListApi.DynamicVO, position: Int, txt5: TextView, zan1Ll: TextView, txt7: TextView, txt8: TextView, txt9: TextView) {
        // Posts the dynamic's id and the chosen like type. `ZanDataListener` receives the response
        // together with this activity, the item, the five text views and the list position.
        EasyHttp.post(this)
            .api(DynamicLikeApi().apply {
                id = itemDynamic.id
                this.likeType = likeType
            })
            .request(ZanDataListener(this, itemDynamic, txt5, zan1Ll, txt7, txt8, txt9, position))
    }
}
