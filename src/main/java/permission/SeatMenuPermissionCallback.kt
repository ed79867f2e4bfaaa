/*
 * Record-audio permission answer for an admin's empty-seat menu in the audio room (moved out of the
 * merged app.util2.MultiPurposeHolder, same constructor: seat position, the menu's rows, the
 * fragment): once the permission is granted, the menu gains a "move to mic" row that takes the
 * admin up on that seat. When the permission is already held, this runs before the menu shows.
 */
package permission

import bottomdialog.ButtonItem
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomSeatClickListener2
import com.pelridor.erban.libcommon.permission.PermissionActivity

class SeatMenuPermissionCallback(
    @JvmField var size: Int,
    @JvmField var data: Any?,
    @JvmField var extra: Any?
) : PermissionActivity.PermissionCallback {

    override fun onGranted() {
        val fragment = extra as AudioRoomDetailFragment
        @Suppress("UNCHECKED_CAST")
        (data as ArrayList<ButtonItem>).add(
            ButtonItem(fragment.getString(R.string.move_to_mic), AudioRoomSeatClickListener2(fragment, size))
        )
    }
}
