/*
 * Declares an open RecyclerView holder base for publish media cells that keeps the item's root
 * view in `view`.
 */
package com.brasavo.ydsocial.square.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class SquareDynamicPublishAbsMultiMediaHolder(val view: View) : RecyclerView.ViewHolder(view)
