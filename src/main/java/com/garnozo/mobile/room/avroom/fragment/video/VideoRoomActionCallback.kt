/*
 * Answers online-member, current-room and PK-side taps by opening dialogs on the video room fragment.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import com.garnozo.mobile.room.dialog.VideoRoomOnlineDialog
import com.garnozo.mobile.room.model.RoomOperationModel
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import room.online.members.OnlineMembersClickListener
import app.room.pk.SimpleInfoClickListener
import avatarview.AvatarClickListener

class VideoRoomActionCallback(val fragment: VideoRoomDetailFragment) : OnlineMembersClickListener, SimpleInfoClickListener, AvatarClickListener {

    override fun onMemberSelected(member: IMChatRoomMember?) {
        // A null member opens the full online list bound to this fragment. Otherwise the account
        // string is parsed to a Long uid, and a non-numeric account throws NumberFormatException.
        if (member == null) {
            val dialog = VideoRoomOnlineDialog()
            dialog.roomFragment = fragment
            fragment.showDialogFragment(dialog)
        } else {
            fragment.showUserInfoDialog(member.account.toLong())
        }
    }

    override fun onCurrentRoomSelected() {
        val info = RoomOperationModel.getRoomInfo2()
        // With no cached room info the tap does nothing; otherwise it shows the profile for that
        // info's uid.
        if (info == null) {
            return
        }
        fragment.showUserInfoDialog(info.uid)
    }

    /**
     * A tap on a side of the PK header: this room's side opens its owner's profile as a tap on the
     * current room does; the other room's side goes out, as a PK contributor tap does, as room
     * event 125 carrying that room id (no room id, no event).
     */
    override fun onSimpleInfoClick(roomId: Long) {
        if (roomId == RoomOperationModel.getRoomInfo2()?.roomId) {
            onCurrentRoomSelected()
            return
        }
        if (roomId <= 0) return
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(125).setRoomId(roomId.toString()))
    }

}
