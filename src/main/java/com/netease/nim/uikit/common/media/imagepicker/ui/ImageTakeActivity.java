/*
 * A screen with no layout that opens PictureSelector's camera for one photo and returns through
 * ImageGridActivity's result listener, so results match the gallery's.
 */
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;

/**
 * Takes a photo with the camera (PictureSelector), cropped if ImagePicker's option says so, and
 * returns it like ImageGridActivity does.
 */
public class ImageTakeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the crop flag is read from the option; pick type, count and camera settings do not
        // apply here.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(ImagePicker.getInstance().getOption().isCrop())
                .forResult(ImageGridActivity.resultListener(this));
    }
}
