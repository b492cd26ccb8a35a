/*
 * Renders a footer row whose expand and collapse controls call back into the owner with the row's
 * adapter position. A per-instance state flag switches between the two companion constants. Expand
 * callbacks fire only while the footer is expandable, and shrink callbacks only while it is
 * shrunk. Each accepted click flips the flag, so the two kinds of callback alternate.
 */
package com.brasavo.ydsocial.square.item

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicCommentFooterBinding
import com.xwray.groupie.viewbinding.BindableItem

class ExpandableFooterItem(private val expandItemClick: (Int) -> Unit,private val shrinkItemClick: (Int) -> Unit,) :
    BindableItem<ViewItemSquareDynamicCommentFooterBinding>() {

    /**
     * Starts expandable, so the first accepted click must be an expand.
     */
    private var state = expandableState

    override fun bind(viewBinding: ViewItemSquareDynamicCommentFooterBinding, position: Int) {

        // The icon and the text share the same guard, so two expand taps in a row on either one
        // call expandItemClick only once.
        viewBinding.expandMoreReplyIcon.setOnClickListener {

            if(state != expandableState){
                return@setOnClickListener
            }
                // Passes the position captured at this bind, not a position looked up at click
                // time.
                expandItemClick(position)

            state = shrinkState

        }

        viewBinding.expandMoreReply.setOnClickListener {

            if(state != expandableState){
                return@setOnClickListener
            }
                expandItemClick(position)

            state = shrinkState
        }

        viewBinding.strikeMoreReplyIcon.setOnClickListener {

            if(state != shrinkState){
                return@setOnClickListener
            }
                shrinkItemClick(position)

            state = expandableState
        }

        viewBinding.strikeMoreReply.setOnClickListener {

            if(state != shrinkState){
                return@setOnClickListener
            }
                shrinkItemClick(position)

            state = expandableState

        }
    }

    override fun initializeViewBinding(view: View): ViewItemSquareDynamicCommentFooterBinding {
        return DataBindingUtil.bind<ViewItemSquareDynamicCommentFooterBinding>(view)
            ?: ViewItemSquareDynamicCommentFooterBinding.inflate(
                LayoutInflater.from(
                    view.context
                )
            )
    }

    override fun getLayout(): Int = R.layout.view_item_square_dynamic_comment_footer

    companion object{
        const val expandableState :Int = 0

        const val shrinkState :Int = 1

    }
}
