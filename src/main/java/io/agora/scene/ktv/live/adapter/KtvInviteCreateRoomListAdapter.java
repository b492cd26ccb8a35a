/*
 * Binds each user record in a room-invite list: nickname, invitation code, circular avatar,
 * presence indicator, VIP badge, selection mark and invite state. The avatar is drawn larger when
 * the user has an avatar frame. The presence area shows either a status dot chosen from login
 * status or one of four call icons chosen from the call status. The base adapter owns the data
 * list, and a second bind method handles partial updates carrying the "selector_status" payload so
 * that a selection change redraws only the selection image.
 */
package io.agora.scene.ktv.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.model.FoundRoomListKtvRoomApi;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class KtvInviteCreateRoomListAdapter extends BaseQuickAdapter<FoundRoomListKtvRoomApi.FoundRoomListKtvRoomData.DataBean.RecordsBean, BaseViewHolder> {
    private List<FoundRoomListKtvRoomApi.FoundRoomListKtvRoomData.DataBean.RecordsBean> list;
    private FragmentActivity fragmentActivity;

    /**
     * The data list goes to the base adapter, which holds it. The activity scopes the Glide image
     * requests.
     */
    public KtvInviteCreateRoomListAdapter(@LayoutRes int layoutResId, @Nullable List<FoundRoomListKtvRoomApi.FoundRoomListKtvRoomData.DataBean.RecordsBean> data, FragmentActivity fragmentActivity) {
        super(layoutResId, data);
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, @Nullable FoundRoomListKtvRoomApi.FoundRoomListKtvRoomData.DataBean.RecordsBean item) {
        @NotNull TextView name = (TextView) helper.getView(R.id.name);
        TextView name1 = (TextView) helper.getView(R.id.content);
        ImageView head = (ImageView) helper.getView(R.id.head);
        ImageView imgVip = (ImageView) helper.getView(R.id.imgVip);
        View viewStatus = helper.getView(R.id.view_status);
        ImageView img_call = (ImageView) helper.getView(R.id.img_call);
        ImageView imgSelectData = (ImageView) helper.getView(R.id.imgSelectData);
        ImageView txtInvite = (ImageView) helper.getView(R.id.txtInvite);
        name.setText(item.getNickName());
        // The content view shows the invitation code, not a description.
        name1.setText(item.getInvitationCode());
        // Both branches set the size so a recycled row never keeps the other size. dp2px scales
        // for screen density: 70 dp at density 3 gives 210 px and 50 dp gives 150 px.
        if (item.getAvatarFrame() != null) {
            Float imgWidth = 70f;
            Float imgHeight = 70f;
            ViewGroup.LayoutParams lp = head.getLayoutParams();
            lp.width = SizeUtils.dp2px(imgWidth);
            lp.height = SizeUtils.dp2px(imgHeight);
            head.setLayoutParams(lp);
        } else {
            Float imgWidth = 50f;
            Float imgHeight = 50f;
            ViewGroup.LayoutParams lp = head.getLayoutParams();
            lp.width = SizeUtils.dp2px(imgWidth);
            lp.height = SizeUtils.dp2px(imgHeight);
            head.setLayoutParams(lp);
        }

        // The request is tied to the activity's lifecycle and crops the image to a circle. The
        // default avatar shows while loading and on failure.
        Glide.with(fragmentActivity).load(item.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(head);
        // Call status "0" shows a status dot and hides the call icon, while "1" to "4" hide the
        // dot and show a matching call icon. Any other value leaves both views as a previous bind
        // left them.
        if (item.getAvStatus() != null) {
            switch (item.getAvStatus()) {
                case "0":
                    // Only login status "1" gives the green dot. Any other value, and null, gives
                    // the grey dot.
                    if (item.getLoginStatus() != null) {
                        if (item.getLoginStatus().equals("1")) {
                            viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_79ff57);
                        } else {
                            viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_cccccc);
                        }
                        viewStatus.setVisibility(View.VISIBLE);
                        img_call.setVisibility(View.GONE);
                    } else {
                        viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_cccccc);
                        viewStatus.setVisibility(View.VISIBLE);
                        img_call.setVisibility(View.GONE);
                    }
                    break;
                case "1":
                    viewStatus.setVisibility(View.GONE);
                    img_call.setVisibility(View.VISIBLE);
                    img_call.setImageResource(com.brasavo.lib_base.R.mipmap.img_call_new1);
                    break;
                case "2":
                    viewStatus.setVisibility(View.GONE);
                    img_call.setVisibility(View.VISIBLE);
                    img_call.setImageResource(com.brasavo.lib_base.R.mipmap.img_call_new2);
                    break;
                case "3":
                    viewStatus.setVisibility(View.GONE);
                    img_call.setVisibility(View.VISIBLE);
                    img_call.setImageResource(com.brasavo.lib_base.R.mipmap.img_call_new3);
                    break;
                case "4":
                    viewStatus.setVisibility(View.GONE);
                    img_call.setVisibility(View.VISIBLE);
                    img_call.setImageResource(com.brasavo.lib_base.R.mipmap.img_call_new4);
                    break;
            }

        } else {
            // A missing call status is treated the same as "0", with the dot coloured by login
            // status.
            if (item.getLoginStatus() != null) {
                if (item.getLoginStatus().equals("1")) {
                    viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_79ff57);
                } else {
                    viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_cccccc);
                }
                viewStatus.setVisibility(View.VISIBLE);
                img_call.setVisibility(View.GONE);
            } else {
                viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_cccccc);
                viewStatus.setVisibility(View.VISIBLE);
                img_call.setVisibility(View.GONE);
            }
        }
        // The VIP badge shows only for the exact value "1". Null and every other value hide it.
        if (item.getVip() == null) {
            imgVip.setVisibility(View.GONE);
        } else if (item.getVip().equals("1")) {
            imgVip.setVisibility(View.VISIBLE);
        } else {
            imgVip.setVisibility(View.GONE);
        }
        // The same two images are used by the partial update below, so full and partial binds stay
        // consistent.
        if (item.getChecked()) {
            imgSelectData.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new8);
        } else {
            imgSelectData.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new7);
        }
        // Invite status "0" or null shows the not-invited image. Any other non-null value shows
        // the invited image.
        if (item.getInvitedJoinStatus() != null) {
            if (item.getInvitedJoinStatus().equals("0")) {
                txtInvite.setImageResource(com.brasavo.lib_base.R.mipmap.ktv_dialog_invite_no);
            } else {
                txtInvite.setImageResource(com.brasavo.lib_base.R.mipmap.ktv_dialog_invite_yes);
            }
        } else {
            txtInvite.setImageResource(com.brasavo.lib_base.R.mipmap.ktv_dialog_invite_no);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, @Nullable FoundRoomListKtvRoomApi.FoundRoomListKtvRoomData.DataBean.RecordsBean item, List<?> payloads) {
        ImageView imgSelectData = (ImageView) helper.getView(R.id.imgSelectData);
        Object payload = payloads.get(0);
        switch (payload.toString()) {
            case "selector_status":
                if (item.getChecked()) {
                    imgSelectData.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new8);
                } else {
                    imgSelectData.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new7);
                }
                break;
        }
    }
}
