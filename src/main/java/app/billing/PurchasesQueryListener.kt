/*
 * Receives the result of a purchases query, logs how long it took since startTime, and passes the
 * result, the purchases and isSubscription on to BillingManager.onQueryInventoryFinished.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class PurchasesQueryListener(private val startTime : Long, private val manager: BillingManager, private val isSubscription : Boolean, private val type : Int) :
    PurchasesResponseListener {
    /**
     * Both type branches run the same steps, so type does not change what happens. A non-zero
     * response code is passed on unchanged to the manager.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases : List<Purchase>) {
        when (type) {
            0 -> {
                // Elapsed time is now minus startTime, e.g. a startTime of 1000 and a clock of
                // 1250 log "250ms".
                BillingManager.logger.debug(
                    BillingManager.TAG,
                    "Querying purchases elapsed time: " + (System.currentTimeMillis() - startTime).toString() + "ms"
                )
                val responseCode = result.responseCode
                if (responseCode != 0) {
                    "queryPurchases() got an error response code: " + responseCode + "."
                }
                manager.onQueryInventoryFinished(result, purchases, isSubscription)
            }
            else -> {
                BillingManager.logger.debug(
                    BillingManager.TAG,
                    "Querying purchases elapsed time: " + (System.currentTimeMillis() - startTime).toString() + "ms"
                )
                val responseCode = result.responseCode
                if (responseCode != 0) {
                    "queryPurchases() got an error response code: " + responseCode + "."
                }
                manager.onQueryInventoryFinished(result, purchases , isSubscription)
            }
        }
    }
}
