/*
 * Starts the Play Billing purchase flow for one order once product or SKU details come back, with
 * one method for each kind of lookup. Each method reads result.a and reports errors or
 * cancellation to the BaseMvpBillingActivity given at construction. On success it takes the first
 * list item, builds flow params tagged with orderId, and posts a p_2 to the UI thread of the
 * activity in BillingManager.activityRef. Nothing is launched when that reference is empty.
 */
package app.billing

import androidx.fragment.app.FragmentActivity
import androidx.paging.h0_2
import app.log.holder.LoggerHolder
import app.model.domain.RoomNavigator
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzaa
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import com.netease.nimlib.i.p_2
import org.slf4j.helpers.a_2

class OrderPurchaseHandler(private val activity: BaseMvpBillingActivity, private val manager: BillingManager,private val orderId : String) {
    fun onProductDetailsResponse(result: i6.d_2, list: ArrayList<Any>) {
        val responseCode = result.a
        // Codes are handled in this order: -2 toasts google_play_service_not_available, 0
        // launches, 1 calls RoomNavigator.onUserCancelled, 7 ends with no call, 8 toasts
        // consume_failue, and any other code goes to handlePayError with result.b. For example,
        // code 3 gives handlePayError(3, result.b).
        if (responseCode != -2) {
            if (responseCode == 0) {
                if (list.isEmpty()) {
                    activity.handlePayError(
                        result.a,
                        "SkuDetails list is null or empty."
                    )
                } else {
                    // Only the first item is used, and the list must hold i6.g_2 items or the cast
                    // throws ClassCastException.
                    val skuProduct = list[0] as i6.g_2
                    a_2.l(LoggerHolder.nopLogger, "initiate Purchase Flow.")
                    "Launching " + skuProduct.d + " purchase flow."
                    // This local activity shadows the constructor's BaseMvpBillingActivity, so
                    // that one is passed on as this.activity below.
                    val activity = manager.activityRef.get() as FragmentActivity?
                    if (activity != null) {
                        val instance = a3.c_2(21, '\u0000')
                        instance.b = skuProduct
                        // The offer token is copied only when both skuProduct.a() and its c are
                        // non-null; otherwise instance.c keeps its initial value.
                        if (skuProduct.a() != null) {
                            val offerToken = skuProduct.a()!!.c
                            if (offerToken != null) {
                                instance.c = offerToken
                            }
                        }
                        // The product, and also the offer token when skuProduct.i is non-null, are
                        // passed to zzaa.zzc before the params list is built. The messages passed
                        // with them name them as required.
                        zzaa.zzc(
                            instance.b as i6.g_2,
                            "ProductDetails is required for constructing ProductDetailsParams."
                        )
                        if ((instance.b as i6.g_2).i != null) {
                            zzaa.zzc(
                                instance.c as String?,
                                "offerToken is required for constructing ProductDetailsParams for subscriptions."
                            )
                        }
                        val immutableList = d8.u.t(
                            i6.b_2(
                                instance
                            )
                        )
                        val instance1 = h0_2()
                        instance1.d = gn.b_2(2, false)
                        // The product path fills b with the product params list, while
                        // onSkuDetailsResponse fills c with SkuDetails. Both paths set d the same
                        // way and put orderId in a.
                        instance1.b = ArrayList<Any>(immutableList)
                        instance1.a = orderId
                        val build = instance1.a()
                        // p_2 receives the manager, both activities, the built params, orderId and
                        // the item, with 2 here and 1 in the SKU path.
                        activity.runOnUiThread(
                            p_2(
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
                        activity.handlePayError(responseCode, result.b)
                        return
                    }
                    activity.toast(R.string.consume_failue)
                }
                return
            } else {
                RoomNavigator.onUserCancelled(activity)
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
    fun onSkuDetailsResponse(result: i6.d_2, list: ArrayList<Any>?) {
        val responseCode = result.a
        if (responseCode != -2) {
            if (responseCode == 0) {
                if (list == null || list.isEmpty()) {
                    activity.handlePayError(
                        result.a,
                        "SkuDetails list is null or empty."
                    )
                } else {
                    // The first SkuDetails is wrapped alone in a new list, so any further items
                    // are ignored.
                    val skuDetails = list[0] as SkuDetails
                    a_2.l(LoggerHolder.nopLogger, "initiate Purchase Flow.")
                    "Launching " + skuDetails.b() + " purchase flow."
                    val activity = manager.activityRef.get() as FragmentActivity?
                    if (activity != null) {
                        val instance = h0_2()
                        instance.d = gn.b_2(2, false)
                        val skuDetailsList = ArrayList<SkuDetails>()
                        skuDetailsList.add(skuDetails)
                        instance.c = skuDetailsList
                        instance.a = orderId
                        val build = instance.a()
                        activity.runOnUiThread(
                            p_2(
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
                        activity.handlePayError(responseCode, result.b)
                        return
                    }
                    activity.toast(R.string.consume_failue)
                }
            } else {
                RoomNavigator.onUserCancelled(activity)
            }
        } else {
            activity.toast(R.string.google_play_service_not_available)
        }
    }
}
