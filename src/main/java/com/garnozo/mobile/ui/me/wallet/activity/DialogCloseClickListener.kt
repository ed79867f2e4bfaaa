/*
 * Close button of the big-tip dialog the wallet's first-charge rules open (action 18, split from the
 * merged ui/me/user/dialog/ActionClickListener; same constructor): dismisses the dialog the
 * DialogManager target is showing.
 */
package com.garnozo.mobile.ui.me.wallet.activity

import android.view.View
import app.ui.DialogManager

class DialogCloseClickListener : View.OnClickListener {
    @JvmField
    val target: Any
    @JvmField
    val actionId: Int

    constructor(target: Any, actionId: Int) {
        this.target = target
        this.actionId = actionId
    }

    override fun onClick(v: View) {
        when (actionId) {
            18 -> (this.target as DialogManager).dialog.dismiss()
        }
    }
}
