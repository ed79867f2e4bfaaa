/*
 * Places a loaded avatar in the same way as the ready-info callback, but both nicks come from the
 * owner and invitee members. Either member may be null, and its nick is then passed as null.
 */
package app.room.pk

import android.graphics.Bitmap
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.IMChatRoomMember

class PkPlayerAvatarCallback(
    private val view: PkPageDetailView,
    private val owner: IMChatRoomMember?,
    private val invitee: IMChatRoomMember?,
    private val role: Int,
) : Function1<Bitmap, Unit> {
    override fun invoke(resource: Bitmap) {
        // 0 设置房主头像，其他设置受邀方头像
        when (role) {
            0 -> {
                LogUtil.d("prepareStartValue", "onResourceReady OWNER")
                view.ownerBitmap = resource
                view.showPrepareStart(owner?.getNick(), invitee?.getNick())
            }
            else -> {
                LogUtil.d("prepareStartValue", "onResourceReady OWNER")
                view.inviteeBitmap = resource
                view.showPrepareStart(owner?.getNick(), invitee?.getNick())
            }
        }
    }

}
