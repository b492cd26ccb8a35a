/*
 * An ImageView that draws an IM account's avatar cropped to a circle with Glide. It looks the
 * account up through NimUIKit's user info provider, so that provider must be set up first.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * A round avatar. loadBuddyAvatar shows the account's avatar from the IM user info, or the
 * default avatar when the account has none.
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        // Null when the provider knows no such account; that case is handled on the next line.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        // A null model or a failed load ends on the default avatar, which is also shown while
        // loading.
        Glide.with(getContext()).load(userInfo != null ? userInfo.getAvatar() : null)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .into(this);
    }
}
