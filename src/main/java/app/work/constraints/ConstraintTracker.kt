/*
 * Holds the last observed value of a constraint and sends each change to the registered listeners
 * on the task executor. All access to the listener set and to state goes through lock. Subclasses
 * supply readState and the startTracking and stopTracking hooks, and tracking stops once the last
 * listener is removed.
 */
package app.work.constraints

import android.content.Context
import androidx.compose.foundation.lazy.layout.y0_2
import listener.ConstraintListener
import retrofit2.n0_2

abstract class ConstraintTracker<T>(
    context: Context,
    internal val taskExecutor: y0_2
) {
    val appContext: Context = context.applicationContext
    val lock = Any()
    val listeners = mutableSetOf<ConstraintListener<T>>()

    internal var state: T? = null

    abstract fun readState(): T

    abstract fun startTracking()

    abstract fun stopTracking()

    /**
     * @param listener The listener to remove.
     */
    fun removeListener(listener: ConstraintListener<T>) {
        synchronized(lock) {
            // Removing an unknown listener returns false, so stopTracking runs only when a real
            // removal empties the set.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }

    fun setState(newState: T) {
        synchronized(lock) {
            // A null state never matches, so the first setState always notifies the listeners.
            if (state?.equals(newState) == true) {
                // state same as previous one.
                return
            }

            state = newState
            // Listeners are notified from a copy so that they may change meanwhile
            val listenersList = listeners.toList()
            (taskExecutor.d as n0_2).execute {
                listenersList.forEach { it.onConstraintChanged(newState) }
            }
        }
    }
}
