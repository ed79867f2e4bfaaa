/*
 * Hands a purchases update from the billing manager to its screen on the UI thread. Response
 * code 0: every purchase becomes an OrderInfo (in-app) checked by the screen's
 * checkNoConsumeGoogleOrder, which verifies it with the server under the order number kept for
 * it and then consumes it; a purchases query that finds none creates the server order for the
 * chosen item. Code 1 (cancelled) toasts that the operation was cancelled; any other code goes to
 * handlePayError. Nothing happens once the screen is gone. isNew tells a purchase just made from
 * one found by a purchases query.
 */
package app.billing

import billing.OrderInfo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity

class PurchasesUpdateTask(
    private val result: BillingResult,
    private val manager: BillingManager,
    private val purchases: List<Purchase>?,
    private val isNew: Boolean,
) : Runnable {

    override fun run() {
        val activity = manager.getBillingUpdatesListener() as BaseMvpBillingActivity<*, *>? ?: return
        BillingManager.logger.info(
            BillingManager.TAG,
            "onPurchasesUpdated --> responseCode : ${result.responseCode} ; isNew : $isNew ; size : ${purchases?.size ?: 0}."
        )
        when (result.responseCode) {
            0 -> {
                purchases?.forEach { purchase ->
                    activity.checkNoConsumeGoogleOrder(OrderInfo(purchase, BillingClient.ProductType.INAPP))
                }
                // A purchases query that finds nothing owned goes on to the server order for the
                // chosen item, whose reply (onOrderCreated) launches the Play purchase.
                if (!isNew && purchases.isNullOrEmpty()) activity.generateOrder()
            }
            1 -> activity.toast(R.string.msg_operation_canceled)
            else -> activity.handlePayError(result.responseCode, result.debugMessage)
        }
    }
}
