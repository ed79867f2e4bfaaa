/*
 * The OK answer of the confirm dialogs that invite a room to a PK; the kind
 * says which screen asked. Kinds 1-3 (the friend/agency list page, the recommend dialog and the
 * search dialog) hand the chosen room to the PK host's onInviteRoom, which closes the PK dialog
 * and sends the invite. Kind 4 (the dress-up mall page's buy) moved to BuyDressConfirmListener.
 */
package listener

import app.room.pk.PkInviteCallback
import app.ui.DialogManager
import com.garnozo.mobile.room.avroom.fragment.pk.PkPreparedStartFriendItemFragment
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartFriendDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartSearchDialog
import com.pelridor.xchat_core.home.HomeRoom

class InvitePkClickListener(
    private val kind: Int,
    private val owner: Any,
    private val item: Any,
) : DialogManager.DialogActionListener {

    override fun onConfirm() {
        val host: PkInviteCallback? = when (kind) {
            // The list page lives in the friend dialog's pager, which holds the host.
            1 -> ((owner as PkPreparedStartFriendItemFragment).parentFragment as? PkPreparedStartFriendDialog)?.pkHost
            2 -> (owner as PkPreparedStartDialog).pkHost
            3 -> (owner as PkPreparedStartSearchDialog).pkHost
            else -> return
        }
        host?.onInviteRoom(item as HomeRoom)
    }
}
