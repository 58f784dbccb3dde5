/*
 * Contract for list entries that expand to show nested child entries.
 */
package com.valmefen.library.tourplan.ui.adapter

import java.util.ArrayList

interface ExpandableItem {
    fun isExpandable(): Boolean
    var isExpanded: Boolean
    var childItems : ArrayList<out ExpandableItem>
}
