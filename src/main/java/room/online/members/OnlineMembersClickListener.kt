/*
 * Receives taps on the room's online-members strip: OnlineMembersView passes the tapped member
 * (the room screens open that member's card, or the full online list when the member is null).
 */
package room.online.members

import com.pelridor.xchat_core.bean.IMChatRoomMember

interface OnlineMembersClickListener {
    fun onMemberSelected(member: IMChatRoomMember?)
}
