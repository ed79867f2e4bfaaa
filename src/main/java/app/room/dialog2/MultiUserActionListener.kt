/*
 * Turns a click in a member info dialog into one room action chosen by the action code fixed at
 * construction, then closes the dialog. Each action needs both the dialog's chatMember and
 * roomMemberMenu; the menu's fragment supplies the presenter, and microPosition names the mic seat
 * acted on.
 */
package app.room.dialog2

import android.view.View
import click.SafeClickListener
import com.garnozo.mobile.room.avroom.dialog.multi.MultiUserInfoDialog
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.pelridor.erban.libcommon.base.AbstractMvpFragment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager

class MultiUserActionListener(
    private val dialog: MultiUserInfoDialog,
    private val action: Int,
) : SafeClickListener() {
    override fun singleClick(v: View) {
        when (action) {
            // Code 0 passes the member's account, converted with toLong, to the menu fragment's
            // showUserInfoDialog.
            0 -> if (dialog.chatMember != null && dialog.roomMemberMenu != null) {
                dialog.roomMemberMenu?.fragment?.showUserInfoDialog(dialog.chatMember!!.account.toLong())
            }
            1 -> if (dialog.chatMember != null && dialog.roomMemberMenu != null) {
                val position: Int = dialog.microPosition
                val fragment: AbstractMvpFragment<*, *> = dialog.roomMemberMenu!!.fragment

                val videoRoomDetailPresenter = fragment.mvpPresenter as VideoRoomDetailPresenter?
                // Code 1 acts only when the queue entry at this position holds both a member and
                // mic info, sending the seat's current isMicMute value to operateMicroPosition.
                val info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
                if (info?.mChatRoomMember != null && info.mRoomMicInfo != null && fragment.mvpPresenter != null) {
                    val roomMicInfo = info.mRoomMicInfo
                    val videoRoomDetail = (fragment.mvpPresenter as VideoRoomDetailPresenter?)
                    videoRoomDetail?.operateMicroPosition(
                        position, roomMicInfo.isMicMute
                    )
                }
            }
            2 -> if (dialog.chatMember != null && dialog.roomMemberMenu != null) {
                val position: Int = dialog.microPosition
                val fragment: AbstractMvpFragment<*, *> = dialog.roomMemberMenu!!.fragment

                // Code 2 calls downMicroPhoneBySdk for the position only when the fragment's
                // presenter is present.
                val presenter = fragment.mvpPresenter as VideoRoomDetailPresenter?
                if (presenter != null) IMNetEaseManager.get().downMicroPhoneBySdk(position, null)
            }
            else -> if (dialog.chatMember != null && dialog.roomMemberMenu != null) {
            }
        }
        // Runs for every code, including unknown ones and a missing member or menu, so a click
        // always closes the dialog.
        dialog.dismiss()
    }
}
