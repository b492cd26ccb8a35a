/*
 * Shared content for picture-like rows: inflateContentView finds the ImageView, and
 * bindContentView reads the message's file attachment and has Glide load the subclass's chosen
 * source into it, with a default picture while loading and on error.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * A row that shows a picture (thumbFromSourceFile of the attachment's file) no larger than
 * getImageTrendsEdge on either side.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    protected ImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The largest side of a single picture: half the screen width. */
    public static int getImageTrendsEdge() {
        // Example: a 1080 pixel wide screen gives 540.
        return ScreenUtils.getScreenWidth() / 2;
    }

    /** The largest side of a video's cover: two thirds of the screen width. */
    public static int getImageTrendsVideoEdge() {
        // Multiplying before dividing keeps precision: 1080 gives 2160 / 3 = 720.
        return ScreenUtils.getScreenWidth() * 2 / 3;
    }

    /** The picture to show for the attachment's file. */
    protected abstract String thumbFromSourceFile(String path);

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        // The attachment must be a FileAttachment; a local thumbnail path wins over the file path,
        // and if both are null Glide gets whatever thumbFromSourceFile returns for null.
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getThumbPath() != null ? attachment.getThumbPath() : attachment.getPath();
        Glide.with(context).load(thumbFromSourceFile(path)).override(getImageTrendsEdge())
                .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(thumbnail);
    }

    @Override
    protected int leftBackground() {
        // 0 leaves the picture without a bubble background on either side.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
