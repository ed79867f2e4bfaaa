/*
 * Base for queue entries ordered by priority, lower values first.
 */
package com.pelridor.xchat_core.manager

abstract class QueueItem : Comparable<QueueItem> {
    open val priority = 0

    override fun compareTo(other: QueueItem): Int {
        // Equal priorities never compare as zero, so a sorted set keeps every item and places a
        // newly added one after earlier ones of the same priority.
        return if (priority.equals(other.priority)) {
            1
        } else {
            priority.compareTo(other.priority)
        }
    }
}
