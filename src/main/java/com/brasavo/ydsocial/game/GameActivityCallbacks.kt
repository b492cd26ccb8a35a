/*
 * Every class here holds a GameActivity and reports back by writing its fields or calling its
 * methods. So the activity owns all the state involved: the recipient list, the invite page number
 * and refresh layout, the gift fragments and the payment handler. Each network callback acts once
 * on its reply and never retries. The two payment replies hand the order to the Alipay or WeChat
 * SDK, and the payment result comes back outside these classes. The popups differ only in their
 * show and dismiss animations.
 */
package com.brasavo.ydsocial.game

import android.graphics.Bitmap
import android.os.Message
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.inter.OnResourceClickListener
import com.tencent.qgame.animplayer.mix.Resource
import com.brasavo.ydsocial.game.event.P2pGiftGameMessageEvent
import com.brasavo.ydsocial.model.GameGiftGiveApi
import com.brasavo.ydsocial.model.GameRoomUserHeadApi
import com.brasavo.ydsocial.model.GameSendMessageApi
import com.brasavo.ydsocial.model.GameUserRoomListApi
import com.brasavo.ydsocial.model.RealUserPaymentApi
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import io.agora.scene.ktv.live.model.RechargeKtvRoomApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * The request callbacks, popups and pager pieces that GameActivity names. Each reply is read by
 * its string code: "200" hands the data to the activity, "401" ends the login, any other code
 * shows the server's msg.
 */

