/*
 * Tells a video room screen when the user leaves it and comes back: a stop that is no
 * configuration change and no finish calls onAppBackground, and the next start calls
 * onAppForeground once.
 */
package observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomDetailFragment

class VideoRoomLifecycleObserver(private val fragment: VideoRoomDetailFragment) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        if (fragment.inBackground) fragment.onAppForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        val host = fragment.activity
        if (host != null && !host.isChangingConfigurations && !host.isFinishing) fragment.onAppBackground()
    }
}
