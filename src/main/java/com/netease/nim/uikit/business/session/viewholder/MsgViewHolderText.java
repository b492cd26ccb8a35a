/*
 * Binds a text chat message into a bubble row made of the body text, an optional cost row, an
 * optional prompt row for received messages, and a bubble background with matching text colors.
 * bindContentView first calls layoutDirection, which reads the message's remote extension to
 * choose and fill the rows and then paints the bubble from the stored bubble choice. Only after
 * that does bindContentView run the face-expression pass over the body text, which it skips when
 * the audit status is "3". getShowDataText builds the cost label from numeric extension fields,
 * with flag "1" for a received message and "2" for a sent one. getDisplayText is the one source of
 * body text for both passes.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.brasavo.lib_base.constant.UserManager;

/**
 * The row views are looked up once in inflateContentView and rewritten on every bind, so each
 * field must be non-null before bindContentView runs.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    /**
     * Body text: layoutDirection sets it as plain text, the face-expression pass usually replaces
     * it, and the bubble switch sets its text and link colors.
     */
    protected TextView bodyTextView;
    /**
     * Holds the bubble; layoutDirection sets its background image on each bind, using left images
     * for received messages and right images for sent ones.
     */
    protected ConstraintLayout messageItemCon1;
    /**
     * Cost row that contains txt1; it can only be visible when the serialized extension is at
     * least 30 characters long and the checks in layoutDirection and getShowDataText keep it.
     */
    protected ConstraintLayout messageItemCon2;
    /**
     * Shown together with messageItemCon4 only for received messages whose extension has the
     * accostExtTag key; the sent branch hides both of them.
     */
    protected ConstraintLayout messageItemCon3;
    protected ConstraintLayout messageItemCon4;

    /**
     * Cost label written by getShowDataText: a sign followed by the converted amount, or one of
     * the fixed labels 免费 or 新人赠送.
     */
    protected TextView txt1;
    /**
     * Prompt text, filled only in the accostExtTag branch of layoutDirection with the minute value
     * taken from the extension.
     */
    protected TextView txt2;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // The layout must contain every id looked up in inflateContentView, because the results
        // are cast and used without null checks.
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        messageItemCon1 = (ConstraintLayout)findViewById( R.id.message_item_con1 );
        messageItemCon2 = (ConstraintLayout)findViewById( R.id.message_item_con2 );
        messageItemCon3 = (ConstraintLayout)findViewById( R.id.message_item_con3 );
        messageItemCon4 = (ConstraintLayout)findViewById( R.id.message_item_con4 );
        // txt1 is written only by getShowDataText, and txt2 only by the accost branch.
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);

    }

    /**
     * Both sides return 0; the bubble image is set on messageItemCon1 in layoutDirection instead
     * of through these hooks.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected void bindContentView() {
        // Runs first because it sets visibility, colors and a plain body text, which the
        // face-expression pass below then replaces unless the audit status is "3".
        layoutDirection ();
        // Forwards a tap on the body to the holder's onItemClick.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgViewHolderText.this.onItemClick();
            }
        });
        // LinkMovementMethod lets link spans in the body text respond to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // messages with audit status "3" keep the plain text set in layoutDirection
        String sBean=new Gson().toJson(message.getRemoteExtension());
        // The extension map is serialized with Gson and re-parsed with fastjson so its values can
        // be read with getString; a message with no extension reaches the plain face-expression
        // pass through the extension null check below.
        if (sBean!=null){
            if (message.getRemoteExtension()!=null) {
                // fastjson's getString returns the text form of a number, so an audit status
                // stored as the number 3 or as the string "3" matches either way.
                JSONObject jsonObject= JSON.parseObject(sBean);
                if(jsonObject.getString("messageAuditStatus")!=null){
                    if(jsonObject.getString("messageAuditStatus").equals("3")){

                    }else {
                        // Any status other than "3" replaces the body with the
                        // expression-processed display text, with images aligned to the text
                        // bottom.
                        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
                    }
                }else {
                    // No audit status key at all is treated like a non-"3" status.
                    MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
                }

            }else {
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
            }
        }else {
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        }

        // Long presses on the body use the base holder's longClickListener field.
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /**
     * Received messages can show the accost prompt or the cost row and use the target bubble with
     * left images; sent messages can show only the cost row and use the user's own bubble with
     * right images.
     */
    private void layoutDirection () {
        if (isReceivedMessage()) {
            // Logs the raw extension map at error level on every bind of a received message.
            LogUtils.e(message.getRemoteExtension());
            String sBean=new Gson().toJson(message.getRemoteExtension());

            if (sBean!=null){
                // A serialized extension shorter than 30 characters counts as carrying no row
                // data. For example, Gson writes a null extension as null (4 characters) and
                // {"a":"b"} is 9 characters, so both go to the plain branch.
                int sBeanLength = sBean.length();
                if (sBeanLength >= 30) {
                    if (message.getRemoteExtension()!=null) {
                        // accostExtTag takes priority: when it is present, the cost row is hidden
                        // even if cost keys exist.
                        if (message.getRemoteExtension().containsKey("accostExtTag")){

                            messageItemCon2.setVisibility( View.GONE);
                            messageItemCon3.setVisibility( View.VISIBLE);
                            messageItemCon4.setVisibility( View.VISIBLE);

                            bodyTextView.setText(getDisplayText());
                            JSONObject jsonObject= JSON.parseObject(sBean);
                            // If minute is missing, getString returns null, and string
                            // concatenation puts the word null into the prompt.
                            txt2.setText("恭喜，您的魅力吸引了对方，"+jsonObject.getString("minute")+"分钟内回复还可以收到她的神秘礼物~");

                        }else {
                            // A received message with a long extension and no accost tag: the cost
                            // row starts visible and the checks below narrow it.
                            messageItemCon2.setVisibility( View.VISIBLE);
                            messageItemCon3.setVisibility( View.GONE);
                            messageItemCon4.setVisibility( View.GONE);

                            JSONObject jsonObject= JSON.parseObject(sBean);
                            // Audit status "3" draws the body in red; whatever the status, the
                            // cost row stays only when baseCostUserImAccount is present, and
                            // getShowDataText then fills it.
                            if(jsonObject.getString("messageAuditStatus")!=null){
                                if(jsonObject.getString("messageAuditStatus").equals("3")){
                                    bodyTextView.setTextColor(Color.parseColor("#ff0000"));
                                    bodyTextView.setText(getDisplayText());
                                   if(jsonObject.getString("baseCostUserImAccount")!=null){
                                       messageItemCon2.setVisibility( View.VISIBLE);
                                       // Flag "1" marks the received side, which gets a plus sign
                                       // and a hidden txt1 in getShowDataText.
                                       getShowDataText(jsonObject,"1");
                                   }else {
                                       messageItemCon2.setVisibility( View.GONE);
                                   }
                                }else if(jsonObject.getString("baseCostUserImAccount")!=null){
                                    messageItemCon2.setVisibility( View.VISIBLE);
                                    getShowDataText(jsonObject,"1");
                                }else {
                                    messageItemCon2.setVisibility( View.GONE);
                                }
                            }else if(jsonObject.getString("baseCostUserImAccount")!=null){
                                // When messageAuditStatus is absent, the cost text is computed
                                // only for an extension that names baseCostUserImAccount.
                                getShowDataText(jsonObject,"1");
                            }else {
                                // Neither an audit status nor baseCostUserImAccount is present, so
                                // the cost row made visible above is hidden again.
                                messageItemCon2.setVisibility( View.GONE);
                            }
                        }
                    }
                }else {
                    // Short extension: a plain received row with only the body text and no extra
                    // rows.
                    messageItemCon2.setVisibility( View.GONE);
                    messageItemCon3.setVisibility( View.GONE);
                    messageItemCon4.setVisibility( View.GONE);
                    bodyTextView.setText(getDisplayText());
                }
            }else {
                messageItemCon2.setVisibility( View.GONE);
                messageItemCon3.setVisibility( View.GONE);
                messageItemCon4.setVisibility( View.GONE);
                bodyTextView.setText(getDisplayText());
            }

            // A missing target bubble gets the same look as an unknown bubble value: image 13 with
            // dark grey text and links.
            if (UserManager.INSTANCE.getTargetBubble()!=null){
                // The result of convertStringToInt is matched as text. Values "1" to "12" pick the
                // matching left bubble image and the color from getTargetBubbleColor. That color
                // must be text Color.parseColor accepts, or it throws IllegalArgumentException.
                switch (LoginExpireQuit.createLoginExpireQuit().convertStringToInt(UserManager.INSTANCE.getTargetBubble().toString())) {
                    case "1":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu1_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        // The link color follows the text color so link spans match the chosen
                        // bubble.
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "2":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu2_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "3":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu3_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "4":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu4_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "5":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu5_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "6":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu6_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "7":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu7_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "8":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu8_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "9":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu9_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "10":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu10_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "11":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu11_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    case "12":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu12_left);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getTargetBubbleColor()));
                        break;
                    // Any other value, such as "0" or "13", uses image 13 with fixed #333333 text;
                    // #FF333333 is the same grey with its full alpha written out.
                    default:
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_left);
                        bodyTextView.setTextColor(Color.parseColor("#333333"));
                        bodyTextView.setLinkTextColor(Color.parseColor("#FF333333"));
                        break;
                }
            }else {
                messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_left);
                bodyTextView.setTextColor(Color.parseColor("#333333"));
                bodyTextView.setLinkTextColor(Color.parseColor("#FF333333"));
            }

        } else {
            // Sent messages log the extension the same way before running their own row checks.
            LogUtils.e(message.getRemoteExtension());
            String sBean=new Gson().toJson(message.getRemoteExtension());
            if (sBean!=null){
                int sBeanLength = sBean.length();
                // Uses the same 30-character threshold as the received branch; below it the cost
                // row is hidden and plain text is set.
                if (sBeanLength >= 30) {
                    // The cost row is shown first and then narrowed by the checks below. In this
                    // branch the body text comes from the face-expression pass in bindContentView,
                    // except for audit status "3", where it is set here.
                    messageItemCon2.setVisibility( View.VISIBLE);
                    if (message.getRemoteExtension()!=null) {
                        JSONObject jsonObject= JSON.parseObject(sBean);
                        if(jsonObject.getString("messageAuditStatus")!=null){
                            // For sent messages, audit status "3" always hides the cost row, while
                            // the received branch can still show it when baseCostUserImAccount is
                            // present.
                            if(jsonObject.getString("messageAuditStatus").equals("3")){
                                messageItemCon2.setVisibility( View.GONE);
                                bodyTextView.setText(getDisplayText());
                            }else if(jsonObject.getString("baseCostUserImAccount")!=null){
                                messageItemCon2.setVisibility( View.VISIBLE);
                                // Flag "2" marks the sent side, which gets a minus sign and,
                                // unless sending failed, a visible txt1 in getShowDataText.
                                getShowDataText(jsonObject,"2");
                            }else {
                                messageItemCon2.setVisibility( View.GONE);
                            }
                        }else if(jsonObject.getString("baseCostUserImAccount")!=null){
                            messageItemCon2.setVisibility( View.VISIBLE);
                            getShowDataText(jsonObject,"2");
                        }else {
                            // Neither key is present, so the cost row made visible above is hidden
                            // again.
                            messageItemCon2.setVisibility( View.GONE);
                        }
                    }
                }else {
                    messageItemCon2.setVisibility( View.GONE);
                    bodyTextView.setText(getDisplayText());
                }
            }else {
                messageItemCon2.setVisibility( View.GONE);
                bodyTextView.setText(getDisplayText());
            }

            // Same mapping as the received branch, but driven by the user's own bubble, with
            // right-side images and getUserBubbleColor.
            if (UserManager.INSTANCE.getUserBubble()!=null){
                switch (LoginExpireQuit.createLoginExpireQuit().convertStringToInt(UserManager.INSTANCE.getUserBubble().toString())) {
                    case "1":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu1_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "2":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu2_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "3":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu3_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "4":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu4_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "5":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu5_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "6":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu6_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "7":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu7_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "8":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu8_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "9":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu9_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "10":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu10_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "11":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu11_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    case "12":
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu12_right);
                        bodyTextView.setTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        bodyTextView.setLinkTextColor(Color.parseColor(UserManager.INSTANCE.getUserBubbleColor()));
                        break;
                    // Unknown values fall back to image 13 with white text and links.
                    default:
                        messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_right);
                        bodyTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        bodyTextView.setLinkTextColor(Color.parseColor("#FFFFFF"));
                        break;
                }
            }else {
                // No stored user bubble gets the same white look as the default case.
                messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_right);
                bodyTextView.setTextColor(Color.parseColor("#FFFFFF"));
                bodyTextView.setLinkTextColor(Color.parseColor("#FFFFFF"));
            }


            // The accost rows belong only to received messages, so every sent bind hides them in
            // case this holder last showed a received accost row.
            messageItemCon3.setVisibility( View.GONE);
            messageItemCon4.setVisibility( View.GONE);
        }
    }

    /**
     * Single source of body text for both layoutDirection and the face-expression pass, so
     * overriding it changes both.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    /**
     * Sets txt1's text and visibility and, on the free-quota path, the cost row's visibility.
     * privateChatCount, rechargePercent, givePercent, rubyCount and sendRubyCount must be present
     * numeric strings, because Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on other text.
     */
    protected void getShowDataText(JSONObject jsonObject,String flag) {

        // Example: privateChatCount 20, rechargePercent 60 and givePercent 40 give rechargeCost
        // 12, giveCost 8 and currentChatCost 20. With rubyCount 10 and sendRubyCount 15, the two
        // balances become -2 and 3.
        Double rechargeCost= Double.parseDouble(jsonObject.getString("privateChatCount"))*Double.parseDouble(jsonObject.getString("rechargePercent"))/100;
        Double giveCost= Double.parseDouble(jsonObject.getString("privateChatCount"))*Double.parseDouble(jsonObject.getString("givePercent"))/100;
        Double currentChatCost= rechargeCost+giveCost;
        Double currentUserRubyCount= Double.parseDouble(jsonObject.getString("rubyCount"))- rechargeCost;
        Double currentUserPresentedRubyCount= Double.parseDouble(jsonObject.getString("sendRubyCount"))- rechargeCost;

        // A freePrivateChatCount above zero selects the free-quota rules. A zero or negative value
        // goes to the balance rules, and so does a missing key through the outer else. The balance
        // rules set only the label text and leave row visibility as the caller set it.
        if (jsonObject.getInteger("freePrivateChatCount")!=null){
            if (jsonObject.getInteger("freePrivateChatCount") > 0) {

                if(jsonObject.getInteger("freeChatCount")!=null){
                    // A positive freeChatCount wins over freeAdvCount and shows the fixed 新人赠送
                    // label instead of an amount.
                    if (jsonObject.getInteger("freeChatCount") > 0) {
                        txt1.setText("新人赠送");
                        messageItemCon2.setVisibility( View.VISIBLE);
                    } else if (jsonObject.getInteger("freeAdvCount") != null && jsonObject.getInteger("freeAdvCount") > 0) {
                        if (flag.equals("1")) {
                            // Costs under 0.001 count as zero and show 免费. For example,
                            // privateChatCount 0 gives cost 0 and that label, while cost 20 shows
                            // "+" for flag "1" or "-" otherwise, followed by convertStringToInt of
                            // the text 20.0.
                            if (currentChatCost<0.001){
                                txt1.setText("免费");
                            }else {
                                txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                            }
                        } else {
                            if (currentChatCost<0.001){
                                txt1.setText("免费");
                            }else {
                                txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                            }
                        }
                        messageItemCon2.setVisibility( View.VISIBLE);
                    } else {
                        messageItemCon2.setVisibility( View.GONE);
                    }
                }else {
                    messageItemCon2.setVisibility( View.GONE);
                }
            } else if (currentUserRubyCount>=0&&currentUserPresentedRubyCount>=0){

                if (flag.equals("1")) {
                    if (currentChatCost<0.001){
                        txt1.setText("免费");
                    }else {
                        txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                    }
                } else {
                    if (currentChatCost<0.001){
                        txt1.setText("免费");
                    }else {
                        txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                    }
                }

            }else {
                // Each balance sub-branch below writes the same flag-and-cost label as the
                // non-negative case above.
                if (currentUserRubyCount<0){
                    Double Ruby= Math.abs(currentUserRubyCount);//红宝石差额

                    Double diffRuby= Double.valueOf(giveCost + Ruby);

                    if (flag.equals("1")) {
                        if (currentChatCost<0.001){
                            txt1.setText("免费");
                        }else {
                            txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                        }
                    } else {
                        if (currentChatCost<0.001){
                            txt1.setText("免费");
                        }else {
                            txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                        }
                    }

                }else {
                    if (currentUserPresentedRubyCount<0){
                        Double PresentedRuby=Math.abs(currentUserPresentedRubyCount);//赠送的红宝石差额
                        // Example: giveCost 8 and a presented balance of -3 give 8 - 3 = 5, so the
                        // first branch is taken; both branches set the same label.
                        Double diffPresentedRuby= Double.valueOf(giveCost - PresentedRuby); //赠送的红宝石
                        if (diffPresentedRuby>0) {
                            if (flag.equals("1")) {
                                if (currentChatCost<0.001){
                                    txt1.setText("免费");
                                }else {
                                    txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                                }
                            } else {
                                if (currentChatCost<0.001){
                                    txt1.setText("免费");
                                }else {
                                    txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                                }
                            }
                        }else {
                            if (flag.equals("1")) {
                                if (currentChatCost<0.001){
                                    txt1.setText("免费");
                                }else {
                                    txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                                }
                            } else {
                                if (currentChatCost<0.001){
                                    txt1.setText("免费");
                                }else {
                                    txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                                }
                            }
                        }
                    }
                }
            }

        }else {
            // With no freePrivateChatCount key, the same balance rules and labels apply as on the
            // non-free path above.
            if (currentUserRubyCount>=0&&currentUserPresentedRubyCount>=0){

                if (flag.equals("1")) {
                    if (currentChatCost<0.001){
                        txt1.setText("免费");
                    }else {
                        txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                    }
                } else {
                    if (currentChatCost<0.001){
                        txt1.setText("免费");
                    }else {
                        txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                    }
                }

            }else {
                // A negative ruby balance still shows the ordinary signed cost or 免费 label.
                if (currentUserRubyCount<0){
                    Double Ruby= Math.abs(currentUserRubyCount);//红宝石差额

                    Double diffRuby= Double.valueOf(giveCost + Ruby);

                    if (flag.equals("1")) {
                        if (currentChatCost<0.001){
                            txt1.setText("免费");
                        }else {
                            txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                        }
                    } else {
                        if (currentChatCost<0.001){
                            txt1.setText("免费");
                        }else {
                            txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                        }
                    }

                }else {
                    if (currentUserPresentedRubyCount<0){
                        Double PresentedRuby=Math.abs(currentUserPresentedRubyCount);//赠送的红宝石差额
                        Double diffPresentedRuby= Double.valueOf(giveCost - PresentedRuby); //赠送的红宝石
                        if (diffPresentedRuby>0) {
                            if (flag.equals("1")) {
                                if (currentChatCost<0.001){
                                    txt1.setText("免费");
                                }else {
                                    txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                                }
                            } else {
                                if (currentChatCost<0.001){
                                    txt1.setText("免费");
                                }else {
                                    txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                                }
                            }
                        }else {
                            if (flag.equals("1")) {
                                if (currentChatCost<0.001){
                                    txt1.setText("免费");
                                }else {
                                    txt1.setText("+" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                                }
                            } else {
                                if (currentChatCost<0.001){
                                    txt1.setText("免费");
                                }else {
                                    txt1.setText("-" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(currentChatCost+""));
                                }
                            }
                        }
                    }
                }
            }
        }

        // Applied after the label is chosen: when freePrivateChatCount is positive and
        // freeChatAccostCount is "1", any amount or 新人赠送 label is replaced with 免费 and the row is
        // shown again.
        if (jsonObject.getInteger("freePrivateChatCount")!=null){
            if (jsonObject.getInteger("freePrivateChatCount") > 0) {
                if (jsonObject.getString("freeChatAccostCount") != null) {
                    if (jsonObject.getString("freeChatAccostCount").equals("1")) {
                        txt1.setText("免费");
                        messageItemCon2.setVisibility( View.VISIBLE);
                    }
                }
            }
        }

        // A failed attachment or send hides txt1 for either flag. Otherwise txt1 is visible only
        // for flag "2", so on received rows it stays hidden even after its text was set.
        if (message.getAttachStatus() == AttachStatusEnum.fail||message.getStatus()== MsgStatusEnum.fail) {
            txt1.setVisibility(View.GONE);
        }else {
            if (flag.equals("1")) {
                txt1.setVisibility(View.GONE);
            } else {
                txt1.setVisibility(View.VISIBLE);
            }

        }



    }

}
