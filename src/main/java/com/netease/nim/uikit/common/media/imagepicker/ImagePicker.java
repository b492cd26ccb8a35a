/*
 * A process-wide holder for the picker option. A caller sets an option, then starts a picker
 * screen, which reads it in onCreate. The option stays in place for every later screen until it is
 * replaced.
 */
package com.netease.nim.uikit.common.media.imagepicker;

import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

/**
 * Holds the option the next picker screen (ImageGridActivity, ImageTakeActivity) follows.
 */
public final class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    /**
     * Starts as a fresh default, so a screen opened before any setOption sees the defaults.
     */
    private ImagePickerOption option = DefaultImagePickerOption.getInstance();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setOption(ImagePickerOption option) {
        // Stored as given, with no copy. Later changes to that object still affect screens, and
        // null makes getOption return null.
        this.option = option;
    }

    public ImagePickerOption getOption() {
        return option;
    }
}
