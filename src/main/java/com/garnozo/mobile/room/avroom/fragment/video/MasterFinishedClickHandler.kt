/*
 * OK button of the dialog a video room's host sees when the room is closed on them (cases 3 and 4,
 * moved unchanged out of the merged app.home.ClickHandler; same constructor): shows the master
 * finished view of the single (3) or multi-guest (4) host fragment for the RoomEvent's room.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.view.View
import com.pelridor.xchat_core.manager.log.RoomEvent

class MasterFinishedClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            3 -> {
                val event = rawData as RoomEvent
                // Lenient parsing: a non-numeric or empty roomId or account becomes 0 instead of
                // throwing.
                val roomUid = event.roomId.toLongOrNull() ?: 0L
                val audienceUid = event.account.toLongOrNull() ?: 0L
                val inviteUrl = ""
                (instance as VideoRoomMasterDetailFragment).showMasterFinishedView(
                    roomUid,
                    audienceUid,
                    inviteUrl
                )
            }
            4 -> {
                val event = rawData as RoomEvent
                // Lenient parsing as in case 3: a non-numeric or empty id becomes 0 instead of
                // throwing.
                val roomUid = event.roomId.toLongOrNull() ?: 0L
                val audienceUid = event.account.toLongOrNull() ?: 0L
                val inviteUrl = ""

                (instance as VideoRoomMasterMultiDetailFragment).showMasterFinishedView(
                    roomUid,
                    audienceUid,
                    inviteUrl
                )
            }
        }
    }
}
