/*
 * Click handler of the two buttons of the incoming PK invitation dialog (PkInvitedInfoDialog):
 * code 0 (reject, also what the dialog's countdown presses at 0) answers the inviting room with a
 * rejection, code 1 (connect) accepts the PK (RoomModel.rejectPkInvite / agreePkInvite with the
 * inviting room). Either way the dialog closes; a failed answer shows the server's message.
 */
package listener

import android.view.View
import com.garnozo.mobile.room.dialog.pk.PkInvitedInfoDialog
import com.garnozo.mobile.room.model.RoomModel
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_framework.util.util.SingleToastUtil

class InvitedInfoClickListener(private val dialog: PkInvitedInfoDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val inviteRoom = dialog.inviteUser
        if (inviteRoom != null) {
            val callback = object : HttpRequestCallBack<Any>() {
                override fun onSuccess(message: String?, response: Any?) {
                    // The PK itself starts from the room event the server sends both rooms.
                }

                override fun onFailure(code: Int, msg: String?) {
                    SingleToastUtil.showToast(msg)
                }
            }
            if (type == 0) {
                RoomModel().rejectPkInvite(inviteRoom, callback)
            } else {
                RoomModel().agreePkInvite(inviteRoom, callback)
            }
        }
        dialog.dismissAllowingStateLoss()
    }
}
