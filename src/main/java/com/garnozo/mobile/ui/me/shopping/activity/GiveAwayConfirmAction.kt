/*
 * The OK of the give-away confirmation (GiveAwayConfirmCallback): closes the dialog and asks the
 * screen's presenter to buy the dress-up item and give it to the picked user. The give-away branch
 * of the merged androidx.transition.i_2 (its run), moved here with its constructor; the item is the
 * screen's UIStoreItemData.
 */
package com.garnozo.mobile.ui.me.shopping.activity

import com.pelridor.erban.libcommon.widget.dialog.DialogManager
import store.syvinex.UIStoreItemData

class GiveAwayConfirmAction(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : DialogManager.DialogActionListener {

    override fun onConfirm() {
        val activity = b as GiveAwayGoodsActivity
        activity.dialogManager.dismissDialog()
        activity.mvpPresenter.giveDress(c as UIStoreItemData, d as String)
    }
}
