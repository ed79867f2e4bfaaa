/*
 * Shows a user's full sign text, which the room user card passes as a SignInfo under
 * Extras.REV_SIGN_INFO, in a plain dialog with an OK button that closes it.
 */
package com.garnozo.mobile.room.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelridor.xchat_core.user.bean.SignInfo

class SignInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val signInfo = arguments?.getSerializable(Extras.REV_SIGN_INFO) as? SignInfo
        return AlertDialog.Builder(requireContext())
            .setMessage(signInfo?.signInfo.orEmpty())
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }
}
