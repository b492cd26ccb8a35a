/*
 * Supplies a default picker option.
 */
package com.netease.nim.uikit.common.media.imagepicker.option;

/**
 * The picker's defaults (one image, no camera, no crop), new on each call.
 */
public class DefaultImagePickerOption extends ImagePickerOption {

    public static ImagePickerOption getInstance() {
        // Returns a new object each time, so one caller changing it never alters another's.
        return new DefaultImagePickerOption();
    }
}
