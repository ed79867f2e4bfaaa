/*
 * Shows the VIP sign-in reward as a Compose dialog. It renders SignInVipContent for the given
 * bean, and that content's callback closes the dialog. After the base dismissal, any
 * dismissListener is notified.
 */
package com.garnozo.mobile.ui.home.dialog

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.garnozo.mobile.compose.base.BaseComposeDialog
import com.pelridor.xchat_core.home.mission.SignInVipBean
import signin.SignInVipContent

/**
 * VIP签到奖励
 */
class SignInVipDialog(bean: SignInVipBean? = null): BaseComposeDialog() {

    init {
        arguments = bundleOf("bean" to bean)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates shows the same reward.
     */
    val bean: SignInVipBean? get() = requireArguments().getSerializable("bean") as SignInVipBean?

    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    var callback: () -> Unit = {}

    @Composable
    override fun Content() {
        // The trailing lambda is how the content asks to close the dialog.
        SignInVipContent(bean) { dismiss() }
    }
}
