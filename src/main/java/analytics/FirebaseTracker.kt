/*
 * Holds one FirebaseAnalytics instance, which init creates from the application context. logEvent
 * and the two user setters all use it, so init has to run before any of them.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseTracker {
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @JvmStatic
    fun init(context: Context) {
        // Repeated init calls keep the first instance.
        if (::mFirebaseAnalytics.isInitialized) {
            return
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
    }

    @JvmStatic
    fun logEvent(eventId: String) {
        mFirebaseAnalytics.logEvent(eventId, null)
    }

    @JvmStatic
    fun setUserId2(userId: String?) {
        getFirebaseAnalytics().setUserId(userId)
    }

    @JvmStatic
    fun setUserProperty2(key: String, value: String?) {
        getFirebaseAnalytics().setUserProperty(key, value)
    }

    @JvmStatic
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        // require throws IllegalArgumentException with this message before init. logEvent reads
        // the lateinit field directly instead, so there an uninitialized field throws
        // UninitializedPropertyAccessException.
        require(::mFirebaseAnalytics.isInitialized) { "must call init method first." }
        return mFirebaseAnalytics
    }

}
