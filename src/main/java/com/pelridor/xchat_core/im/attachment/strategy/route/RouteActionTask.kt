/*
 * Packs one of four unrelated jobs into a single Runnable. Each constructor fixes mode and spreads
 * its arguments over the five untyped slots, and run() casts the slots back and dispatches on
 * mode. Modes 0 and 1 forward to static room-strategy helpers. Mode 2 fetches a JSON object over
 * HTTP, stores one entry and wakes a thread waiting on a lock condition. Mode 3 queries product or
 * SKU details through the billing client and routes every outcome to an OrderPurchaseHandler. The
 * casts in run() depend on each constructor's slot layout, so the two must change together.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import android.text.TextUtils
import android.util.Log
import app.billing.BillingManager
import app.billing.OrderPurchaseHandler
import app.helper.AppHelper
import app.log.holder.LoggerHolder
import app.task.BillingClientWrapper
import app.task.BillingErrors
import app.task.BillingResponses
import app.task.ProductDetailsParams
import app.task.QueryProductDetailsTask
import app.task.QuerySkuDetailsTask
import app.task.SkuDetailsParams
import builder.ProductBuilder
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.custom.MicroCoupleActionStrategy
import com.pelridor.xchat_core.im.custom.bean.RoomCoupleUpMicroAttachment
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class RouteActionTask : Runnable {
    // Selects which of the captured tasks run() performs; set by the constructor used.
    @JvmField val mode: Int
    /**
     * These slots are generic, and their meaning depends on mode; the constructor that sets that
     * mode fixes each slot's type.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val owner: Any?
    @JvmField val holder: Any?
    @JvmField val extra: Any?

    constructor(
        message: ChatRoomMessage,
        messages: List<*>,
        myMember: IMChatRoomMember,
        attachment: RoomCoupleUpMicroAttachment,
        seats: List<*>,
    ) {
        // Slot layout for mode 1: primary=message, secondary=messages, owner=myMember,
        // holder=attachment, extra=seats; branch 1 reads them back in that order.
        this.mode = 1
        this.primary = message
        this.secondary = messages
        this.owner = myMember
        this.holder = attachment
        this.extra = seats
    }

    constructor(
        inviter: String,
        strategy: RoomManagerChangedActionStrategy,
        uid: String,
        resultHolder: Ref.ObjectRef<String>,
        latch: Json,
    ) {
        // Here the slot order differs from the parameter order: strategy goes to owner and uid to
        // secondary, which is what the casts in branch 0 expect.
        this.mode = 0
        this.primary = inviter
        this.owner = strategy
        this.secondary = uid
        this.holder = resultHolder
        this.extra = latch
    }

    constructor(
        url: URL,
        resultHolder: Ref.ObjectRef<String>,
        keyId: String,
        lock: ReentrantLock,
        done: Condition,
    ) {
        // Unlike the other constructors, secondary holds the URL and primary the key id; branch 2
        // casts accordingly.
        this.mode = 2
        this.secondary = url
        this.holder = resultHolder
        this.primary = keyId
        this.owner = lock
        this.extra = done
    }

    constructor(
        manager: BillingManager,
        productId: String,
        productType: String?,
        activity: BaseMvpBillingActivity?,
        orderId: String,
    ) {
        // productType and activity may be null; only the SKU path rejects an empty productType.
        this.mode = 3
        this.owner = manager
        this.primary = productId
        this.secondary = productType
        this.holder = activity
        this.extra = orderId
    }

    override fun run() {
        when (mode) {
            // Arguments are passed in constructor-parameter order (primary, owner, secondary,
            // holder, extra), not slot declaration order.
            0 -> RoomManagerChangedActionStrategy.dispatchDirect(
                primary as String,
                owner as RoomManagerChangedActionStrategy,
                secondary as String,
                holder as Ref.ObjectRef<String>,
                extra as Json,
            )

            1 -> MicroCoupleActionStrategy.sendCoupleUpMessages(
                primary as ChatRoomMessage,
                secondary as List<*>,
                owner as IMChatRoomMember,
                holder as RoomCoupleUpMicroAttachment,
                extra as List<*>,
            )

            2 -> {
                // Reads the key map from the URL, stores the entry for keyId and wakes the waiting thread.
                val url = secondary as URL
                val resultHolder = holder as Ref.ObjectRef<String>
                val keyId = primary as String
                val lock = owner as ReentrantLock
                val done = extra as Condition
                // The cast to HttpURLConnection assumes an http or https URL; any other scheme
                // fails here, before the try, so the waiter would not be signalled.
                val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    try {
                        val reader = InputStreamReader(urlConnection.inputStream, Charsets.UTF_8)
                        // The reader is given a buffer of 8 * 1024 = 8192 characters; the returned
                        // text is parsed below as a single JSON object.
                        val response = com.bumptech.glide.e.s(BufferedReader(reader, 8 * 1024))
                        urlConnection.inputStream.close()
                        val json = JSONObject(response)
                        // If keyId is absent, optString returns its default instead of throwing,
                        // so the holder is still assigned.
                        resultHolder.element = json.optString(keyId)
                    } catch (e: Exception) {
                        // Any failure, such as a network error or a body that is not JSON, is only
                        // logged; the holder keeps its prior value.
                        Log.d(AppHelper::class.java.name, e.message ?: "Error getting public key")
                    }
                } finally {
                    // The finally block runs on success and failure alike, so a thread waiting on
                    // done is always woken; signal() must be called while holding lock, hence the
                    // lock/unlock pair around it.
                    urlConnection.disconnect()
                    lock.lock()
                    try {
                        done.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }

            3 -> {
                val manager = owner as BillingManager
                val productId = primary as String
                val productType = secondary as String?
                val activity = holder as BaseMvpBillingActivity?
                val orderId = extra as String
                // The two branches issue different queries: a product-details query when
                // isDestroyed is true, and a SKU-details query otherwise.
                if (manager.isDestroyed) {
                    val productBuilder = ProductBuilder(6)
                    productBuilder.productId = productId
                    productBuilder.productType = productType
                    // The validation order matters: a first_party type is rejected even when a
                    // product id is present.
                    if ("first_party" == productType) {
                        throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
                    }
                    if (productBuilder.productId == null) {
                        throw IllegalArgumentException("Product id must be provided.")
                    }
                    // The request always contains exactly one product, built from productId and
                    // productType.
                    val productList = listOf(productBuilder.let { ProductDetailsParams(it) })
                    val skuDetailsParamsBuilder = SkuDetailsParams()
                    if (productList.isEmpty()) {
                        throw IllegalArgumentException("Product list cannot be empty.")
                    }
                    // This loop collects distinct product types, skipping play_pass_subs. With one
                    // product the set holds at most one entry, so the size check can only fail for
                    // multi-product lists.
                    val productTypes = HashSet<String>()
                    for (product in productList) {
                        if ("play_pass_subs" != product.productType) {
                            productTypes.add(product.productType)
                        }
                    }
                    if (productTypes.size > 1) {
                        throw IllegalArgumentException("All products should be of the same product type.")
                    }
                    val productListCopy = zzai.zzj(productList)
                    skuDetailsParamsBuilder.productList = productListCopy
                    // A second params object receives the same list, and it is the one passed to
                    // the query task.
                    val skuDetailsParams = SkuDetailsParams()
                    skuDetailsParams.productList = skuDetailsParamsBuilder.productList
                    // With a null client this branch ends without querying or logging.
                    val billingClient: BillingClientWrapper? = manager.billingClient
                    if (billingClient != null) {
                        // One handler receives every outcome: the immediate errors below, or the
                        // response from the scheduled query.
                        val purchaseUniqueId =
                            OrderPurchaseHandler(activity = activity, billingManager = manager, outNumber = orderId)
                        // Each failure path reports an error result to the client and then calls
                        // the handler with that same result and an empty list, so the caller gets
                        // a response on every path.
                        if (!billingClient.isReady()) {
                            val billingResult = BillingResponses.serviceDisconnected
                            billingClient.reportError(BillingErrors.buildResult(2, 7, billingResult))
                            purchaseUniqueId.onProductDetailsResponse(billingResult, ArrayList<Any>())
                        } else if (!billingClient.productDetailsSupported) {
                            zzb.zzk("BillingClient", "Querying product details is not supported.")
                            val billingResult = BillingResponses.productDetailsUnsupported
                            billingClient.reportError(BillingErrors.buildResult(20, 7, billingResult))
                            purchaseUniqueId.onProductDetailsResponse(billingResult, ArrayList<Any>())
                        } else {
                            // The query runs as a separate task scheduled on the client rather
                            // than inline on this thread.
                            val runnable =
                                QueryProductDetailsTask(billingClient, skuDetailsParams, purchaseUniqueId, 1)
                            val scheduledFuture =
                                billingClient.executeAsync(
                                    runnable,
                                    30000L,
                                    androidx.work.j_2(13, billingClient, purchaseUniqueId),
                                    billingClient.handler,
                                )
                            // A null future means the task could not be scheduled; the client's
                            // current error result is reported and forwarded so the handler is
                            // still called.
                            if (scheduledFuture == null) {
                                val billingResult = billingClient.getErrorResult()
                                billingClient.reportError(BillingErrors.buildResult(25, 7, billingResult))
                                purchaseUniqueId.onProductDetailsResponse(billingResult, ArrayList<Any>())
                            }
                        }
                    }
                } else {
                    // The SKU list holds only productId; the query task receives a mutable copy.
                    val productList = arrayListOf(productId)
                    val skuWithSkuType = productList.toMutableList()
                    // existNull stays true only when the manager has no billing client, and that
                    // case triggers the log below.
                    var existNull = true
                    val billingManager = owner as BillingManager
                    val listener = billingManager.billingClient
                    if (listener != null) {
                        val purchaseUniqueId =
                            OrderPurchaseHandler(
                                activity = activity,
                                billingManager = billingManager,
                                outNumber = orderId,
                            )
                        if (!listener.isReady) {
                            val billingResult = BillingResponses.serviceDisconnected
                            listener.reportError(BillingErrors.buildResult(2, 8, billingResult))
                            // On the SKU path, failures hand the handler null rather than an empty
                            // list.
                            purchaseUniqueId.onSkuDetailsResponse(billingResult, null)
                        } else if (TextUtils.isEmpty(productType)) {
                            zzb.zzk("BillingClient", "Please fix the input params. SKU type can't be empty.")
                            val billingResult = BillingResponses.skuTypeEmpty
                            listener.reportError(BillingErrors.buildResult(49, 8, billingResult))
                            purchaseUniqueId.onSkuDetailsResponse(billingResult, null)
                        } else {
                            val runnable =
                                QuerySkuDetailsTask(billingClient = listener, skuType = productType, skuList = skuWithSkuType, listener = purchaseUniqueId)
                            val scheduledFuture =
                                listener.executeAsync(
                                    runnable,
                                    30000L,
                                    androidx.work.j_2(11, listener, purchaseUniqueId),
                                    listener.handler,
                                )
                            // This is the same scheduling-failure handling as the product path,
                            // with the SKU callback.
                            if (scheduledFuture == null) {
                                val billingResult = listener.getErrorResult()
                                listener.reportError(BillingErrors.buildResult(25, 8, billingResult))
                                purchaseUniqueId.onSkuDetailsResponse(billingResult, null)
                            }
                        }
                        // This is reached on every path where a client exists, whether the query
                        // was scheduled or failed immediately.
                        existNull = false
                    }
                    if (existNull) {
                        // The message goes to LoggerHolder.nopLogger.
                        org.slf4j.helpers.a_2.n(
                            LoggerHolder.nopLogger,
                            "querySkuDetailsAsyncAndLaunchBillingFlow --> _billingClient purchasesResult is null.",
                        )
                    }
                }
            }
        }
    }
}
