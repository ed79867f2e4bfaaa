/*
 * Kind 0 dismisses the FullNoticeAddDialog; any other kind returns requireActivity(), which throws
 * when the dialog is not attached to an activity.
 */
package com.garnozo.mobile.ui.full_notice

internal class FullNoticeDialogAction(private val dialog: FullNoticeAddDialog, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> dialog.dismiss()
            else -> dialog.requireActivity()
        }
    }
}
