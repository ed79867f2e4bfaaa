/*
 * Counts down 60 seconds while a PK connection is pending, showing the logged-in user's avatar.
 * initiate sets the counter and schedules the first message one second ahead on a main-looper
 * handler that holds this dialog. If the dialog is dismissed with time left, the remaining seconds
 * go to the room fragment's PK connect wait view so the wait can continue there. onDestroyView
 * removes every pending message before dropping the handler.
 */
package com.garnozo.mobile.room.dialog.pk

import android.content.DialogInterface
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.ImageLoadUtils
import image.AvatarSmall
import java.util.Locale
import app.room.pk.PkInviteCallback

class PkPrepareConnectDialog : BaseCustomDialogFragment() {
    var countdownText: TextView? = null
    var cancelButton: DrawableTextView? = null
    var inviterAvatar: ImageView? = null

    var pkConnectHost: PkInviteCallback? = null
    /**
     * Becomes true only in initiate. Until then, onDismiss hands nothing over.
     */
    var countdownStarted: Boolean = false

    /**
     * -1 until initiate sets it to 60.
     */
    var countdownSeconds: Int = -1

    // Drives the countdown on the main thread
    var countdownHandler: PkCountdownHandler? = PkCountdownHandler(this, Looper.getMainLooper(), 13)

    override fun getLayoutResId(): Int = R.layout.layout_dialog_pk_prepare_connect

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initViews(view: View?) {
        this.countdownText = view?.findViewById(R.id.tv_countdown)
        this.cancelButton = view?.findViewById(R.id.dt_cancel)
        this.inviterAvatar = view?.findViewById(R.id.iv_avatar_inviter)
    }

    override fun afterViewCreated() {
        this.cancelButton?.setOnClickListener(ViewClickDispatcher(this, 12))
    }

    override fun initiate() {
        // With no cached login user, the dialog dismisses itself and no countdown is scheduled.
        val currentUser = CoreManager.getCore(IUserCore::class.java)?.getCacheLoginUserInfo() ?: return dismiss()
        this.inviterAvatar?.let { ImageLoadUtils.loadUrlInto(it, currentUser.getAvatar(), AvatarSmall) }
        this.countdownSeconds = 60
        this.countdownStarted = true
        // Only the first message, with what 0, is scheduled here, one second from now.
        this.countdownHandler?.sendEmptyMessageDelayed(0, 1000L)
        this.countdownText?.let {
            // Locale.US keeps the digits ASCII whatever the device locale. The formatted text is
            // parsed as HTML, so the string resource may carry markup.
            val countText = String.format(Locale.US, getString(R.string.pk_connect_countdown), this.countdownSeconds)
            it.text = Html.fromHtml(countText)
        }
    }

    override fun applyWindowSize(window: Window) {
        window.attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun isMicroApplyDialog(): Boolean = true

    // Hands the remaining countdown over to the room's wait view
    override fun onDismiss(dialog: DialogInterface) {
        val pkHost = this.pkConnectHost
        super.onDismiss(dialog)
        // Stops when the countdown never started, has reached zero or below, or there is no host.
        // For example, 42 seconds left with a host set passes 42 on. The local named
        // countdownSeconds holds the host here, not a count.
        val countdownSeconds = (if (!this.countdownStarted || this.countdownSeconds <= 0) null else pkHost) ?: return
        val countdownSeconds2 = this.countdownSeconds
        // If the fragment has no PK connect wait view, the remaining time is dropped.
        val connectWaitView = countdownSeconds.presenterHolder.fragment.getPkConnectWaitView() ?: return
        connectWaitView.setupPkConnectWaitView(countdownSeconds2)
    }

    override fun onDestroyView() {
        // Clearing callbacks and messages before nulling the handler keeps a queued message from
        // running against a destroyed view.
        this.countdownHandler?.removeCallbacksAndMessages(null)
        this.pkConnectHost = null
        this.countdownHandler = null
        super.onDestroyView()
    }
}
