/*
 * Callbacks of the PK dialogs, chosen by the kind the dialog passes with itself. Kind 1 takes the
 * chat room events while the PK matching sheet (PkMatchingDialog) is open: when a match is found and
 * the PK starts (event 109) the sheet closes, as the room fragment closes the other PK dialogs on
 * that event. Kind 2 makes the pages of the PK friend picker (PkPreparedStartFriendDialog) from
 * their position: the tab with id 1 lists friends, the other tab (id 2) the agency's rooms.
 */
package event

import android.os.Bundle
import com.garnozo.mobile.room.avroom.fragment.pk.PkPreparedStartFriendItemFragment
import com.garnozo.mobile.room.dialog.pk.PkMatchingDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartFriendDialog
import com.pelridor.xchat_core.manager.log.RoomEvent

class RoomEventHandler(private val target: Any, private val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (kind) {
        1 -> onMatchingEvent(target as PkMatchingDialog, value as RoomEvent?)
        2 -> friendPage(target as PkPreparedStartFriendDialog, value as Int)
        else -> throw IllegalArgumentException("unknown handler kind $kind")
    }

    private fun onMatchingEvent(dialog: PkMatchingDialog, event: RoomEvent?) {
        if (event?.event == 109) dialog.dismiss()
    }

    private fun friendPage(dialog: PkPreparedStartFriendDialog, position: Int): PkPreparedStartFriendItemFragment {
        val page = PkPreparedStartFriendItemFragment()
        page.arguments = Bundle().apply {
            putBoolean(PkPreparedStartFriendItemFragment.KEY_FRIEND_TYPE, dialog.tabTitles.value[position].id == 1)
        }
        return page
    }
}
