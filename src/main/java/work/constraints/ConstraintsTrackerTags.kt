/*
 * Holds one log tag string, built once when the object initializes and exposed through getTag.
 */
package work.constraints

import androidx.work.p_2

object ConstraintsTrackerTags {
    private val TAG: String = p_2.f("WorkConstraintsTracker")
    @JvmName("getTag")
    fun getTag() = TAG
}
