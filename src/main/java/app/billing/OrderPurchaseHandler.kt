/*
 * Starts the Play Billing purchase flow for one order once product or SKU details come back, with
 * one method for each kind of lookup. Each method reads the response code and reports errors or
 * cancellation to the BaseMvpBillingActivity given at construction. On success it takes the first
 * list item, builds flow params tagged with orderId, and posts a BillingFlowTask to the UI thread of the
 * activity in BillingManager.activityRef. Nothing is launched when that reference is empty.
 */
package app.billing

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity

class OrderPurchaseHandler(private val activity: BaseMvpBillingActivity<*, *>, private val manager: BillingManager,private val orderId : String) {
    fun onProductDetailsResponse(result: BillingResult, list: List<ProductDetails>) {
        val responseCode = result.responseCode
        // Codes are handled in this order: -2 toasts google_play_service_not_available, 0
        // launches, 1 toasts that the operation was cancelled, 7 ends with no call, 8 toasts
        // consume_failue, and any other code goes to handlePayError with the debug message. For
        // example, code 3 (no Play Store) gives handlePayError(3, message).
        if (responseCode != -2) {
            if (responseCode == 0) {
                if (list.isEmpty()) {
                    activity.handlePayError(
                        result.responseCode,
                        "SkuDetails list is null or empty."
                    )
                } else {
                    // Only the first item is used.
                    val skuProduct = list[0]
                    BillingManager.logger.info(BillingManager.TAG, "initiate Purchase Flow.")
                    "Launching " + skuProduct.name + " purchase flow."
                    // This local activity shadows the constructor's BaseMvpBillingActivity, so
                    // that one is passed on as this.activity below.
                    val activity = manager.activityRef.get() as FragmentActivity?
                    if (activity != null) {
                        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuProduct)
                        // A subscription needs its offer token; an in-app product has none.
                        val offerToken = skuProduct.subscriptionOfferDetails?.firstOrNull()?.offerToken
                        if (offerToken != null) {
                            productParams.setOfferToken(offerToken)
                        }
                        // The product path sets the product params list, while
                        // onSkuDetailsResponse sets the SkuDetails. Both put orderId in the
                        // obfuscated account id.
                        val build = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(listOf(productParams.build()))
                            .setObfuscatedAccountId(orderId)
                            .build()
                        // The task receives the manager, both activities, the built params,
                        // orderId and the item, with 2 here and 1 in the SKU path.
                        activity.runOnUiThread(
                            BillingFlowTask(
                                manager,
                                activity,
                                build,
                                this.activity,
                                orderId,
                                skuProduct,
                                2
                            )
                        )
                    }
                }
            } else if (responseCode != 1) {
                if (responseCode != 7) {
                    if (responseCode != 8) {
                        activity.handlePayError(responseCode, result.debugMessage)
                        return
                    }
                    activity.toast(R.string.consume_failue)
                }
                return
            } else {
                activity.toast(R.string.msg_operation_canceled)
            }
        } else {
            activity.toast(R.string.google_play_service_not_available)
            return
        }
    }

    /**
     * Same flow for the SkuDetails lookup, except that a null list is reported like an empty one
     * and a code of 7 reaches the end of the method instead of returning early.
     */
    fun onSkuDetailsResponse(result: BillingResult, list: List<SkuDetails>?) {
        val responseCode = result.responseCode
        if (responseCode != -2) {
            if (responseCode == 0) {
                if (list == null || list.isEmpty()) {
                    activity.handlePayError(
                        result.responseCode,
                        "SkuDetails list is null or empty."
                    )
                } else {
                    // The first SkuDetails is used alone, so any further items are ignored.
                    val skuDetails = list[0]
                    BillingManager.logger.info(BillingManager.TAG, "initiate Purchase Flow.")
                    "Launching " + skuDetails.sku + " purchase flow."
                    val activity = manager.activityRef.get() as FragmentActivity?
                    if (activity != null) {
                        @Suppress("DEPRECATION")
                        val build = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .setObfuscatedAccountId(orderId)
                            .build()
                        activity.runOnUiThread(
                            BillingFlowTask(
                                manager,
                                activity,
                                build,
                                this.activity,
                                orderId,
                                skuDetails,
                                1
                            )
                        )
                    }
                }
            } else if (responseCode != 1) {
                if (responseCode != 7) {
                    if (responseCode != 8) {
                        activity.handlePayError(responseCode, result.debugMessage)
                        return
                    }
                    activity.toast(R.string.consume_failue)
                }
            } else {
                activity.toast(R.string.msg_operation_canceled)
            }
        } else {
            activity.toast(R.string.google_play_service_not_available)
        }
    }
}
