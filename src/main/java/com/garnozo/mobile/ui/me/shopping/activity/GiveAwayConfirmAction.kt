/*
 * The OK answer of the give-goods screen's confirm dialog: closes the dialog and has the presenter
 * buy the dress-up item in c and give it to the uid in d. The give-away branch of run() moved
 * unchanged out of the merged androidx.transition.i_2, same (b, a, c, d) constructor.
 */
package com.garnozo.mobile.ui.me.shopping.activity

import app.ui.ActionCallback
import store.syvinex.UIStoreItemData

class GiveAwayConfirmAction(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : ActionCallback {
    override fun onOk() {
        val activity = b as GiveAwayGoodsActivity
        activity.dialogManager.dismissDialog()
        activity.mvpPresenter.giveDress(c as UIStoreItemData, d as String)
    }
}
