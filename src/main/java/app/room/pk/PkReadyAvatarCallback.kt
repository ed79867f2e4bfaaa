/*
 * Receives a loaded avatar bitmap and places it in the PK page view as either the owner's or the
 * invitee's picture, chosen by role. It then refreshes the prepare-start display with the ready
 * info's nick and the member's nick.
 */
package app.room.pk

import android.graphics.Bitmap
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo

class PkReadyAvatarCallback(
    private val view: PkPageDetailView,
    private val readyInfo: PkReadyInfo,
    private val member: IMChatRoomMember?,
    private val role: Int,
) : Function1<Bitmap, Unit> {
    override fun invoke(resource: Bitmap) {
        // 0 设置房主头像，其他设置受邀方头像
        when (role) {
            0 -> {
                LogUtil.d("prepareStartValue", "onResourceReady OWNER")
                view.ownerBitmap = resource
                // When member is null, the second nick passed is null.
                view.showPrepareStart(readyInfo.nick, member?.getNick())
            }
            else -> {
                LogUtil.d("prepareStartValue", "onResourceReady INVITEE")
                view.inviteeBitmap = resource
                view.showPrepareStart(readyInfo.nick, member?.getNick())
            }
        }
    }

}
