/*
 * Renders a custom chat message that shows a pair of users and their intimacy level. It reads the
 * attachment's packed JSON and fills two avatars, two nicknames, a pair of icons, a title and a
 * temperature-style number. It also lists the progressVo entries in a horizontal RecyclerView.
 * Which slot each person lands in depends on whether the logged-in user is the payload's userId.
 * The payload's type field decides both the action icon and whether tapping it posts a call event
 * or opens a person page.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.LockIntimacyPcAttachment;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageCallEvent;
import com.netease.nim.uikit.business.team.adapter.MainP2PLockAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.brasavo.lib_base.constant.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderLockIntimacyPc extends MsgViewHolderBase {

    protected TextView txt3;
    protected TextView txt4;
    protected TextView txt5;
    protected ImageView img2;
    protected ImageView img3;
    protected ImageView img5;
    protected ImageView img6;
    protected ImageView img7;
    protected ConstraintLayout message_item_con1;
    protected TextView txtTitle;
    protected RecyclerView recycle;
    /**
     * Rebuilt on every bind, so the strip always reflects the payload bound last rather than one
     * from a recycled row.
     */
    private MainP2PLockAdapter adapter;
    /**
     * Backing list for the progress strip, owned by this holder; it is cleared before each refill
     * because holders are reused across messages.
     */
    private List<String> list = new ArrayList<>();

    public MsgViewHolderLockIntimacyPc(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_lock_intimacy_pc;
    }

    @Override
    protected void inflateContentView() {
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        img2 = (ImageView) findViewById(R.id.img2);
        img3 = (ImageView) findViewById(R.id.img3);
        img5 = (ImageView) findViewById(R.id.img5);
        img6 = (ImageView) findViewById(R.id.img6);
        img7 = (ImageView) findViewById(R.id.img7);
        message_item_con1 = (ConstraintLayout) findViewById(R.id.message_item_con1);
        recycle = (RecyclerView) findViewById(R.id.recycle);
    }

    @Override
    protected void bindContentView() {
        // The attachment is serialized back to a JSON string and parsed into a map, so every field
        // below is read by key, mostly as a string.
        LockIntimacyPcAttachment attachment = (LockIntimacyPcAttachment) message.getAttachment();
        JSONObject data = JSON.parseObject(attachment.packData());
        LogUtils.e(String.valueOf(data));


        // Nothing is bound for a null or whitespace-only payload, and the views keep whatever they
        // showed before.
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {
            // A missing targetHead hides the whole card rather than showing a half-filled one;
            // every other step sits in the else branch.
            if (data.getString("targetHead") == null) {
                message_item_con1.setVisibility(View.GONE);
            } else {
            message_item_con1.setVisibility(View.VISIBLE);
            // Compares the logged-in user's ID, as a string, with the initiator's userId. On a
            // match the initiator goes to img5/txt4 and the target to img2/txt3; otherwise the
            // initiator goes to img2/txt3 and the target to img5/txt4.
            if (UserManager.INSTANCE.getUserID().toString().equals(data.getString("userId"))) {
                //当前用户就是发起人
                Glide.with(context)
                        .load(data.getString("userHead"))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .into(img5);

                Glide.with(context)
                        .load(data.getString("targetHead"))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .into(img2);
                txt3.setText(data.getString("targetNick"));
                txt4.setText(data.getString("userNick"));
                // In both branches img6 pairs with img5 and img3 with img2, so the icons follow
                // the avatars. For userSex "1" the initiator's icon is img_unlock_menu11 and the
                // other is img_unlock_menu12; any other value swaps them.
                if (data.getString("userSex").equals("1")) {
                    img3.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu11);
                    img6.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu12);
                } else {
                    img3.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu12);
                    img6.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu11);
                }
            } else {
                Glide.with(context)
                        .load(data.getString("userHead"))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .into(img2);

                Glide.with(context)
                        .load(data.getString("targetHead"))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .into(img5);
                txt3.setText(data.getString("userNick"));
                txt4.setText(data.getString("targetNick"));
                // Same pairing as above with the slots reversed: the initiator is at img2 here, so
                // the initiator's icon goes to img3.
                if (data.getString("userSex").equals("1")) {
                    img6.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu11);
                    img3.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu12);
                } else {
                    img6.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu12);
                    img3.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu11);
                }
            }

            txtTitle.setText(data.getString("title"));
            // The intimacy value is shown as read with a degree-Celsius suffix, so 35 appears as
            // 35°C.
            txt5.setText(data.getString("userIntimateNum") + "°C");

            // type "1" gets one action icon and any other value gets the alternative; the same
            // test decides the click action below.
            if (data.getString("type").equals("1")) {
                img7.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu2);
            } else {
                img7.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu8);
            }

            // The listener captures this bind's data object, so each rebind installs a new
            // listener tied to the new payload.
            img7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For type "1", a call event with argument "2" is posted on the default
                    // EventBus for its subscribers.
                    if (data.getString("type").equals("1")) {
                        EventBus.getDefault().post(new P2pMessageCallEvent("2"));
                    } else {
                        // Otherwise a person page opens for the other party. If the logged-in user
                        // is the target, the initiator's userId goes into the URI; in every other
                        // case the targetId does.
                        if (UserManager.INSTANCE.getUserID().toString().equals(data.getString("targetId"))) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // SINGLE_TOP reuses the activity if it is already on top instead of
                            // stacking another copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            Uri uri = Uri.parse("ydsocial://person/person?userId=" + data.getString("userId"));
                            intent.setData(uri);

                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            Uri uri = Uri.parse("ydsocial://person/person?userId=" + data.getString("targetId"));
                            intent.setData(uri);

                            context.startActivity(intent);
                        }

                    }
                }
            });

            // progressVo is read back as JSON text and reparsed, and each element is copied as a
            // string, so a two-element array becomes two rows.
            JSONArray progressVo = JSONArray.parseArray(data.getString("progressVo"));
            list.clear();
            for (int i = 0; i < progressVo.size(); i++) {
                list.add(progressVo.getString(i));
            }
            // The adapter gets the intimacy value alongside the progress entries for its own
            // rendering.
            adapter = new MainP2PLockAdapter(list,data.getString("userIntimateNum"));
            // Horizontal orientation lays the progress entries out side by side.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycle.setAdapter(adapter);
            recycle.setLayoutManager(linearLayoutManager);
            }

        }

    }

    /**
     * Both sides use the same rounded dark background family and differ only in the left or right
     * variant.
     */
    @Override
    protected int leftBackground() {
        return com.brasavo.lib_base.R.drawable.bg_radius_10dp_242424_left;
    }

    @Override
    protected int rightBackground() {
        return com.brasavo.lib_base.R.drawable.bg_radius_10dp_242424_right;
    }

}