/** Players' heads in the room: the gift card's recipient row. */
class SendSelectPeopleListener(private val activity: GameActivity) :
    HttpCallback<GameRoomUserHeadApi.GameRoomUserHeadData?>(activity) {
    override fun onSucceed(result: GameRoomUserHeadApi.GameRoomUserHeadData?) {
        // A null data list leaves targetIdList null. The list is stored before chatGiftCard runs,
        // so the card reads the fresh recipients.
        if (StringUtils.equals(result?.code, "200")) {
            activity.targetIdList = result?.data?.toMutableList()
            activity.chatGiftCard()
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * On failure only a toast is shown, and the gift card is not opened.
     */
    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }
}

/** One page of users to invite into the room. */
class GameInviteListListener(private val activity: GameActivity) :
    HttpCallback<GameUserRoomListApi.GameUserRoomListData?>(activity) {
    override fun onSucceed(result: GameUserRoomListApi.GameUserRoomListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The whole reply is passed on, not just its list.
            activity.getGameInviteCreateRoomListDialog(result)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
        // A failed load-more steps the page back, so the next one asks for the same page.
        if (activity.smartRefreshLayout?.isLoading == true) activity.mPageNum--
        activity.smartRefreshLayout?.finishRefresh(false)
        // Both states are finished as failed, because either a pull-to-refresh or a load-more may
        // have sent this request.
        activity.smartRefreshLayout?.finishLoadMore(false)
    }
}

/** The invitation was sent: the invite list is reloaded from page 1. */
class GameInviteSendListener(private val activity: GameActivity) :
    HttpCallback<GameSendMessageApi.GameSendMessageData?>(activity) {
    override fun onSucceed(result: GameSendMessageApi.GameSendMessageData?) {
        if (StringUtils.equals(result?.code, "200")) {
            ToastUtils.showShort("已邀请")
            // The invite sheet is closed and the page is reset to 1 before the reload, so the
            // request asks for the first page. The list is then fetched again with an empty
            // keyword.
            activity.mGameInviteCreateRoomListPop?.dismiss()
            activity.mPageNum = 1
            activity.getGameInviteCreateRoomList("")
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        // A failed invite leaves the sheet open and the page number untouched.
        ToastUtils.showShort(e?.message)
    }
}

/** The gift was paid for: its effect plays. */
class SendGiftListener(private val activity: GameActivity, private val event: P2pGiftGameMessageEvent) :
    HttpCallback<GameGiftGiveApi.GameGiftGiveData?>(activity) {
    override fun onSucceed(result: GameGiftGiveApi.GameGiftGiveData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The event was captured when this request was made, so the effect shown is for that
            // gift even if others were sent since.
            activity.showGameGift(event)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        // If the gift request fails, no effect plays.
        ToastUtils.showShort(e?.message)
    }
}

/** The balance and the ruby amounts on offer: the recharge sheet. */
class RechargeInfoListener(private val activity: GameActivity) :
    HttpCallback<RechargeKtvRoomApi.RechargeKtvRoomData?>(activity) {
    override fun onSucceed(result: RechargeKtvRoomApi.RechargeKtvRoomData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // A missing config list becomes an empty list, so RechargeCenter always receives a
            // non-null list.
            activity.RechargeCenter(result?.rechargeKtvRoomChild?.rubyConfigList ?: emptyList())
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }
}

/** Which ways to pay are open for the chosen amount: the payment sheet. */
class SelectAmountListener(private val activity: GameActivity) :
    HttpCallback<RechargeLivingRecordApi.RechargeLivingRecordData?>(activity) {
    override fun onSucceed(result: RechargeLivingRecordApi.RechargeLivingRecordData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The data may be null here, and it is passed on unchanged.
            activity.getRubyRechargeDialog(result?.data)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }
}

/** The Alipay order: paid through Alipay's PayTask, whose result goes to the activity's handler. */
class AlipayPaymentListener(private val activity: GameActivity) :
    HttpCallback<RealUserPaymentApi.RealUserPaymentData4?>(activity) {
    override fun onSucceed(result: RealUserPaymentApi.RealUserPaymentData4?) {
        if (StringUtils.equals(result?.code, "200")) {
            val orderInfo = result?.data?.body
            // payV2 blocks until Alipay finishes, so it runs on a new thread. It posts its result
            // to mHandler under SDK_PAY_FLAG, for the activity to read on that handler's thread.
            Thread {
                // The second argument, true, asks Alipay to show its loading view.
                val payResult = PayTask(activity).payV2(orderInfo, true)
                val msg = Message()
                msg.what = activity.SDK_PAY_FLAG
                msg.obj = payResult
                activity.mHandler.sendMessage(msg)
            }.start()
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }
}

/** The WeChat order: handed to WeChat as a PayReq; WXPayEntryActivity reports the result. */
class WeChatPaymentListener(private val activity: GameActivity) :
    HttpCallback<RealUserPaymentApi.RealUserPaymentData3?>(activity) {
    override fun onSucceed(result: RealUserPaymentApi.RealUserPaymentData3?) {
        if (StringUtils.equals(result?.code, "200")) {
            val data = result?.data
            // Each PayReq field is copied from the matching order field. A null data leaves every
            // field null.
            val req = PayReq()
            req.appId = data?.appid
            req.partnerId = data?.partnerId
            req.prepayId = data?.prepayId
            req.packageValue = data?.packageValue
            req.nonceStr = data?.noncestr
            req.timeStamp = data?.timestamp
            req.sign = data?.sign
            // The WeChat API is created for this order, using the order's own appid.
            WXAPIFactory.createWXAPI(activity, data?.appid).sendReq(req)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }
}

/** The gift card's one page: GameActivity.mChatGiftFragments. */
class ChatGiftPagerAdapter(private val activity: GameActivity) : FragmentStateAdapter(activity) {
    /**
     * The count and the fragments are read from the activity's list each time the pager asks.
     */
    override fun getItemCount(): Int = activity.mChatGiftFragments.size

    /**
     * Returns the activity's existing instance at that position rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = activity.mChatGiftFragments[position]
}

/**
 * No overrides, so page changes trigger nothing.
 */
class ChatGiftPageChangeCallback : ViewPager2.OnPageChangeCallback()

/** A broadcast gift effect: the effect has no images or texts of its own to fetch. */
class OnlineGiftFetchResource(private val activity: GameActivity) : IFetchResource {
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        // Every image request is answered with null, and each request whose tag is blank flips
        // head1Img. Two blank-tag requests leave it where it started.
        if (StringUtils.isTrimEmpty(resource.tag)) {
            activity.head1Img = !activity.head1Img
        }
        result(null)
    }

    /**
     * Text requests never call result, and releases do nothing.
     */
    override fun fetchText(resource: Resource, result: (String?) -> Unit) {}

    override fun releaseResource(list: List<Resource>) {}
}

class GameGiftResourceClickListener : OnResourceClickListener {
    /**
     * Taps on the effect are ignored.
     */
    override fun onClick(resource: Resource) {}
}

/** Sheets that slide in from the bottom. */
open class GameBottomPopup(activity: GameActivity) : BasePopupWindow(activity) {
    /**
     * Bottom sheets slide up from the bottom edge to show and slide back down to dismiss.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}

/**
 * These three sheets get their slide animations from GameBottomPopup.
 */
class ChatGiftPopup(activity: GameActivity) : GameBottomPopup(activity)
class RechargePopup(activity: GameActivity) : GameBottomPopup(activity)
class RubyRechargePopup(activity: GameActivity) : GameBottomPopup(activity)

/** Centred dialogs. */
class GiftPopup(activity: GameActivity) : BasePopupWindow(activity)
class VideoRechargePopup(activity: GameActivity) : BasePopupWindow(activity)
class ReplyRewardPopup(activity: GameActivity) : BasePopupWindow(activity)
class ReplyReward1Popup(activity: GameActivity) : BasePopupWindow(activity)
