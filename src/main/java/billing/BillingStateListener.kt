/*
 * Receives the end of a BillingManager's connection setup. Response code 0 marks the manager
 * ready, records whether the client can query product details (else the older SKU details are
 * used) and queries the purchases the user still owns; any other code (e.g. no Play Store on the
 * device) leaves it not ready. A lost service connection clears the ready flag and asks the
 * manager's handler to reconnect after 3 s.
 */
package billing

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.qualerix.library_utils.log.LogUtil

class BillingStateListener(private val manager: BillingManager) : BillingClientStateListener {

    /**
     * Only a response code of 0 sets isReady and queries purchases; the listener log at the end
     * runs for every code.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        BillingManager.logger.info(BillingManager.TAG, "Setup finished. Response code: $responseCode")
        if (responseCode == 0) {
            manager.isReady = true
            // The feature check runs only while the manager is active, and without a client
            // productDetailsSupported stays false.
            if (manager.isActive) {
                val client = manager.getBillingClient()
                manager.productDetailsSupported = client != null &&
                    client.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode == 0
            }
            // This runs whenever setup returned 0, even if the manager is inactive, and the
            // purchase type follows clientId.
            manager.queryPurchases(if (manager.clientId == BillingManager.DEFAULT_CLIENT_ID) "inapp" else "subs", true) // 默认的 clientId 对应 inapp ,否则是 subs
        }
        // The log needs a listener to be set but does not call it.
        if (manager.getBillingUpdatesListener() != null) {
            LogUtil.i("BillingLoggerImpl:App", "billingManagerDelegateClientSetupFinishedState --> responseCode : ${billingResult.responseCode} ; error msg : ${billingResult.debugMessage}")
        }
    }

    override fun onBillingServiceDisconnected() {
        BillingManager.logger.info(BillingManager.TAG, "Setup service disconnected.")
        manager.isReady = false
        // Posts message 1 to the manager's handler with a 3000 ms delay, after isReady has already
        // been cleared.
        manager.handler.sendEmptyMessageDelayed(1, 3000L)
    }
}
