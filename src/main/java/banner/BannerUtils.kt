/*
 * Clears what the app has left in the notification shade. DaemonService calls clear when the user
 * removes the task from recents, before it drops the room socket and room data, so no notification
 * banner of the closed session stays behind. "Banner" is read here as the app's posted
 * notifications: nothing else in the tree names what this state is.
 */
package banner

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.doOnLayout
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner

object BannerUtils {

    /** Cancels every notification this app has posted. */
    @JvmStatic
    fun clear(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }

    /**
     * Once banner is laid out (at once when it already is), fills a fresh BannerConfig through
     * configure and applies it: interval first, so that setAdapter's autoplay uses it, then the
     * transformer, the adapter and the decoration.
     */
    @JvmStatic
    fun afterLayout(banner: ViewPager2Banner, configure: (BannerConfig) -> Any?) {
        banner.doOnLayout {
            val config = BannerConfig()
            configure(config)
            banner.interval = config.interval
            config.transformer?.let { banner.setPageTransformer(it) }
            config.adapter?.let { banner.setAdapter(it) }
            config.decoration?.let { banner.addItemDecoration2(it) }
        }
    }
}
