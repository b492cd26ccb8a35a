/*
 * Builds a waiting dialog from the dialog_wait layout on top of BaseDialog.Builder. The Builder's
 * init block sets a toast-style animation, no background dimming and no cancelling.
 */
package com.brasavo.ydsocial.dialog

import android.content.Context
import com.brasavo.ydsocial.R

class WaitDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(R.layout.dialog_wait)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(false)
            setCancelable(false)
        }

        /**
         * Resolves the string resource, then delegates to the CharSequence overload.
         */
        fun setMessage(id: Int): Builder {
            return setMessage(getString(id))
        }

        // The message is not displayed; only returns the builder for chaining.
        fun setMessage(text: CharSequence?): Builder {
            return this
        }
    }
}
