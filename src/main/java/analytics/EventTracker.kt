/*
 * Records a named user action (a tap on a popup, a room button) as an analytics event. The
 * events go to Firebase Analytics through FirebaseTracker, which the Application initialises.
 */
package analytics

object EventTracker {

    @JvmStatic
    fun logEvent(eventId: String) {
        FirebaseTracker.logEvent(eventId)
    }
}
