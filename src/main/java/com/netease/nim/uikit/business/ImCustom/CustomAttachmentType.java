/*
 * Registry of wire type strings for custom messages. CustomAttachParser's switch reads them, and
 * each attachment's constructor receives one, so toJson writes the same string back.
 */
package com.netease.nim.uikit.business.ImCustom;

/**
 * Fields of an interface are implicitly public static final, so these are compile-time constants
 * that can serve as case labels. Constant names need not match their values: photoInvite is
 * photoWallUploadInvite and accostGiftPc is accostGift, so compare against the value. Values must
 * stay distinct, because the parser's switch would not compile with duplicates. A new type also
 * needs a case there, or parse returns null for it.
 */
public interface CustomAttachmentType {

    /**
     * 商品信息
     */
    String good = "goods";

    /**
     * 订单信息
     */
    String order = "order";

    /**
     * 个人主页
     */
    String userPersonalHomePage = "userPersonalHomePage";

    /**
     * 退款订单
     */
    String refund = "refund";

    /**
     * 开通无限聊
     */
    String openInfiniteChatCard = "openInfiniteChatCard";

    /**
     * 商城活动
     */
    String mallActivity = "mallActivity";

    /**
     * 线上开通会员
     */
    String openVip = "openVip";

    /**
     * 中奖结果
     */
    String lotteryDraw = "lotteryDraw";

    /**
     * 分享短视频
     */
    String shareVideo = "shareVideo";

    /**
     * 分享商城活动
     */
    String shareMallActivity = "shareMallActivity";

    /**
     * 分享图片
     */
    String sharePicture = "sharePicture";

    /**
     * 接龙消息
     */
    String solitaire = "solitaire";

    /**
     * 分享动态图文
     */
    String shareDynamicImageAndText = "shareDynamicImageAndText";


    /**
     * Api赠送礼物服务
     */
    String giveGifts = "giveGifts";

    /**
     * 照片墙邀请
     */
    String photoInvite = "photoWallUploadInvite";

    /**
     * 投诉用户信息
     */
    String complaintUser = "complaintUser";

    /**
     * PC收取新动态消息
     */
    String newDynamicPushNotification = "newDynamicPushNotification";
    /**
     * PC亲密度达到
     */
    String userInteractionDegreeUnlockNotification = "userInteractionDegreeUnlockNotification";
    /**
     * PC搭讪礼物
     */
    String accostGiftPc = "accostGift";
    /**
     * 麦克风 群组邀请友好
     */
    String karaokeInvitationCreatRoom = "karaokeInvitationCreatRoom";
    /**
     * 麦克风 群组邀请合唱
     */
    String karaokeInvitationChorus = "karaokeInvitationChorus";

    /**
     * 游戏 群组邀请创建房间
     */
    String sudGameInvitationCreatRoom = "sudGameInvitationCreatRoom";
    /**
     * 游戏 群组邀请游戏
     */
    String sudGameInvitationJoin = "sudGameInvitationJoin";
}
