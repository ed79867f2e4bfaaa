/*
 * Finishes a consume or acknowledge for one purchase by logging the outcome and telling the
 * billing activity held by BillingManager. Both methods do nothing when the manager has no updates
 * listener. Both cast that listener to BaseMvpBillingActivity, so any other type throws
 * ClassCastException.
 */
package app.billing

import app.room.background.ComposeLambdaCache
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import com.qualerix.library_utils.log.LogUtil

class PurchaseCallback(private val manager: BillingManager, private val purchase: Purchase) {
    fun onAcknowledgeFinished(result: BillingResult) {
        val purchaseToken = purchase.purchaseToken
        val billingUpdatesListener = manager.getBillingUpdatesListener()
        if (billingUpdatesListener != null) {
            val activity = billingUpdatesListener as BaseMvpBillingActivity<*, *>
            LogUtil.i(
                "BillingLoggerImpl:App",
                ComposeLambdaCache.buildLogMessage(
                    result.responseCode,
                    "billingManagerDelegateOnAcknowledgeFinished >> ResponseCode : ",
                    " ; token : ",
                    purchaseToken,
                    " ; Purchase : "
                ).append(purchase).append(".").toString()
            )
            // Unlike onConsumeFinished, no result code is checked here, so the activity is told
            // for any result.
            activity.onConsumeOrAcknowledgeFinished(purchaseToken,purchase)
        }
    }

    fun onConsumeFinished(result: BillingResult, purchaseToken: String) {
        val billingUpdatesListener = manager.getBillingUpdatesListener()
        if (billingUpdatesListener != null) {
            val activity = billingUpdatesListener as BaseMvpBillingActivity<*, *>
            LogUtil.i(
                "BillingLoggerImpl:App",
                ComposeLambdaCache.buildLogMessage(
                    result.responseCode,
                    "billingManagerDelegateOnConsumeFinished >> ResponseCode : ",
                    " ; token : ",
                    purchaseToken,
                    " ; Purchase : "
                ).append(purchase).append(".").toString()
            )
            // Only code 0 hands the token to onConsumeOrAcknowledgeFinished. Any other code, such
            // as the early result from PurchaseActionTask when client.a() is false, moves the
            // activity to processNextCheckOrder instead.
            if (result.responseCode == 0) {
                activity.onConsumeOrAcknowledgeFinished(purchaseToken,purchase)
            }else{
                activity.processNextCheckOrder()
            }
        }
    }
}
