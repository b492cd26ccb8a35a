/*
 * Network callbacks and small helpers for KaraokeFragments. Most callbacks open the fragment's
 * loading dialog in onStart and close it in onEnd, which runs after success or failure. They write
 * results into fragment state, such as the banner records and the user and song adapters, or hand
 * them to fragment methods. The banner, bubble and song callbacks branch on the reply code
 * themselves, while the user-list and game-list callbacks pass the raw reply on. GameCodeCallback
 * joins a game room: its code and the chosen room go to sendJoinRoomList.
 */
package com.brasavo.ydsocial.ktv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.GameGetCodeApi
import com.brasavo.ydsocial.model.GameRoomListApi
import com.brasavo.ydsocial.model.KaraokeCurrentUserListApi
import com.brasavo.ydsocial.model.KaraokeSongModuleApi
import com.brasavo.ydsocial.model.MineBannerListInfoApi
import com.brasavo.ydsocial.shop.banner.adapter.ImageMineAdapter
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import okhttp3.Call

//KaraokeCurrentUserListScrollListener
class KaraokeCurrentUserListScrollListener( private  var records: List<KaraokeCurrentUserListApi.KaraokeCurrentUserListChildData>?, private val fragment: KaraokeFragments): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The captured list is appended once, on the first scroll event. A null list adds nothing.
        records?.let {
            fragment.mUserAdapter.addData(it)
            // Clearing the field is what makes this one-shot. The listener itself stays attached
            // and does nothing on later scrolls.
            records = null
        }
    }

}

//PlatformBannerListCallback
class PlatformBannerListCallback(private val fragment: KaraokeFragments) : HttpCallback<MineBannerListInfoApi.MineBannerListInfoData?>(fragment){
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(data:MineBannerListInfoApi.MineBannerListInfoData?) {
        // Codes are compared as strings. "200" is success, "401" logs the user out through
        // LoginExpireQuit, and any other code shows the server's msg. A null response has a null
        // code, so it falls through to that last branch.
        if (StringUtils.equals(data?.code, "200")){
            // The adapter is built before the empty check, so it exists even when the banner is
            // hidden.
            val imageMineAdapter=ImageMineAdapter(data?.data)
            // The list is kept on the fragment so the banner click listener reads the records at
            // click time.
            fragment.records=data?.data
            // A null or empty list hides the banner with INVISIBLE, which keeps its layout space.
            if (fragment.records.isNullOrEmpty()) {
                fragment.binding?.banner?.visibility=View.INVISIBLE
            } else {
               // 加载轮播图
                fragment.binding?.banner?.visible()
                fragment.binding?.banner
                ?.setIndicator(CircleIndicator(fragment.requireActivity()))
                ?.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                ?.addBannerLifecycleObserver(fragment.requireActivity())
                ?.setAdapter(imageMineAdapter)

                // The listener is attached after setAdapter on the same adapter instance. The
                // position it receives indexes into fragment.records.
                imageMineAdapter.setOnBannerListener { _, position ->
                    fragment.bannerEnterDetail(fragment.records,position)
                }

            }
        }else if (StringUtils.equals(data?.code, "401")){
            // 401 ends the login from the fragment's activity. requireActivity throws if the
            // fragment is no longer attached.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        }else{
            // The message is logged and also shown to the user. A null msg gives a null toast.
            LogUtils.e(data?.msg)
            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        // The base handling runs first, then the message is logged and shown. A null exception
        // yields a null message.
        super.onFail(e)

        LogUtils.e(e?.message)
        ToastUtils.showShort(e?.message)
    }

    /**
     * The dialog is hidden whether the request succeeded or failed.
     */
    override fun onEnd(call: Call?) {

        fragment.hideDialog()
    }

}
//KaraokeCurrentUserListCallback
class KaraokeCurrentUserListCallback(private val fragment: KaraokeFragments) : HttpCallback<KaraokeCurrentUserListApi.KaraokeCurrentUserListData?>(fragment){
    /**
     * Shown while the user list loads, and onEnd closes it.
     */
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(data: KaraokeCurrentUserListApi.KaraokeCurrentUserListData?) {
        // There is no code check here. Every reply, including a 401 or an error reply, goes to
        // KaraokeCurrentUserListData, and a null reply is passed as null.
        fragment.KaraokeCurrentUserListData(data)

        // This ends both the refresh and the load-more states, whichever one started the request.
        fragment.binding?.smartRefreshLayout?.finishRefresh()
        fragment.binding?.smartRefreshLayout?.finishLoadMore()


    }
    override fun onFail(e: Exception?) {
        super.onFail(e)
        // Failure also ends both refresh and load-more so the spinner stops. Then the error is
        // logged and shown.
        fragment.binding?.smartRefreshLayout?.finishRefresh()
        fragment.binding?.smartRefreshLayout?.finishLoadMore()

        LogUtils.e(e?.message)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }
}
// SelectBubbleCallback
class SelectBubbleCallback(private val fragment: KaraokeFragments, contactId: String) : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData?>(fragment){
    /**
     * The chat partner's id, kept for the session that opens after the bubbles are saved.
     */
    private val contactId: String=contactId
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(data: BubbleGetDetailApi.BubbleGetDetailData?) {
        if (StringUtils.equals(data?.code, "200")){

                //用户浏览气泡ID
                if (data?.data?.targetBubble==null){
                    // With no target bubble at all, both the id and the color fall back to
                    // defaults. Otherwise each field falls back on its own when it is null.
                    UserManager.saveTargetBubble("13")
                    UserManager.saveTargetBubbleColor("#333333")
                }
               else{
                    if (data?.data?.targetBubble?.androidNum==null){
                        UserManager.saveTargetBubble("13")
                    }else{
                        // androidNum is stored as text, so 7 becomes "7". textColor is stored the
                        // same way, through toString.
                        UserManager.saveTargetBubble(data.data!!.targetBubble!!.androidNum.toString())
                    }

               if (data?.data?.targetBubble?.textColor==null){
                   UserManager.saveTargetBubbleColor("#333333")
               }else{
                   UserManager.saveTargetBubbleColor(data.data!!.targetBubble!!.textColor.toString())
               }

                }


                // The user's own bubble follows the same rules: both defaults when the bubble is
                // absent, otherwise a default for each missing field. All four values are saved
                // before the chat opens.
                if (data?.data?.userBubble==null){
                    UserManager.saveUserBubble("13")
                    UserManager.saveUserBubbleColor("#333333")
                }else{
                    if (data?.data?.userBubble?.androidNum==null){
                        UserManager.saveUserBubble("13")
                    }else{
                        UserManager.saveUserBubble(data.data!!.userBubble!!.androidNum.toString())
                    }

                    if (data?.data?.userBubble?.textColor==null){
                        UserManager.saveUserBubbleColor("#333333")
                    }else{
                        UserManager.saveUserBubbleColor(data.data!!.userBubble!!.textColor.toString())
                    }
                }
            //开启一个聊天
            NimUIKit.startP2PSession(fragment.activity,contactId,null)

        }else if ("401"==data?.code){
            // Compared with == instead of StringUtils.equals, and a null code still falls through
            // to the else branch.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        }else{
            LogUtils.e(data?.msg)
            ToastUtils.showShort(data?.msg)
        }
    }

