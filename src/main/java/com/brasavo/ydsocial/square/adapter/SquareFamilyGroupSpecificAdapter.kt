/*
 * Binds a fixed ten rows, giving each row's groupNoTv a new MaterialShapeDrawable background whose
 * top and bottom edges use LeftArcEdgeTreatment. The first three rows get three gold shades and
 * every later row gets translucent black.
 */
package com.brasavo.ydsocial.square.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.brasavo.lib_base.view.LeftArcEdgeTreatment
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ViewItemSquareFamilyGroupSpecificBinding

class SquareFamilyGroupSpecificAdapter :
    RecyclerView.Adapter<SquareFamilyGroupSpecificHolder>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SquareFamilyGroupSpecificHolder {
        val inflate = ViewItemSquareFamilyGroupSpecificBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return SquareFamilyGroupSpecificHolder(inflate)
    }

    override fun onBindViewHolder(holder: SquareFamilyGroupSpecificHolder, position: Int) {
        val color = with(holder.binding) {
            groupNoTv.let {
                val context = root.context
                // 8dp is converted to pixels for the current density before it is handed to the
                // edge treatment.
                val roundingRadius = QMUIDisplayHelper.dp2px(context, 8).toFloat()
                val edgeTreatment = LeftArcEdgeTreatment(roundingRadius)
                // Only the top and bottom edges get the arc treatment; the left and right edges
                // keep the default.
                val app = ShapeAppearanceModel.Builder()
                    .setTopEdge(edgeTreatment)
                    .setBottomEdge(edgeTreatment)
                    .build()
                val shapeDrawable = MaterialShapeDrawable(app)
                // Row 0 gets gold_500, row 1 gold_700, row 2 gold_800, and rows 3 to 9 get black.
                val color = when (position) {
                    0 -> R.color.gold_500
                    1 -> R.color.gold_700
                    2 -> R.color.gold_800
                    else -> R.color.black
                }
                shapeDrawable.fillColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            color
                        )
                    )
                // Alpha 94 out of 255 makes rows 3 to 9 about 37% opaque, so row 5, for example,
                // shows a faint black shape.
                if (position > 2) {
                    shapeDrawable.alpha = 94
                }
                // The `with` block returns this drawable, and the next statement assigns it as the
                // background.
                shapeDrawable
            }
        }
        holder.binding.groupNoTv.background = color
    }

    /**
     * The row count is fixed at ten, independent of any data.
     */
    override fun getItemCount(): Int = 10

}
