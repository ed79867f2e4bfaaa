/*
 * Watches the view lifecycle of an audio room screen: when the view is destroyed it stops the
 * screen's running PK countdown (pausePk), since that job runs in the fragment's scope and would
 * otherwise keep updating PK views that no longer exist.
 */
package observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment

class AudioRoomLifecycleObserver(private val fragment: AudioRoomDetailFragment) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.pausePk()
    }
}
