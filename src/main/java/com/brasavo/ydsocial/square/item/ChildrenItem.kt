/*
 * Supplies a Groupie list row for the comment-content layout, taking its binding from an
 * already-inflated view when it can.
 */
package com.brasavo.ydsocial.square.item

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicCommentContentBinding
import com.xwray.groupie.viewbinding.BindableItem

class ChildrenItem  : BindableItem<ViewItemSquareDynamicCommentContentBinding>(){

    override fun initializeViewBinding(view: View): ViewItemSquareDynamicCommentContentBinding {
        // Reuses the data binding attached to the row view, and only when that yields null
        // inflates a new binding from the view's context, detached from the view passed in.
        return DataBindingUtil.bind<ViewItemSquareDynamicCommentContentBinding>(view)
            ?: ViewItemSquareDynamicCommentContentBinding.inflate(
                LayoutInflater.from(
                    view.context
                )
            )
    }

    override fun bind(viewBinding: ViewItemSquareDynamicCommentContentBinding, position: Int) {

    }

    override fun getLayout(): Int = R.layout.view_item_square_dynamic_comment_content

}
