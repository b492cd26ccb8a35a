// Stands in for Groupie's ExpandableItem (com.xwray.groupie, not served): the header of an ExpandableGroup.
package com.xwray.groupie

interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}
