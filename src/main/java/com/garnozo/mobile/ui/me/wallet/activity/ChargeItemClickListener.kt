/*
 * Item clicks on the wallet's charge grid: the tapped ChargeItemInfo becomes the activity's current
 * recharge item and the Google Play purchase starts for it. Split out of the merged
 * app.home.AdapterItemClickListener (its kind 8), with the same constructor.
 */
package com.garnozo.mobile.ui.me.wallet.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo

class ChargeItemClickListener(
    val target: Any,
    val type: Int,
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            8 -> {
                val activity = target as WalletActivity
                // Stores the chosen item on the activity before calling startGooglePay; an
                // out-of-range position changes nothing.
                val chargeItem = activity.chargeAdapter.data.getOrNull(position) as ChargeItemInfo?
                if (chargeItem != null) {
                    activity.currentRechargeItem = chargeItem
                    activity.startGooglePay()
                }
            }
        }
    }
}
