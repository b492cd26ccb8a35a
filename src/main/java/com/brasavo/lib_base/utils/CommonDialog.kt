/*
 * A confirm dialog configured before it is shown: each setter stores a value and returns the
 * dialog for chaining, and onCreate, run when the dialog is first created, copies those values
 * onto view_common_dialog and wires both buttons to the listener. Values set after that are not
 * shown, and neither button closes the dialog itself, so the listener has to call dismiss().
 */
package com.brasavo.lib_base.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brasavo.lib_base.R

/**
 * 通用确认框：标题（为空时隐藏）、内容、取消/确定；setSingle(true) 时只有确定。
 */
class CommonDialog(context: Context?) : Dialog(context!!, R.style.CustomDialog) {

    private var title: String? = null
    private var message: String? = null
    private var messageColor: Int? = null
    private var isSingle = false
    private var onClickBottomListener: OnClickBottomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_common_dialog)
        // Outside taps do nothing, but back still cancels, since setCancelable is left at its
        // default.
        setCanceledOnTouchOutside(false)
        val titleView = findViewById<TextView>(R.id.title)
        val messageView = findViewById<TextView>(R.id.message)
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        messageView.text = message
        messageColor?.let { messageView.setTextColor(it) }
        // Single mode hides the cancel button together with its divider, leaving only positive.
        val single = if (isSingle) View.GONE else View.VISIBLE
        findViewById<View>(R.id.negtive).visibility = single
        findViewById<View>(R.id.column_line).visibility = single
        findViewById<View>(R.id.positive).setOnClickListener { onClickBottomListener?.onPositiveClick() }
        findViewById<View>(R.id.negtive).setOnClickListener { onClickBottomListener?.onNegtiveClick() }
    }

    /**
     * Takes String rather than CharSequence, so it is an overload beside Dialog.setTitle that
     * returns the dialog for chaining.
     */
    fun setTitle(title: String): CommonDialog {
        this.title = title
        return this
    }

    fun setMessage(message: String): CommonDialog {
        this.message = message
        return this
    }

    fun setMessageColor(color: Int?): CommonDialog {
        messageColor = color
        return this
    }

    fun setSingle(single: Boolean): CommonDialog {
        isSingle = single
        return this
    }

    fun setOnClickBottomListener(listener: OnClickBottomListener): CommonDialog {
        onClickBottomListener = listener
        return this
    }

    interface OnClickBottomListener {
        fun onPositiveClick()

        fun onNegtiveClick()
    }
}
