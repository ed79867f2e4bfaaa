/*
 * Seat actions of one video grid row (QueueMicViewHolder) passed on to the grid adapter's
 * onMicroItemClickListener, read at tap time so a detached adapter drops them. Up-mic and lock taps
 * go to onTimeChanged and member taps to onMemberChanged, as the audio seats (AudioMicItemView) send
 * them; a tap on a row's contribution list goes to onContributeUpdate with the seat's member.
 */
package app.room.multimicro

import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo

class MicActionListener(private val adapter: MultiVideoMicroAdapter) {

    fun onUpMicClick(micPosition: Int) {
        adapter.onMicroItemClickListener?.onTimeChanged(micPosition)
    }

    fun onLockMicClick(micPosition: Int) {
        adapter.onMicroItemClickListener?.onTimeChanged(micPosition)
    }

    fun onMemberClick(member: IMChatRoomMember?, micPosition: Int) {
        adapter.onMicroItemClickListener?.onMemberChanged(member, micPosition)
    }

    fun onContributeClick(contributeInfo: ContributeInfo?, member: IMChatRoomMember?) {
        adapter.onMicroItemClickListener?.onContributeUpdate(contributeInfo, member)
    }
}
