/*
 * Supplies, when invoked, either the ban dialog's host activity (kind 0) or that activity's dialog
 * manager (any other kind). requireActivity throws if the dialog is not attached.
 */
package com.garnozo.mobile.ui.me.user.dialog

import com.garnozo.mobile.ext.dialogManagerOf

class ActivityResolver : Function0<Any?> {
    @JvmField
    val dialog: OuterTubeBanUserSelectBottomDialog
    @JvmField
    val kind: Int

    constructor(dialog: OuterTubeBanUserSelectBottomDialog, kind: Int) {
        this.dialog = dialog
        this.kind = kind
    }

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> this.dialog.requireActivity()
            else -> this.dialog.requireActivity().dialogManagerOf()
        }
    }
}
