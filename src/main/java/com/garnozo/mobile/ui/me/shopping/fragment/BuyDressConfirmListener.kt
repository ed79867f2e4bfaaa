/*
 * The OK answer of the dress-up mall page's buy question (InvitePkClickListener's kind 4, moved
 * here): the page's presenter buys the chosen item.
 */
package com.garnozo.mobile.ui.me.shopping.fragment

import app.ui.DialogManager
import store.syvinex.UIStoreItemData

class BuyDressConfirmListener(
    private val kind: Int,
    private val owner: Any,
    private val item: Any,
) : DialogManager.DialogActionListener {

    override fun onConfirm() {
        (owner as SyviNexMallItemFragment).mvpPresenter.buyDress(item as UIStoreItemData)
    }
}
