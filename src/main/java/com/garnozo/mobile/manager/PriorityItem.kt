/*
 * A titled, selectable option that sorts ascending by priority.
 */
package com.garnozo.mobile.manager

class PriorityItem(
    val title: String,
    val priority: Int,
) : Comparable<PriorityItem> {

    var selected: Boolean = false
    var listener: Function1<*, *>? = null

    override fun compareTo(other: PriorityItem): Int {
        // For example, priority 2 against 5 gives -3, so 2 sorts first.
        return priority - other.priority
    }

}
