/*
 * Drives the PK dialogs shown over a room detail fragment: preparing to connect, waiting on an
 * outgoing invite, being invited, and seeing a rejection. Each dialog is created fresh, given a
 * Bundle that holds the HomeRoom under INVITE_USER where needed, wired to a PkInviteCallback bound
 * to this presenter, and shown through the fragment. References to open dialogs are kept so that
 * later events can clear their listeners and dismiss them. Selecting a room starts a 20 second
 * timeout on the room data manager's delay handler, and the timeout cancels the wait unless
 * cancelInviteWait removes it first.
 */
package app.room.pk

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.dialog.pk.PkInviteRejectDialog
import com.garnozo.mobile.room.dialog.pk.PkInviteWaitDialog
import com.garnozo.mobile.room.dialog.pk.PkInvitedInfoDialog
import com.garnozo.mobile.room.dialog.pk.PkPrepareConnectDialog
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartDialog
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.HomeRoomView
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import app.viewmodel2.ConnectStateListener

class PkDialogPresenter(@JvmField val fragment: BaseRoomDetailFragment<*, *>) : HomeRoomView {
    val dialogManager = fragment.dialogManager
    @JvmField val presenter = fragment.mvpPresenter as BaseRoomDetailPresenter<*>
    private var prepareConnectDialog: PkPrepareConnectDialog? = null
    /**
     * Settable from outside; showInvitedInfo clears its host, dismisses it and nulls it when an
     * invitation arrives.
     */
    var preparedStartDialog: PkPreparedStartDialog? = null
    var inviteWaitDialog: PkInviteWaitDialog? = null

    fun showDialogFragment(dialogFragment: AppCompatDialogFragment) {
        fragment.showDialogFragment(dialogFragment)
    }

    override fun onRoomEntered() {
        val dialog = PkPrepareConnectDialog()
        prepareConnectDialog = dialog
        dialog.pkConnectHost = prepareConnectListener
        showDialogFragment(dialog)
    }

    override fun onRoomExited() {
        // With no prepare dialog open, exiting skips the dismiss and only resets the wait view.
        prepareConnectDialog?.let {
            it.dismiss()
            prepareConnectDialog = null
        }

        fragment.getPkConnectWaitView()?.let {
            it.setupPkConnectWaitView(0)
        }
    }

    private val prepareConnectListener = PkInviteCallback(this)

    /** A PK has started: the prepare-connect, prepared-start and invite-wait dialogs close (the invite is settled). */
    fun dismissPkDialogs() {
        dismissPrepareConnect()
        cancelInviteWait()
        preparedStartDialog?.let {
            it.pkHost = null
            it.dismiss()
            preparedStartDialog = null
        }
    }

    fun dismissPrepareConnect() {
        prepareConnectDialog?.let {
            // The host is cleared before dismissing, so the dialog no longer holds a link back
            // into this presenter.
            it.pkConnectHost = null
            it.dismiss()
            prepareConnectDialog = null
        }
    }

    val invitedInfoListener = PkInviteCallback(this)

    /** The connect-wait panel's listener: cancelling a pending PK connection cancels the match request. */
    val connectStateListener = object : ConnectStateListener {
        override fun onCancelConnectState() {
            PkCancelCallback(this@PkDialogPresenter, 1).execute()
        }
    }

    fun showInvitedInfo(roomEvent: RoomEvent) {
        val homeRoom = roomEvent.homeRoom
        val dialog = PkInvitedInfoDialog()
        val bundle = Bundle()
        bundle.putSerializable("INVITE_USER", homeRoom)
        dialog.arguments = bundle
        dialog.inviteCallback = invitedInfoListener
        showDialogFragment(dialog)

        // An incoming invitation replaces any prepared-start dialog, and that dialog is dismissed
        // after the invited dialog is shown.
        preparedStartDialog?.let {
            it.pkHost = null
            it.dismiss()
            preparedStartDialog = null
        }
    }

    fun showInviteRejected(homeRoom: HomeRoom?) {
        // The wait and its timeout are always stopped, even when homeRoom is null and no rejection
        // dialog follows.
        cancelInviteWait()

        homeRoom ?: return

        val dialog = PkInviteRejectDialog()
        val bundle = Bundle()
        bundle.putSerializable("INVITE_USER", homeRoom)
        dialog.arguments = bundle
        showDialogFragment(dialog)
    }

    private val inviteWaitListener = PkInviteCallback(this)

    fun cancelInviteWait() {
        // Clears the stored invite target and removes the pending timeout so it cannot fire later.
        // Calling this with no wait dialog open still does both.
        AvRoomDataManager.get().setStaredPkInviteInfo(null)
        AvRoomDataManager.get().delayHandler.removeCallbacks(inviteTimeoutTask)
        inviteWaitDialog?.let {
            it.inviteCallback = null
            it.dismiss()
            inviteWaitDialog = null
        }
    }

    fun showInviteWait(homeRoom: HomeRoom?) {
        val dialog = PkInviteWaitDialog()
        val bundle = Bundle()
        bundle.putSerializable("INVITE_USER", homeRoom)
        dialog.arguments = bundle
        // Kept so that cancelInviteWait can clear its listener and dismiss it later.
        inviteWaitDialog = dialog

        dialog.inviteCallback = inviteWaitListener
        showDialogFragment(dialog)
    }

    override fun onHomeRoomSelected(homeRoom: HomeRoom?) {
        // Order: record the target, arm the 20000 ms timeout, then show the wait dialog. For
        // example, with no reply within 20 s, inviteTimeoutTask runs cancelInviteWait.
        AvRoomDataManager.get().setStaredPkInviteInfo(homeRoom)
        AvRoomDataManager.get().delayHandler.postDelayed(inviteTimeoutTask, 20000L)

        showInviteWait(homeRoom)
    }

    /**
     * A single stored Runnable, because removeCallbacks in cancelInviteWait only removes this same
     * instance.
     */
    val inviteTimeoutTask = Runnable {
        // 等待回复超时，取消邀请
        cancelInviteWait()
    }

    override fun onRoomReconnected() {
        throw NullPointerException()
    }

    override fun onRoomDisconnected() {
        throw NullPointerException()
    }
}
