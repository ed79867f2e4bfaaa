/*
 * Shows a centred, full-width dialog telling the user that a PK invitation was turned down, naming
 * the other room's owner. The invitee arrives as a serialized HomeRoom under "INVITE_USER" in
 * handleArguments, and initViews finds the text views. initiate then fills the message, so both of
 * those steps must run before it.
 */
package com.garnozo.mobile.room.dialog.pk

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.home.HomeRoom
import java.util.Locale

class PkInviteRejectDialog : BaseCustomDialogFragment() {
    var inviteUser: HomeRoom? = null
    var tvContent: AppCompatTextView? = null
    var tvOk: DrawableTextView? = null

    override fun handleArguments(args: Bundle?) {
        // A missing bundle or a value of another type leaves inviteUser null instead of throwing.
        inviteUser = args?.getSerializable("INVITE_USER") as? HomeRoom
    }

    override fun initViews(root: View?) {
        tvContent = root?.findViewById<AppCompatTextView>(R.id.tv_content)
        tvOk = root?.findViewById<DrawableTextView>(R.id.tv_ok)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_layout_pk_invited_reject
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun afterViewCreated() {
        tvOk?.setOnClickListener(ViewClickDispatcher(this, 10))
    }

    override fun applyWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initiate() {
        // Falls back to the app name when there is no invitee or its nick is null, so the message
        // never shows a null name.
        val nick = inviteUser?.nick ?: getString(R.string.app_name)
        // Locale.US keeps the formatting independent of the device language. The resulting string
        // is parsed as HTML, so the resource can carry markup around the name.
        tvContent?.text = Html.fromHtml(
            java.lang.String.format(
                Locale.US,
                getString(R.string.pk_invite_reject_tip),
                nick
            )
        )
    }
}
