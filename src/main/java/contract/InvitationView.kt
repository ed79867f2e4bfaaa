/*
 * The view InvitationPresenter answers: the invitation screens (my invitation, invited people,
 * bonus division) show the bonus rows, the invited people, the user's invitation info and the
 * result of an invitation-code check through these calls.
 */
package contract

import com.pelridor.erban.libcommon.base.BaseView
import com.pelridor.xchat_core.invitation.InvitationInfo
import com.pelridor.xchat_core.invitation.InvitationPeopleResult

interface InvitationView : BaseView {
    /** The rows the screen already shows; the presenter compares a further page's headers with them. */
    fun getSource(): MutableList<*>?

    /** The invitation-code check answered: true when the code was accepted. */
    fun onRefreshItem(refreshItem: Boolean)

    fun onInvitationInfo(invitationInfo: InvitationInfo?)

    fun onInvitationPeopleResult(result: InvitationPeopleResult?)

    fun onBonusResult(bonusNum: String?, bonusTotal: String?, list: java.util.ArrayList<*>?)
}
