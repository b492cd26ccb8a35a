/*
 * Turns the JSON of an incoming custom message into a typed attachment and builds the JSON
 * envelope for outgoing ones. parse reads the type and data keys, picks the CustomAttachment
 * subclass for that type string, and then calls fromJson on it with the data object. packData is
 * the reverse step and is called from CustomAttachment.toJson. Both sides use KEY_TYPE and
 * KEY_DATA, so the type string that toJson writes is the one this switch matches.
 */
package com.netease.nim.uikit.business.ImCustom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Wire key names shared by parse and packData; renaming either one stops messages written with
     * the old name from being read.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        // Stays null for unknown types and for failures before a case is chosen, and parse returns
        // that null.
        CustomAttachment attachment = null;
        try {
            // Malformed JSON throws here and ends in the catch block.
            JSONObject object = JSON.parseObject(json);
            String type = object.getString(KEY_TYPE);
            // May be null when the message has no data key; fromJson then skips parseData, and the
            // attachment keeps its empty defaults.
            JSONObject data = object.getJSONObject(KEY_DATA);
            // A missing type makes this switch on a null String throw NullPointerException, which
            // the catch block swallows. The case labels are the wire strings from
            // CustomAttachmentType, and two constants with the same value would not compile here.
            switch (type) {
                case CustomAttachmentType.good:                                 //商品信息
                    attachment = new ShopInformationAttachment(CustomAttachmentType.good);
                    break;
                case CustomAttachmentType.order:                                //订单信息
                    attachment = new OrderInformationAttachment(CustomAttachmentType.order);
                    break;
                case CustomAttachmentType.userPersonalHomePage:                 //个人主页
                    // One class serves userPersonalHomePage, mallActivity and openVip; the type
                    // passed in is kept, so getType still tells them apart, and an openVip message
                    // reports openVip.
                    attachment = new PersonInformationAttachment(CustomAttachmentType.userPersonalHomePage);
                    break;
                case CustomAttachmentType.refund:                               //退款订单
                    attachment = new RefundInformationAttachment(CustomAttachmentType.refund);
                    break;
                case CustomAttachmentType.openInfiniteChatCard:                 //开通无限聊
                    attachment = new OpenInformationAttachment(CustomAttachmentType.openInfiniteChatCard);
                    break;
                case CustomAttachmentType.mallActivity:                         //商城活动
                    attachment = new PersonInformationAttachment(CustomAttachmentType.mallActivity);
                    break;
                case CustomAttachmentType.openVip:                              //线上开通会员
                    attachment = new PersonInformationAttachment(CustomAttachmentType.openVip);
                    break;
                case CustomAttachmentType.lotteryDraw:                          //中奖结果
                    attachment = new LotteryDrawInformationAttachment(CustomAttachmentType.lotteryDraw);
                    break;
                case CustomAttachmentType.shareVideo:                          //分享视频图片
                    attachment = new ShareVideoInformationAttachment(CustomAttachmentType.shareVideo);
                    break;
                case CustomAttachmentType.shareMallActivity:                          //分享商城活动
                    attachment = new ShareMallAttachment(CustomAttachmentType.shareMallActivity);
                    break;
                case CustomAttachmentType.sharePicture:                          //分享图片
                    attachment = new SharePictureAttachment(CustomAttachmentType.sharePicture);
                    break;
                case CustomAttachmentType.solitaire:                          //接龙消息
                    attachment = new SolitaireAttachment(CustomAttachmentType.solitaire);
                    break;
                case CustomAttachmentType.shareDynamicImageAndText:                          //分享动态图文
                    attachment = new ShareDynamicImageAndTextAttachment(CustomAttachmentType.shareDynamicImageAndText);
                    break;
                case CustomAttachmentType.giveGifts:                              //Api赠送礼物
                    attachment = new GiftSendAttachment(CustomAttachmentType.giveGifts);
                    break;
                case CustomAttachmentType.photoInvite:                              //照片墙邀请
                    // The constant photoInvite matches the wire string photoWallUploadInvite, not
                    // its own name.
                    attachment = new PhotoInviteAttachment(CustomAttachmentType.photoInvite);
                    break;
                case CustomAttachmentType.complaintUser:                              //投诉用户信息
                    attachment = new ComplaintUserAttachment(CustomAttachmentType.complaintUser);
                    break;
                case CustomAttachmentType.newDynamicPushNotification:                               //PC 动态内容
                    attachment = new ShareDynamicImagePcAttachment(CustomAttachmentType.newDynamicPushNotification);
                    break;
                case CustomAttachmentType.userInteractionDegreeUnlockNotification:                               //PC 亲密度达到 可解锁内容
                    attachment = new LockIntimacyPcAttachment(CustomAttachmentType.userInteractionDegreeUnlockNotification);
                    break;
                case CustomAttachmentType.accostGiftPc:                               //PC搭讪礼物
                    // In the same way, accostGiftPc matches the wire string accostGift.
                    attachment = new AccostGiftPcAttachment(CustomAttachmentType.accostGiftPc);
                    break;
                case CustomAttachmentType.karaokeInvitationCreatRoom:                               //麦克风 群组邀请友好
                    attachment = new KaraokeInvitationCreatRoomAttachment(CustomAttachmentType.karaokeInvitationCreatRoom);
                    break;
                case CustomAttachmentType.karaokeInvitationChorus:                               //麦克风 群组邀请合唱
                    attachment = new KaraokeInvitationChorusAttachment(CustomAttachmentType.karaokeInvitationChorus);
                    break;
                case CustomAttachmentType.sudGameInvitationCreatRoom:                               //游戏 群组邀请友好
                    attachment = new GameInvitationCreatRoomAttachment(CustomAttachmentType.sudGameInvitationCreatRoom);
                    break;
                case CustomAttachmentType.sudGameInvitationJoin:                               //游戏 群组邀请加入
                    // sudGameInvitationJoin is handled by GameInvitationChorusAttachment.
                    attachment = new GameInvitationChorusAttachment(CustomAttachmentType.sudGameInvitationJoin);
                    break;
            }

            // An unmatched type leaves attachment null, so fromJson runs only for a known type.
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {


        }

        // If fromJson throws, the exception is swallowed and the instance already built is still
        // returned.
        return attachment;
    }

    /**
     * Builds the envelope for toJson and puts data in as a string value, not a nested object. For
     * type goods and data text {"id":1}, the result has type goods and data set to that text as a
     * string.
     */
    public static String packData(String type, String data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // A null data leaves the key out entirely; an empty string, as OpenInformationAttachment
        // returns, is still written.
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
