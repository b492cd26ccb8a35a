package com.netease.nim.uikit.business.team.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads gift pictures (static, GIF or animated WebP as Glide decodes them) into list items.
 */
public class GlideEngineMessage {

    private static GlideEngineMessage instance;

    private GlideEngineMessage() {
    }

    public static synchronized GlideEngineMessage createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngineMessage();
        }
        return instance;
    }

    /** url into imageView, with placeholderResId while it loads and when it fails. */
    public void loadWebpGif1(Context context, ImageView imageView, String url, int placeholderResId) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
