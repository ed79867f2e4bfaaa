/*
 * Shows a bottom, undimmed panel with the logged-in user's avatar and the invited room owner's
 * avatar while a PK invitation is pending. The arguments supply the invitee, initViews finds both
 * image views, and initiate loads each picture at 100 by 100. inviteCallback links this dialog to
 * a presenter holder that keeps its own reference to a wait dialog. onDismiss breaks that two-way
 * link, and onDestroyView drops the callback.
 */
package com.garnozo.mobile.room.dialog.pk

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.DefaultImageSize
import image.ImageLoadUtils
import app.room.pk.PkInviteCallback

class PkInviteWaitDialog : BaseCustomDialogFragment() {
    var inviteUser: HomeRoom? = null

    var ivAvatarInviter: ImageView? = null
    var ivAvatarInvitee: ImageView? = null

    var inviteCallback: PkInviteCallback? = null

    override fun handleArguments(args: Bundle?) {
        inviteUser = args?.getSerializable("INVITE_USER") as? HomeRoom
    }

    override fun initViews(root: View?) {
        ivAvatarInviter = root?.findViewById<ImageView>(R.id.iv_avatar_inviter)
        ivAvatarInvitee = root?.findViewById<ImageView>(R.id.iv_avatar_invitee)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_layout_pk_invite_wait
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isMicroApplyDialog(): Boolean {
        return true
    }

    override fun applyWindowSize(window: Window) {
        val attributes = window.attributes
        attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initiate() {
        // If no login user is cached, the inviter avatar stays empty and nothing fails.
        val cacheLoginUserInfo: UserInfo? =
            CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        if (cacheLoginUserInfo != null) {
            ivAvatarInviter?.let {
                ImageLoadUtils.loadUrlInto(
                    it,
                    cacheLoginUserInfo.avatar,
                    DefaultImageSize(0, 100, 100, null)
                )
            }
        }
        // The outer block only checks that an invitee exists; the avatar is read again inside, and
        // a null URL is passed on as is.
        inviteUser?.let {
            ivAvatarInvitee?.let {
                ImageLoadUtils.loadUrlInto(
                    it,
                    inviteUser?.avatar,
                    DefaultImageSize(0, 100, 100, null)
                )
            }
        }
    }

    /**
     * Because the callback is cleared here, an onDismiss that arrives after the view is destroyed
     * finds nothing to unlink.
     */
    override fun onDestroyView() {
        inviteCallback = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unlinks whichever wait dialog the presenter currently holds, not necessarily this
        // instance. Its callback is cleared and the presenter's slot is set to null, so a new wait
        // dialog can be stored.
        inviteCallback?.let {
            val presenter = it.presenterHolder
            presenter.inviteWaitDialog?.let{
                it.inviteCallback = null
                presenter.inviteWaitDialog = null
            }
        }
        // The cleanup runs before the base dismissal, so the presenter no longer points at a
        // closing dialog.
        super.onDismiss(dialog)
    }
}
