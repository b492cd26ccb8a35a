/*
 * Renders one message in one of several exclusive forms chosen from its text content: a plain
 * system tip, an ad-or-recharge prompt, a recharge panel, a picture-and-text showcase card, or a
 * red text bubble. bindContentView tests the content against fixed phrases in a fixed order and
 * takes the first match, so an earlier phrase wins when the content matches more than one. Each
 * branch sets the visibility of the shared containers message_item_con, message_item_con3,
 * message_item_con5 and message_item_con6 and of the tip view so that only its own form shows.
 * Branches also attach click handlers that post EventBus events or open app pages through
 * ACTION_VIEW intents. When no branch matches, no view is changed.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageAdvertEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageViolationEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告、提示及图文秀消息
 */
public class MsgViewHolderAdvert extends MsgViewHolderBase {

    /**
     * txt1 receives the content text in the ad prompt, and txt3 below receives the showcase
     * caption.
     */
    protected TextView txt1;
    protected TextView txt2;
    protected ImageView img1;
    /**
     * Alert icon in the red-text form; tapping it posts a P2pMessageViolationEvent carrying the
     * message text.
     */
    protected ImageView message_item_alert;
    /**
     * message_item_con1 and message_item_con2 are the two tappable areas of the ad prompt: the
     * first posts an advert event, the second opens the recharge page.
     */
    protected ConstraintLayout message_item_con1;
    protected ConstraintLayout message_item_con2;

    /**
     * message_item_con3 is the panel shown when the ad limit is reached or the balance is short;
     * message_item_con4 inside it opens the recharge page in both cases.
     */
    protected ConstraintLayout message_item_con3;
    protected ConstraintLayout message_item_con4;
    protected TextView txt3;

    /**
     * Single text view used by every plain tip branch; all other forms hide it.
     */
    protected TextView message_item_tip_content;
    protected ConstraintLayout message_item_con;
    /**
     * Made visible only in the low-balance branch, where it opens the asset pool page; the limit
     * and showcase branches hide it.
     */
    protected TextView txtExchange;

    //图文秀
    protected ConstraintLayout message_item_con5;

    //文字信息
    protected ConstraintLayout message_item_con6;
    protected TextView nim_message_item_text_body;
    /**
     * Container whose background is picked from the user's bubble setting in the red-text form.
     */
    protected ConstraintLayout message_item_con7;


    public MsgViewHolderAdvert(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_advert;
    }

