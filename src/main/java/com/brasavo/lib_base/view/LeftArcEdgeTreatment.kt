package com.brasavo.lib_base.view

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/**
 * An edge whose left end curves in by an arc of [radius]; the rest of the edge is straight.
 */
class LeftArcEdgeTreatment(private val radius: Float) : EdgeTreatment() {

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        val r = minOf(radius * interpolation, length)
        shapePath.quadToPoint(0f, r, r, 0f)
        shapePath.lineTo(length, 0f)
    }
}
