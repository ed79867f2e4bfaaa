/*
 * Receives the result of a purchases query, logs how long it took since startTime, and passes the
 * result, the purchases and isSubscription on to BillingManager.onQueryInventoryFinished.
 */
package app.billing

import app.log.holder.LoggerHolder
import com.android.billingclient.api.Purchase
import org.slf4j.helpers.a_2

class PurchasesQueryListener(private val startTime : Long, private val manager: BillingManager, private val isSubscription : Boolean, private val type : Int) :
    i6.h_2 {
    /**
     * Both type branches run the same steps, so type does not change what happens. A non-zero
     * response code is passed on unchanged to the manager.
     */
    override fun a(result: i6.d_2, purchases : List<Purchase>) {
        when (type) {
            0 -> {
                // Elapsed time is now minus startTime, e.g. a startTime of 1000 and a clock of
                // 1250 log "250ms".
                a_2.f(
                    LoggerHolder.nopLogger,
                    "Querying purchases elapsed time: " + (System.currentTimeMillis() - startTime).toString() + "ms"
                )
                val responseCode = result.a
                if (responseCode != 0) {
                    "queryPurchases() got an error response code: " + responseCode + "."
                }
                manager.onQueryInventoryFinished(result, purchases, isSubscription)
            }
            else -> {
                a_2.f(
                    LoggerHolder.nopLogger,
                    "Querying purchases elapsed time: " + (System.currentTimeMillis() - startTime).toString() + "ms"
                )
                val responseCode = result.a
                if (responseCode != 0) {
                    "queryPurchases() got an error response code: " + responseCode + "."
                }
                manager.onQueryInventoryFinished(result, purchases , isSubscription)
            }
        }
    }
}
