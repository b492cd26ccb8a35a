/*
 * Provides a header row that opens or closes the Groupie ExpandableGroup it heads. The group hands
 * itself in through setExpandableGroup when it is built with this item. After that, a click on the
 * delete-comments view toggles the group's expanded state.
 */
package com.brasavo.ydsocial.square.item

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicCommentHeaderBinding
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class ExpandableHeaderItem : BindableItem<ViewItemSquareDynamicCommentHeaderBinding>(), ExpandableItem {

    /**
     * Stays null until a group adopts this header, and the safe call makes clicks before that do
     * nothing.
     */
    private var expandableGroup: ExpandableGroup? = null

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    override fun bind(viewBinding: ViewItemSquareDynamicCommentHeaderBinding, position: Int) {
        viewBinding.deleteComments.setOnClickListener {
            expandableGroup?.onToggleExpanded()
        }

    }

    override fun initializeViewBinding(view: View): ViewItemSquareDynamicCommentHeaderBinding {
        return DataBindingUtil.bind<ViewItemSquareDynamicCommentHeaderBinding>(view)
            ?: ViewItemSquareDynamicCommentHeaderBinding.inflate(
                LayoutInflater.from(
                    view.context
                )
            )
    }

    override fun getLayout(): Int = R.layout.view_item_square_dynamic_comment_header
}
