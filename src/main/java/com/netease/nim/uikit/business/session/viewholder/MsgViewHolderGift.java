/*
 * Renders a gift message as a chat bubble. It parses the attachment's JSON to build a caption from
 * the gift name and count, and loads the gift image. It then styles the bubble container by
 * message direction. Received messages use left-hand images and the chat partner's stored bubble
 * settings, while sent messages use right-hand images and the current user's. Bubble values "1" to
 * "12" select a numbered image paired with the stored text colour. Any other value, or no stored
 * bubble, falls back to image 13 with a fixed colour.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.GiftSendAttachment;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftMessageRefreshEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼物
 */

public class MsgViewHolderGift extends MsgViewHolderBase {

    /**
     * Gift icon, filled by Glide from the "giftUrl" field.
     */
    protected ImageView img1;
    /**
     * Caption whose text and colour are both set on every bind.
     */
    protected TextView txt1;
    /**
     * Container bound to R.id.message_item_con; its background resource is the visible bubble.
     */
    protected ConstraintLayout messageItemCon1;

    @Override
    protected int getContentResId() {
        // Layout holding img1, txt1 and the message_item_con container looked up in
        // inflateContentView.
        return R.layout.nim_message_item_gift;
    }

    @Override
    protected void inflateContentView() {
        // Views come from the content view, so this must run before bindContentView touches any of
        // the three fields.
        img1 = view.findViewById(R.id.img1);
        txt1 = view.findViewById(R.id.txt1);
        messageItemCon1 = view.findViewById(R.id.message_item_con);
    }

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // The holder is only meaningful for messages whose attachment is a GiftSendAttachment.
        GiftSendAttachment attachment = (GiftSendAttachment) message.getAttachment();
        // The parsed object supplies the "giftName", "giftCount" and "giftUrl" keys read below.
        JSONObject json = JSON.parseObject(attachment.packData());
        // Caption, image and event are only applied when the packed data is non-blank; the bubble
        // styling below runs either way.
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {
            // Posted each time this row is bound with data, including rebinds while scrolling, not
            // just when the message first arrives.
            EventBus.getDefault().post(new P2pGiftMessageRefreshEvent());
            // Values are concatenated as returned by getString, e.g. giftName "rose" and giftCount
            // "3" give "送出rose礼物*3".
            txt1.setText("送出" + json.getString("giftName") + "礼物*" + json.getString("giftCount"));
            // The default picture shows while loading and stays if the URL fails to load.
            Glide.with(context).load(json.getString("giftUrl")).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(img1);
        }

        // Direction picks both the side of the bubble image (_left or _right) and whose bubble
        // setting applies: the target's for received, the user's for sent.
        if (isReceivedMessage()) {
            if (UserManager.INSTANCE.getTargetBubble() != null) {
                // The bubble object is turned into a string and passed through convertStringToInt,
                // whose result is matched against string labels. For example, a stored value
                // giving "5" selects img_chat_bubble_menu5_left and the target's stored colour.
                switch (LoginExpireQuit.createLoginExpireQuit().convertStringToInt(UserManager.INSTANCE.getTargetBubble().toString())) {
                    case "1":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu1_left);
                        // Color.parseColor needs a "#RRGGBB" or "#AARRGGBB" string, so the stored
                        // target colour must be in that form for cases 1 to 12.
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "2":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu2_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "3":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu3_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "4":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu4_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "5":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu5_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "6":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu6_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "7":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu7_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "8":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu8_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "9":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu9_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "10":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu10_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "11":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu11_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "12":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu12_left);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    // Every value outside "1" to "12" lands here: bubble 13 with dark grey text,
                    // ignoring any stored colour.
                    default:
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_left);
                        txt1.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            } else {
                // With no target bubble stored, the result is the same as the default case above.
                messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_left);
                txt1.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            //默认是13
            if (UserManager.INSTANCE.getUserBubble() != null) {
                // Mirrors the received branch, but reads the current user's bubble and colour and
                // uses the right-hand images.
                switch (LoginExpireQuit.createLoginExpireQuit().convertStringToInt(UserManager.INSTANCE.getUserBubble().toString())) {
                    case "1":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu1_right);
                        // Color.parseColor needs a "#RRGGBB" or "#AARRGGBB" string, so the stored
                        // user colour must be in that form for cases 1 to 12.
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "2":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu2_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "3":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu3_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "4":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu4_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "5":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu5_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "6":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu6_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "7":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu7_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "8":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu8_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "9":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu9_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "10":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu10_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "11":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu11_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "12":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu12_right);
                        txt1.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    // Sent-side fallback pairs bubble 13 with white text instead of the dark grey
                    // used for received messages.
                    default:
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_right);
                        txt1.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                }
            } else {
                // Same result as the default case when the user has no bubble stored.
                messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_right);
                txt1.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    protected int leftBackground() {
        // Returns 0 rather than a drawable id; the bubble is applied to messageItemCon1 in
        // bindContentView instead.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

}
