/*
 * A fluent builder collects a dialog's settings, and create applies them to a new BaseDialog, one
 * dialog per create call.
 */
package com.brasavo.ydsocial.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * A dialog made by a [Builder], which keeps the content layout, window animation, dim and cancel
 * settings and applies them in [Builder.create].
 */
open class BaseDialog(context: Context) : Dialog(context) {

    /**
     * B is the concrete builder type, so every setter returns the subclass and a chain keeps the
     * subclass's own methods; the cast holds only when a subclass passes itself as B.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val context: Context) {
        @LayoutRes
        private var layoutId = 0
        @StyleRes
        private var animStyle = 0
        private var dimEnabled = true
        private var cancelable = true

        fun setContentView(@LayoutRes id: Int): B {
            layoutId = id
            return this as B
        }

        fun setAnimStyle(@StyleRes id: Int): B {
            animStyle = id
            return this as B
        }

        fun setBackgroundDimEnabled(enabled: Boolean): B {
            dimEnabled = enabled
            return this as B
        }

        /**
         * False keeps both back and an outside touch from closing the dialog.
         */
        fun setCancelable(cancelable: Boolean): B {
            this.cancelable = cancelable
            return this as B
        }

        fun getString(@StringRes id: Int): String = context.getString(id)

        open fun create(): BaseDialog {
            val dialog = BaseDialog(context)
            // The title feature must be requested before content is set, so this step comes first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            if (layoutId != 0) {
                dialog.setContentView(layoutId)
            }
            // The one flag drives both back and an outside touch.
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            // Without a window, the animation and dim settings are left as they are.
            dialog.window?.let { window ->
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle)
                }
                if (!dimEnabled) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
            return dialog
        }
    }
}