    /**
     * On failure no bubble is saved and no chat opens.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        LogUtils.e(e?.message)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }

}

//KaraokeQuerySongCallback
class KaraokeQuerySongCallback(private val fragment: KaraokeFragments) : HttpCallback<KaraokeSongModuleApi.KaraokeSongModuleData?>(fragment){
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(data: KaraokeSongModuleApi.KaraokeSongModuleData?) {
        // Only 200 replaces the list. A null reply gives a null code, which matches neither
        // branch, reaches the else and shows a null msg.
        if (data?.code=="200"){
           // setNewInstance replaces the song list instead of appending to it.
           fragment.mQuerySongAdapter.setNewInstance(data?.data)
        }else if (data?.code=="401"){
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        }else{
            LogUtils.e(data?.msg)
            ToastUtils.showShort(data?.msg)
        }
    }

    /**
     * A failed query leaves the current song list as it was.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        LogUtils.e(e?.message)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }
}
//GameDataCallback
class GameDataCallback(private val fragment: KaraokeFragments) : HttpCallback<GameRoomListApi.GameRoomListData?>(fragment){
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(data: GameRoomListApi.GameRoomListData?) {

       // The reply goes to gameListData unchecked, null included, with no code check here.
       fragment.gameListData(data)
    }

    /**
     * The game list is left as it was on failure, and only the message is shown.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        LogUtils.e(e?.message)
        ToastUtils.showShort(e?.message)

    }

    override fun onEnd(call: Call?) {

       fragment.hideDialog()
    }
}

//GameCodeCallback
// 获取游戏码后加入所选房间
class GameCodeCallback(private val fragment: KaraokeFragments, private var position: Int) : HttpCallback<GameGetCodeApi.GameGetCodeData>(fragment){
    /**
     * This only defers to the base class, so this request shows no loading dialog of its own.
     */
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    /**
     * Unlike the other callbacks, the response type here is non-null, and data.data.data.code is
     * read without null checks.
     */
    override fun onSucceed(data: GameGetCodeApi.GameGetCodeData) {
        // A code that is neither 200 nor 401 goes to the else branch, where msg is logged and
        // shown.
        when (data.code) {
            "200" -> {
                // The position was captured when the request began, and the item is read from the
                // adapter only now. So the room joined is whatever sits at that index when the
                // response arrives.
                fragment.sendJoinRoomList(fragment.mGameListAdapter.getItem(position) as GameRoomListApi.Record,data.data.data.code)
            }
            "401" -> {
                // fragment.context is passed here, where the other callbacks pass
                // requireActivity().
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.context)
            }
            else -> {
                LogUtils.e(data.msg)
                ToastUtils.showShort(data.msg)
            }
        }
    }

    //例如遇到超时和网络断开连接等问题回调这个方法
    override fun onFail(e:Exception) {
        // The base handling runs first, then the message is logged and shown. No dialog was
        // opened, so none is hidden.
        super.onFail(e)
        LogUtils.e(e.message)
        ToastUtils.showShort(e.message)
    }

    /**
     * onEnd only defers to the base class.
     */
    override fun onEnd(call: Call) {
        super.onEnd(call)
    }

}

/**
 * Each invoke builds a new GameListAdapter, so callers never share an instance through this
 * provider.
 */
internal object GameListAdapterProvider: () -> KaraokeFragments.GameListAdapter{
    override fun invoke():KaraokeFragments.GameListAdapter {
        return KaraokeFragments.GameListAdapter()
    }
}
