/*
 * A chained builder for picker settings. Setters return this, and getSelectMax makes selectMax
 * count only when multiMode is on.
 */
package com.netease.nim.uikit.common.media.imagepicker.option;

/**
 * What the image picker screens let the user take: the kind of media, how many, whether the
 * gallery offers the camera and whether a taken photo is cropped.
 */
public class ImagePickerOption {

    public enum PickType {
        Image, Video, All
    }

    /**
     * Defaults: images only, no camera, single mode, no crop.
     */
    private PickType pickType = PickType.Image;
    private boolean showCamera;
    private boolean multiMode;
    /**
     * Stored as given, with no range check, e.g. 0 or a negative value passes straight through.
     */
    private int selectMax = 1;
    private boolean crop;

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /**
     * Without this, getSelectMax is 1 whatever selectMax holds.
     */
    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public PickType getPickType() {
        return pickType;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** One picture unless multiMode is on. */
    public int getSelectMax() {
        // E.g. setSelectMax(9) alone gives 1, and after setMultiMode(true) it gives 9.
        return multiMode ? selectMax : 1;
    }

    public boolean isCrop() {
        return crop;
    }
}
