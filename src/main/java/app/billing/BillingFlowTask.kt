/*
 * Opens the Play purchase sheet for one server order on the UI thread and routes the launch's
 * response code back to the BaseMvpBillingActivity: on code 0 the product data is copied into a
 * ChargeOrder and handed, with the order id, to onPaySuccess (which keeps the order number for
 * the later check); -2 and 8 toast, 1 (cancelled) toasts that the operation was cancelled, 7
 * (already owned) stays silent and every other code goes to handlePayError. State 1 carries a
 * SkuDetails, any other state a ProductDetails. (These are the billing states of the merged
 * com.netease.nimlib.i.PurchaseFlowTask, on the real billing API.)
 */
package app.billing

import androidx.fragment.app.FragmentActivity
import billing.ChargeOrder
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity

class BillingFlowTask(
    private val owner: BillingManager,
    private val activity: FragmentActivity,
    private val client: BillingFlowParams,
    private val target: BaseMvpBillingActivity<*, *>,
    private val orderId: String,
    private val item: Any?,
    private val state: Int,
) : Runnable {

    override fun run() {
        // With no client the task only logs, so the activity receives no callback at all.
        val result = owner.getBillingClient()?.launchBillingFlow(activity, client)
        if (result == null) {
            BillingManager.logger.warn(BillingManager.TAG, "initiatePurchaseFlow --> _billingClient purchasesResult is null.")
            return
        }
        BillingManager.logger.info(
            BillingManager.TAG,
            "billingResult response code is " + result.responseCode + " ; error message is " + result.debugMessage + "."
        )
        when (result.responseCode) {
            -2 -> target.toast(R.string.google_play_service_not_available)
            0 -> target.onPaySuccess(orderId, chargeOrder())
            1 -> target.toast(R.string.msg_operation_canceled)
            7 -> {
                // no action for this response code
            }
            8 -> target.toast(R.string.consume_failue)
            else -> target.handlePayError(result.responseCode, result.debugMessage)
        }
    }

    /**
     * State 1 reads a SkuDetails (price in micros, its JSON); otherwise a ProductDetails, whose
     * one-time offer may be absent: the order then carries price 0, an empty currency code and
     * the literal "{}" instead of the product's JSON.
     */
    @Suppress("DEPRECATION")
    private fun chargeOrder(): ChargeOrder = if (state == 1) {
        val skuDetails = item as SkuDetails
        ChargeOrder(skuDetails.title, skuDetails.sku, skuDetails.originalJson, skuDetails.priceAmountMicros,
            skuDetails.description, skuDetails.priceCurrencyCode, skuDetails.type)
    } else {
        val product = item as ProductDetails
        val offer = product.oneTimePurchaseOfferDetails
        ChargeOrder(product.title, product.productId, "{}", offer?.priceAmountMicros ?: 0L,
            product.description, offer?.priceCurrencyCode ?: "", product.productType)
    }
}
