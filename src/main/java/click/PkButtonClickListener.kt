/*
 * The three buttons of the PK start sheet (PkPreparedStartDialog), told apart by code. 0 (rule)
 * opens the PK rule page, whose back button returns to the start sheet. 1 (random) asks the server
 * to start a PK match for the current room; once it accepts, the room is in the matching state and
 * the matching sheet shows (its cancel button stops the match); a refusal shows the server's
 * message. 2 (friends) opens the friend picker to invite a friend's room. The new sheet is shown
 * through the room's PK dialog holder and the start sheet closes; with no holder it only closes.
 */
package click

import android.view.View
import com.garnozo.mobile.room.dialog.pk.PkMatchingDialog
import com.garnozo.mobile.room.dialog.pk.PkPrepareRuleDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartFriendDialog
import com.garnozo.mobile.room.model.RoomModel
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil

class PkButtonClickListener(private val dialog: PkPreparedStartDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val host = dialog.pkHost
        if (host != null) {
            val holder = host.presenterHolder
            when (code) {
                0 -> holder.showDialogFragment(PkPrepareRuleDialog().also { it.binding = host })
                1 -> RoomModel().startRoomPkMatch(object : HttpRequestCallBack<Any>() {
                    override fun onSuccess(message: String?, response: Any?) {
                        AvRoomDataManager.get().setStaredPkState(true)
                        holder.showDialogFragment(PkMatchingDialog().also { it.pkHost = holder.invitedInfoListener })
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        SingleToastUtil.showToast(msg)
                    }
                })
                else -> holder.showDialogFragment(PkPreparedStartFriendDialog().also { it.pkHost = holder.invitedInfoListener })
            }
        }
        dialog.dismiss()
    }
}
