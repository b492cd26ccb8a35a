// Stands in for Groupie's ExpandableGroup (com.xwray.groupie, not served): a header item whose children show
// while the group is expanded; a toggle opens or shuts it.
package com.xwray.groupie

class ExpandableGroup(val parent: ExpandableItem, var isExpanded: Boolean = false) {
    init {
        parent.setExpandableGroup(this)
    }

    /**
     * Only the flag flips here; Groupie's also tells its observers to insert or remove the
     * children's rows.
     */
    fun onToggleExpanded() {
        isExpanded = !isExpanded
    }
}
