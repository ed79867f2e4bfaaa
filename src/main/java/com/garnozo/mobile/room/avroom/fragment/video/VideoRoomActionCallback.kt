/*
 * Answers online-member and current-room taps by opening dialogs on the video room fragment.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import com.garnozo.mobile.room.dialog.VideoRoomOnlineDialog
import com.garnozo.mobile.room.model.RoomOperationModel
import com.pelridor.xchat_core.bean.IMChatRoomMember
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

}
