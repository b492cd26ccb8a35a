/*
 * A picked file's path, kept Serializable so it can travel in an Intent extra.
 */
package com.netease.nim.uikit.common.media.model;

import java.io.Serializable;

/**
 * A picture the image picker hands back (in the result's "extra_result_items" list).
 */
public class GLImage implements Serializable {

    /**
     * Set once in the constructor; it may be null when the picker gave no path.
     */
    private final String path;

    public GLImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
