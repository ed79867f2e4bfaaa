/*
 * Shows a centred dialog for an incoming PK invitation, with the inviting room owner's avatar and
 * nick plus reject and connect buttons. The reject label includes a countdown that starts at 20.
 * initiate resets the countdown, clears any pending messages on timeoutHandler and posts a fresh
 * one 1000 ms later, so reopening never stacks timers. The handler is built in the constructor
 * with the main looper, rebuilt by initiate if it was released, and released in onDestroyView
 * together with inviteCallback.
 */
package com.garnozo.mobile.room.dialog.pk

import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.home.HomeRoom
import image.DefaultImageSize
import image.ImageLoadUtils
import listener.InvitedInfoClickListener
import app.room.pk.PkInviteCallback
import java.util.Locale

class PkInvitedInfoDialog : BaseCustomDialogFragment() {

    /**
     * Number shown inside the reject label; reset to 20 on every initiate.
     */
    var countdown = 20

    var inviteUser: HomeRoom? = null

    var ivAvatar: ImageView? = null
    var tvNick: AppCompatTextView? = null
    var tvReject: DrawableTextView? = null
    var tvConnect: DrawableTextView? = null

    var inviteCallback: PkInviteCallback? = null

    var timeoutHandler: PkCountdownHandler? = null

    init {
        val mainLooper = Looper.getMainLooper()
        // Built with the dialog instance and bound to the main looper; initiate rebuilds it after release.
        timeoutHandler = PkCountdownHandler(this, mainLooper, 12)
    }

    override fun handleArguments(args: Bundle?) {
        inviteUser = args?.getSerializable("INVITE_USER") as? HomeRoom
    }

    override fun initViews(root: View?) {
        ivAvatar = root?.findViewById<ImageView>(R.id.iv_avatar)
        tvNick = root?.findViewById<AppCompatTextView>(R.id.tv_nick)
        tvReject = root?.findViewById<DrawableTextView>(R.id.tv_reject)
        tvConnect = root?.findViewById<DrawableTextView>(R.id.tv_connect)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_layout_pk_invited_info
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun afterViewCreated() {
        tvReject?.setOnClickListener(InvitedInfoClickListener(this, 0))
        tvConnect?.setOnClickListener(InvitedInfoClickListener(this, 1))
    }

    override fun applyWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initiate() {
        countdown = 20
        if (timeoutHandler == null) {
            timeoutHandler = PkCountdownHandler(this, Looper.getMainLooper(), 12)
        }
        // Clearing first drops any message left over from an earlier showing, so only one delayed
        // message is ever pending.
        timeoutHandler?.removeCallbacksAndMessages(null)

        inviteUser?.let { roomInfo ->
            tvNick?.text = roomInfo.nick
            ivAvatar?.let {
                ImageLoadUtils.loadUrlInto(
                    it,
                    roomInfo.avatar,
                    DefaultImageSize(0, 100, 100, null)
                )
            }
        }
        // The first delayed message is posted one second after the label shows the starting value.
        timeoutHandler?.sendEmptyMessageDelayed(0, 1000)
        // The label is built from the current countdown, 20 on first show, formatted with
        // Locale.US and parsed as HTML.
        tvReject?.text = Html.fromHtml(
            java.lang.String.format(
                Locale.US,
                getString(R.string.invite_up_micro_reject),
                countdown
            )
        )
    }

    override fun onDestroyView() {
        inviteCallback = null
        // Pending messages are removed before the handler is nulled, so none fire against a
        // destroyed view.
        timeoutHandler?.removeCallbacksAndMessages(null)
        timeoutHandler = null
        super.onDestroyView()
    }
}
