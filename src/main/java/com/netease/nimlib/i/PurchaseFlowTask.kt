/*
 * Runs one deferred step chosen by the state code: state 0 hands six values to c_2.c, while every
 * other state launches a purchase through the BillingManager's client and routes the returned
 * response code back to a BaseMvpBillingActivity. The two public constructors pack differently
 * typed arguments into the same untyped fields, and run casts them back, so each state must be
 * paired with the constructor whose types its branch expects. On a successful launch the product
 * data is copied into a ChargeOrder and handed, with the order id, to onPurchaseFlowStarted;
 * cancellation and each other response code get their own handling.
 */
package com.netease.nimlib.i

import androidx.fragment.app.FragmentActivity
import app.billing.BillingManager
import com.android.billingclient.api.SkuDetails
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType
import app.log.holder.LoggerHolder
import app.model.domain.RoomNavigator
import app.task.PurchaseRequest
import app.task.SkuProduct
import product.ChargeOrder

/**
 * Fields are typed Any? so one Runnable can carry either argument set; a cast that does not match
 * in run throws ClassCastException on whatever thread runs the task.
 */
class PurchaseFlowTask private constructor(
    val state: Int,
    val owner: Any?,
    val orderId: String,
    val activity: Any?,
    val client: Any?,
    val item: Any?,
    val target: Any?,
) : Runnable {

    /**
     * Always sets state 0, so these arguments are only ever read by the c_2.c branch of run.
     */
    constructor(
        owner: com.netease.nimlib.v2.k.a.a_2,
        orderId: String,
        activity: String,
        client: String,
        item: V2NIMMessageRevokeType,
        target: String,
    ) : this(
        state = 0,
        owner = owner,
        orderId = orderId,
        activity = activity,
        client = client,
        item = item,
        target = target,
    )

    /**
     * The caller picks the state: 1 requires item to be a SkuDetails, any other nonzero value
     * requires a SkuProduct, and state 0 with these arguments would fail the first cast in run.
     */
    constructor(
        owner: BillingManager,
        activity: FragmentActivity,
        client: PurchaseRequest,
        target: BaseMvpBillingActivity,
        orderId: String,
        item: Any?,
        state: Int,
    ) : this(
        state = state,
        owner = owner,
        orderId = orderId,
        activity = activity,
        client = client,
        item = item,
        target = target,
    )

    override fun run() {
        when (state) {
            0 -> {
                // Arguments go out in the order the first constructor received them, with orderId
                // second.
                c_2.c(
                    owner as com.netease.nimlib.v2.k.a.a_2,
                    orderId,
                    activity as String,
                    client as String,
                    item as V2NIMMessageRevokeType,
                    target as String,
                )
            }
            1 -> {
                val manager = owner as BillingManager
                val request = client as PurchaseRequest
                val targetActivity = target as BaseMvpBillingActivity
                val orderId = orderId
                // In this branch item must be a SkuDetails; its fields are read only when the
                // launch reports code 0.
                val skuDetails = item as SkuDetails

                // The ?. operator makes result null when getBillingClient() returns null; the
                // branch below then only logs, so the activity receives no callback at all.
                val result = manager.getBillingClient()?.launchBillingFlow(activity as FragmentActivity, request)
                if (result == null) {
                    org.slf4j.helpers.a_2.n(
                        LoggerHolder.logger,
                        "initiatePurchaseFlow --> _billingClient purchasesResult is null."
                    )
                } else {
                    org.slf4j.helpers.a_2.l(
                        LoggerHolder.logger,
                        "billingResult response code is " + result.responseCode + " ; error message is " + result.message + "."
                    )

                    // Codes follow the billing library's response codes: 0 means the flow was
                    // launched, 1 that the user canceled, 7 that the item is already owned, which
                    // is left silent, and 8 that the item is not owned.
                    when (result.responseCode) {
                        -2 -> {
                            targetActivity.toast(R.string.google_play_service_not_available)
                        }
                        0 -> {
                            val title = skuDetails.title
                            val productId = skuDetails.sku
                            val originalJson = skuDetails.originalJson
                            // priceAmountMicros is the price times one million, so 4.99 arrives as
                            // 4990000 and is passed on unchanged.
                            val priceAmountMicros = skuDetails.priceAmountMicros
                            val description = skuDetails.description
                            val priceCurrencyCode = skuDetails.priceCurrencyCode
                            val productType = skuDetails.type

                            targetActivity.onPurchaseFlowStarted(
                                orderId,
                                ChargeOrder(
                                    title,
                                    productId,
                                    originalJson,
                                    priceAmountMicros,
                                    description,
                                    priceCurrencyCode,
                                    productType
                                )
                            )
                        }
                        1 -> {
                            // Cancellation is handed to RoomNavigator with the activity instead of
                            // going through handlePayError.
                            RoomNavigator.handleCanceled(targetActivity)
                        }
                        7 -> {
                            // no action for this response code
                        }
                        8 -> {
                            targetActivity.toast(R.string.consume_failue)
                        }
                        else -> {
                            // Any code not matched above, including other negative codes, reaches
                            // handlePayError with the raw code and the result's message.
                            targetActivity.handlePayError(result.responseCode, result.message)
                        }
                    }
                }
            }
            else -> {
                val manager = owner as BillingManager
                val request = client as PurchaseRequest
                val targetActivity = target as BaseMvpBillingActivity
                val orderId = orderId
                // This branch reads product data from a SkuProduct; the launch, logging and
                // response-code handling are the same as in state 1.
                val skuDetails = item as SkuProduct

                val result = manager.getBillingClient()?.launchBillingFlow(activity as FragmentActivity, request)
                if (result == null) {
                    org.slf4j.helpers.a_2.n(
                        LoggerHolder.logger,
                        "initiatePurchaseFlow --> _billingClient purchasesResult is null."
                    )
                } else {
                    org.slf4j.helpers.a_2.l(
                        LoggerHolder.logger,
                        "billingResult response code is " + result.responseCode + " ; error message is " + result.message + "."
                    )

                    when (result.responseCode) {
                        -2 -> {
                            targetActivity.toast(R.string.google_play_service_not_available)
                        }
                        0 -> {
                            val title = skuDetails.title
                            val productId = skuDetails.productId
                            // offerDetails may be null; the order then carries price 0 and an
                            // empty currency code instead of failing.
                            val priceAmountMicros = skuDetails.offerDetails?.priceAnt ?: 0L
                            val description = skuDetails.description
                            val priceCurrencyCode = skuDetails.offerDetails?.priceCurrencyCode ?: ""
                            val productType = skuDetails.productType

                            // Unlike state 1, the third ChargeOrder argument is the literal "{}"
                            // rather than the product's JSON.
                            targetActivity.onPurchaseFlowStarted(
                                orderId,
                                ChargeOrder(
                                    title,
                                    productId,
                                    "{}",
                                    priceAmountMicros,
                                    description,
                                    priceCurrencyCode,
                                    productType
                                )
                            )
                        }
                        1 -> {
                            RoomNavigator.handleCanceled(targetActivity)
                        }
                        7 -> {
                            // no action for this response code
                        }
                        8 -> {
                            targetActivity.toast(R.string.consume_failue)
                        }
                        else -> {
                            targetActivity.handlePayError(result.responseCode, result.message)
                        }
                    }
                }
            }
        }
    }
}
