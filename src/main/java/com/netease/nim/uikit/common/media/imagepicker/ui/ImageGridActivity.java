/*
 * A screen with no layout that opens PictureSelector's gallery in onCreate, using ImagePicker's
 * current option. resultListener turns the picked media into GLImages, sets them as the result and
 * finishes. ImageTakeActivity uses the same listener for the camera.
 */
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brasavo.lib_base.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick pictures from the gallery (PictureSelector) as ImagePicker's option says, and
 * returns them as GLImages under EXTRA_RESULT_ITEMS. Cancelling returns RESULT_CANCELED.
 */
public class ImageGridActivity extends AppCompatActivity {

    /**
     * The key callers read the ArrayList of GLImage from; the list is Serializable because GLImage
     * is.
     */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePickerOption option = ImagePicker.getInstance().getOption();
        // Video maps to video only and All to both kinds; Image or any other value falls back to
        // images only.
        int mime = option.getPickType() == ImagePickerOption.PickType.Video ? PictureMimeType.ofVideo()
                : option.getPickType() == ImagePickerOption.PickType.All ? PictureMimeType.ofAll() : PictureMimeType.ofImage();
        // The crop setting is not applied here, only on the camera screen.
        PictureSelector.create(this)
                .openGallery(mime)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(option.getSelectMax())
                .isCamera(option.isShowCamera())
                .forResult(resultListener(this));
    }

    /** Finishes activity with the picked media as its result. */
    static OnResultCallbackListener<LocalMedia> resultListener(Activity activity) {
        // Each branch calls finish exactly once, so the screen never stays open with nothing
        // shown.
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                ArrayList<GLImage> images = new ArrayList<>();
                for (LocalMedia media : result) {
                    // Uses the cropped file when the media was cropped, else the original's path.
                    images.add(new GLImage(media.isCut() ? media.getCutPath() : media.getRealPath()));
                }
                activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, images));
                activity.finish();
            }

            @Override
            public void onCancel() {
                // No result is set here, so the caller gets RESULT_CANCELED and no data.
                activity.finish();
            }
        };
    }
}