    @Override
    protected void inflateContentView() {
        img1 = (ImageView) findViewById(R.id.img1);
        message_item_alert = (ImageView) findViewById(R.id.message_item_alert1);
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txtExchange = (TextView) findViewById(R.id.txtExchange);
        message_item_con = (ConstraintLayout) findViewById(R.id.message_item_con);
        message_item_con1 = (ConstraintLayout) findViewById(R.id.message_item_con1);
        message_item_con2 = (ConstraintLayout) findViewById(R.id.message_item_con2);
        message_item_con3 = (ConstraintLayout) findViewById(R.id.message_item_con3);
        message_item_con4 = (ConstraintLayout) findViewById(R.id.message_item_con4);
        message_item_con5 = (ConstraintLayout) findViewById(R.id.message_item_con5);
        message_item_con6 = (ConstraintLayout) findViewById(R.id.message_item_con6);
        message_item_con7 = (ConstraintLayout) findViewById(R.id.message_item_con7);
        message_item_tip_content = (TextView) findViewById(R.id.message_item_tip_content);

        nim_message_item_text_body = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        //已撤回消息提示
        if(message.getContent().contains("撤回了一条消息")){
            // The first three checks use contains, so extra text around the phrase still matches;
            // each shows only the tip view and copies the full content into it.
            message_item_con.setVisibility(View.GONE);
            message_item_con3.setVisibility(View.GONE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.VISIBLE);
            message_item_tip_content.setText(message.getContent());
        }else if (message.getContent().contains("聊天过程中谨慎以任何方式添加用户的其他第三方联系方式")) {
            message_item_con.setVisibility(View.GONE);
            message_item_con3.setVisibility(View.GONE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.VISIBLE);
            message_item_tip_content.setText(message.getContent());
        } else if (message.getContent().contains("发送失败:当前发送的消息含有违规内容")){//违规内容提示
            message_item_con.setVisibility(View.GONE);
            message_item_con3.setVisibility(View.GONE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.VISIBLE);
            message_item_tip_content.setText(message.getContent());
        } else if (message.getContent().contains("看广告还可以继续聊天")){//看广告和充值
            // Ad prompt: the outer container is shown and txt1 carries the content. The listeners
            // are set again on every bind, and each call replaces the previous listener on that
            // view.
            message_item_con.setVisibility(View.VISIBLE);
            message_item_con3.setVisibility(View.GONE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.GONE);
            txt1.setText(message.getContent());
            // The fixed argument "1" is handed to whatever subscribes to P2pMessageAdvertEvent on
            // the default EventBus.
            message_item_con1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  EventBus.getDefault().post(new P2pMessageAdvertEvent("1"));
                }
            });
            message_item_con2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // startActivity throws ActivityNotFoundException if no installed activity
                    // handles this URI.
                    intent.setData(Uri.parse("ydsocial://mineassetpool/recharge"));
                    MsgViewHolderAdvert.this.context.startActivity(intent);
                }
            });

        }else if (message.getContent().equals("消息已发送，但对方拒收")){//对方拒收
            // The check leading here and the next three use equals, so the content must match the
            // phrase exactly, with no extra characters.
            message_item_con.setVisibility(View.GONE);
            message_item_con3.setVisibility(View.GONE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.VISIBLE);
            message_item_tip_content.setText(message.getContent());
        }else if (message.getContent().equals("你已被禁言,无法发送消息")) {//被禁言了
            message_item_con.setVisibility(View.GONE);
            message_item_con3.setVisibility(View.GONE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.VISIBLE);
            message_item_tip_content.setText(message.getContent());
        }else if (message.getContent().equals("当前广告次数已达上限")) {//看广告次数已达上限
            // Limit reached: the recharge panel shows without the exchange link, and only
            // message_item_con4 is wired, to the recharge page.
            message_item_con.setVisibility(View.GONE);
            txtExchange.setVisibility(View.GONE);
            message_item_con3.setVisibility(View.VISIBLE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.GONE);
            message_item_con4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("ydsocial://mineassetpool/recharge"));
                    MsgViewHolderAdvert.this.context.startActivity(intent);
                }
            });

        }else if (message.getContent().equals("您账户中玄铁矿石余额不足")) {//玄铁矿石余额不足
            // Low balance: this is the same panel as in the limit case, but txtExchange is visible
            // and opens the asset pool page, while message_item_con4 still leads to recharge.
            message_item_con.setVisibility(View.GONE);
            txtExchange.setVisibility(View.VISIBLE);
            message_item_con3.setVisibility(View.VISIBLE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.GONE);
            txtExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("ydsocial://mineassetpool/mineassetpool"));
                    MsgViewHolderAdvert.this.context.startActivity(intent);
                }
            });
            message_item_con4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("ydsocial://mineassetpool/recharge"));
                    MsgViewHolderAdvert.this.context.startActivity(intent);
                }
            });

        }else if (message.getContent().contains("coverImage")) {//图文秀消息

            // Content that contains the key name coverImage is treated as a JSON object with
            // content, coverImage and id fields.
            message_item_con.setVisibility(View.GONE);
            txtExchange.setVisibility(View.GONE);
            message_item_con3.setVisibility(View.GONE);
            message_item_con5.setVisibility(View.VISIBLE);
            message_item_con6.setVisibility(View.GONE);

            message_item_tip_content.setVisibility(View.GONE);
            // Parsing happens only after the substring check; fastjson throws if the text is not
            // valid JSON.
            JSONObject jsonObject = JSON.parseObject(message.getContent());
            txt3.setText(jsonObject.getString("content"));
            // CenterCrop runs before RoundedCorners, so the 4 dp corners are cut from the already
            // cropped bitmap. The default picture shows while loading and on failure.
            Glide.with(context)
                    .load(jsonObject.getString("coverImage"))
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4))))
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);
            // The listener reads id from the jsonObject captured during this bind, not from any
            // later message.
            message_item_con5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // With FLAG_ACTIVITY_SINGLE_TOP, an instance of the target activity that is
                    // already on top receives the intent instead of a new instance being started.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setData(Uri.parse("ydsocial://imagetext/imagetext?id=" + jsonObject.getString("id")));
                    MsgViewHolderAdvert.this.context.startActivity(intent);
                }
            });
        }else if (UserManager.INSTANCE.getMessageTipType() != null && UserManager.INSTANCE.getMessageTipType().equals("10")) {

            // This form depends on a global tip type held by UserManager rather than on the
            // message itself. The null check comes first, so equals is never called on null.
            message_item_con.setVisibility(View.GONE);
            txtExchange.setVisibility(View.GONE);
            message_item_con3.setVisibility(View.GONE);
            message_item_con5.setVisibility(View.GONE);
            message_item_con6.setVisibility(View.VISIBLE);

            message_item_tip_content.setVisibility(View.GONE);
            // This is the only branch that makes message_item_con6 visible; it shows the raw
            // content in red inside it.
            nim_message_item_text_body.setText(message.getContent());
            nim_message_item_text_body.setTextColor(Color.parseColor("#ff0000"));


            message_item_alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new P2pMessageViolationEvent(message.getContent()));
                }
            });


            // The stored bubble setting is passed through convertStringToInt and compared as a
            // string. "1" through "12" pick the matching menu background, for example "3" selects
            // img_chat_bubble_menu3_right. Any other value, and a missing setting, fall back to
            // menu13.
            if (UserManager.INSTANCE.getUserBubble() != null) {
                String bubble = LoginExpireQuit.createLoginExpireQuit().convertStringToInt(UserManager.INSTANCE.getUserBubble().toString());

                switch (bubble) {
                    case "1":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu1_right);
                        break;
                    case "2":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu2_right);
                        break;
                    case "3":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu3_right);
                        break;
                    case "4":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu4_right);
                        break;
                    case "5":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu5_right);
                        break;
                    case "6":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu6_right);
                        break;
                    case "7":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu7_right);
                        break;
                    case "8":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu8_right);
                        break;
                    case "9":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu9_right);
                        break;
                    case "10":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu10_right);
                        break;
                    case "11":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu11_right);
                        break;
                    case "12":
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu12_right);
                        break;
                    default:
                        message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_right);
                        break;
                }
            } else {
                message_item_con7.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_right);
            }
        }
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
