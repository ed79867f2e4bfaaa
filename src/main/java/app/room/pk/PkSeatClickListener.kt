/*
 * Handles a tap on one side of the PK view by looking up the chat room member seated at a fixed
 * mic position. It then opens that user's info dialog through the room fragment. Side 0 reads
 * position 1, and any other side reads position -1. The base listener's singleClick is the entry
 * point.
 */
package app.room.pk

import android.view.View
import app.listener.SafeClickListener
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomActionCallback
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.util.util.JavaUtil

class PkSeatClickListener(
    private val view: PkPageDetailView,
    private val side: Int,
) : SafeClickListener() {

    override fun singleClick(view: View?) {
        // 0 查看 1 号麦位上的用户，其他查看 -1 号麦位上的用户
        when (side) {
            0 -> clickLeft()
            else -> clickRight()
        }
    }

    private fun clickLeft() {
        // Each step stops silently on null: no queue entry at the position, no member object, or
        // no action listener means no dialog opens. The listener is cast to
        // VideoRoomActionCallback, so any other listener type throws. The account string goes
        // through JavaUtil.str2long before it is used.
        AvRoomDataManager.get()
            .getRoomQueueMemberInfoByMicPosition(1)
            ?.let { queueInfo -> queueInfo.mChatRoomMember }
            ?.let { member ->
                view.actionListener?.let { listener ->
                    (listener as VideoRoomActionCallback).fragment
                        .showUserInfoDialog(JavaUtil.str2long(member.account))
                }
            }
    }

    private fun clickRight() {
        // Mirrors clickLeft; the only difference is mic position -1.
        AvRoomDataManager.get()
            .getRoomQueueMemberInfoByMicPosition(-1)
            ?.let { queueInfo -> queueInfo.mChatRoomMember }
            ?.let { member ->
                view.actionListener?.let { listener ->
                    (listener as VideoRoomActionCallback).fragment
                        .showUserInfoDialog(JavaUtil.str2long(member.account))
                }
            }
    }
}
