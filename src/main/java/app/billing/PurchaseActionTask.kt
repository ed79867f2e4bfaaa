/*
 * Runs one Play Billing follow-up for a purchase as a Runnable: type 0 consumes it and any other
 * type acknowledges it. Both paths read the token, fetch the client from BillingManager and send
 * the request; the client's answer (an error result at once when it is not connected, e.g. with
 * no Play Store) ends in PurchaseCallback, which forwards to the billing activity. When the
 * manager has no client the task only logs.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase

class PurchaseActionTask(private val purchase: Purchase, private val manager: BillingManager, private val type: Int) : Runnable{
    override fun run() {
        when (type) {
            0 -> {
                val callback = PurchaseCallback(manager, purchase)
                // A missing token throws IllegalArgumentException here, before the client is
                // touched, so the exception escapes run().
                val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                val client = manager.getBillingClient()
                callback.let { listener ->
                    if (client != null) {
                        // Any code but 0 sends PurchaseCallback.onConsumeFinished on to
                        // processNextCheckOrder.
                        client.consumeAsync(params) { result, token -> listener.onConsumeFinished(result, token) }
                    } else {
                        // Without a client neither listener method runs, so the billing activity
                        // gets no finish call for this token.
                        BillingManager.logger.warn(BillingManager.TAG, "consumeAsync --> _billingClient purchasesResult is null.")
                    }
                }
            }
            else -> {
                val callback = PurchaseCallback(manager, purchase)
                val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
               val client = manager.getBillingClient()
                callback.let { listener ->
                    if (client != null) {
                        // The client reports a not-connected client or an empty token through
                        // onAcknowledgeFinished as well.
                        client.acknowledgePurchase(params) { result -> listener.onAcknowledgeFinished(result) }
                    } else {
                        BillingManager.logger.warn(BillingManager.TAG, "acknowledgePurchase --> _billingClient purchasesResult is null.")
                    }
                }
            }
        }
    }
}
