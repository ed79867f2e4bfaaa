/*
 * Clears what the app has left in the notification shade. DaemonService calls clear when the user
 * removes the task from recents, before it drops the room socket and room data, so no notification
 * banner of the closed session stays behind. "Banner" is read here as the app's posted
 * notifications: nothing else in the tree names what this state is.
 */
package banner

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object BannerUtils {

    /** Cancels every notification this app has posted. */
    @JvmStatic
    fun clear(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
