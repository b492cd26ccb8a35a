/*
 * Data for one selectable tag: its label, a type string and the selection flag that
 * PairListMenuSelectTagAdapter reads.
 */
package com.brasavo.ydsocial.main.fragment.adapter

class PairListMenuSelectAdapter(
    var tag: String,
    var type: String,
    var isSelected : Boolean = false
)
