/*
 * A static entry point for closing the progress dialog.
 */
package com.netease.nim.uikit.common.ui.dialog;

/**
 * The kit's progress dialog. Nothing in the app opens it, so closing it has nothing to close.
 */
public final class DialogMaker {

    /**
     * Private, since the class holds only static methods.
     */
    private DialogMaker() {
    }

    public static void dismissProgressDialog() {
    }
}
