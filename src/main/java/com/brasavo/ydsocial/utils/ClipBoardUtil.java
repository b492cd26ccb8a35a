/*
 * Reads and clears the system clipboard through the application-wide context held in
 * AppApplication.application. paste returns the first clip item's text or an empty string, and
 * clear overwrites the clipboard. Both catch exceptions inside their try blocks.
 */
package com.brasavo.ydsocial.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.brasavo.ydsocial.app.AppApplication;

public class ClipBoardUtil{
    /**
     * 获得剪切板的内容
     */
    public static String paste() {
        ClipboardManager cm = (ClipboardManager) AppApplication.application
                .getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            // Only item 0 is read. Any of these ends in the "" return below, never null: no
            // manager, no primary clip, an empty clip, empty text, or an exception inside the try.
            if (cm != null && cm.hasPrimaryClip()
                    && cm.getPrimaryClip().getItemCount() > 0) {
                String addedTextFromClipboard = String.valueOf(cm
                        .getPrimaryClip().getItemAt(0).getText());
                if (!TextUtils.isEmpty(addedTextFromClipboard)) {
                    return addedTextFromClipboard;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        return "";
    }

    /**
     * 清除剪切板内容
     */
    public static void clear() {
        ClipboardManager cm = (ClipboardManager) AppApplication.application
                .getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (cm != null) {
                // The current clip is written back first, and then setText(null) replaces the
                // content with null text.
                ClipData clipData = cm.getPrimaryClip();
                cm.setPrimaryClip(clipData);
                cm.setText(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
