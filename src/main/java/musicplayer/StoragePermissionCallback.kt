/*
 * Runs once the music panel's storage permission is granted (kind 0: the legacy read/write
 * storage pair below Android 13; kind 1: READ_MEDIA_AUDIO from 13 on): opens the music list
 * screen from the panel's context.
 */
package musicplayer

import android.content.Intent
import com.garnozo.mobile.room.audio.activity.AddMusicListActivity
import com.garnozo.mobile.room.audio.widget.MusicPlayerView
import permission.CropResultCallback

class StoragePermissionCallback(
    private val view: MusicPlayerView,
    private val kind: Int
) : CropResultCallback {

    override fun onPermissionGranted() {
        view.context.startActivity(Intent(view.context, AddMusicListActivity::class.java))
    }
}
