/*
 * Either start overload opens this screen with a file path in the intent, and onCreate has Glide
 * load that path into the full-screen image.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A chat picture on its own, as large as the screen; a tap closes it.
 */
public class WatchMessagePictureActivity extends UI {

    private static final String EXTRA_PATH = "path";

    public static void start(Context context, IMMessage message) {
        // The message's attachment must be a FileAttachment, or the cast throws.
        start(context, ((FileAttachment) message.getAttachment()).getPath());
    }

    public static void start(Context context, String path) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an activity context.
        context.startActivity(new Intent(context, WatchMessagePictureActivity.class).putExtra(EXTRA_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_watch_picture_activity);
        ImageView image = findViewById(R.id.watch_image_view);
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_PATH))
                .error(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(image);
        image.setOnClickListener(v -> finish());
    }
}
