/*
 * Seat-menu row action of the audio room: kind 2 asks to put the seat's member on the user's own
 * (personal) black list, through the same confirm step the room's personal black-list menu item
 * uses.
 */
package blacklist

import android.content.Context
import app.dialog.ClickAction
import com.garnozo.mobile.room.avroom.other.ButtonItemFactory
import com.pelridor.xchat_core.bean.IMChatRoomMember

class BlackListListener(private val kind: Int, private val member: IMChatRoomMember, private val context: Context) : ClickAction {

    override fun onClick() {
        when (kind) {
            2 -> ButtonItemFactory.createPersonalBlackListItem(context, member, member.account).itemAction.action()
        }
    }
}
