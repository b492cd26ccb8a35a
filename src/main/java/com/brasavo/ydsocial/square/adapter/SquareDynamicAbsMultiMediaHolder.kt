/*
 * Declares an open RecyclerView holder base that keeps the item's root view in `view`.
 */
package com.brasavo.ydsocial.square.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class SquareDynamicAbsMultiMediaHolder(val view: View) : RecyclerView.ViewHolder(view)
