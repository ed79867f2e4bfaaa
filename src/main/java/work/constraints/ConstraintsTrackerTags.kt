/*
 * Holds one log tag string, built once when the object initializes and exposed through getTag.
 */
package work.constraints

import androidx.work.Logger

object ConstraintsTrackerTags {
    private val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
    @JvmName("getTag")
    fun getTag() = TAG
}
