/*
 * Answer of the room-role lookup an owner or admin starts by tapping an occupied seat of the audio
 * room (kind 1): the seat menu opens for the tapped member, with the manager rows chosen by whether
 * that member is a room admin.
 */
package com.garnozo.mobile.compose.list

import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomUserRoleBean
import kotlin.jvm.internal.Ref

class UserRoomStateHandler(
    private val fragment: AudioRoomDetailFragment,
    private val position: Int,
    private val kind: Int,
    private val memberRef: Ref.ObjectRef<IMChatRoomMember?>
) : (RoomUserRoleBean) -> Unit {

    override fun invoke(role: RoomUserRoleBean) {
        when (kind) {
            1 -> fragment.onShowMicDetail(position, memberRef.element, role.isRoomAdmin)
        }
    }
}
