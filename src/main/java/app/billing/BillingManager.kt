/*
 * Keeps a Play Billing client tied to a FragmentActivity that is held only through a
 * WeakReference, and posts every client operation to that activity's UI thread. Construction
 * registers a lifecycle observer, stores the billing activity as the updates listener, builds the
 * client wrapper and posts a startup runnable. Each entry point logs and returns if the activity
 * has already been collected. Purchase tokens are recorded once, so acknowledge and consume
 * requests are never issued twice for the same token. The static destroy unregisters the client's
 * receivers, unbinds its service and stops its executor.
 */
package app.billing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import billing.BillingLogger
import billing.BillingStateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import com.garnozo.mobile.utils.BillingLoggerImpl
import delegate.WeakHolder
import handler.WeakHandler
import java.lang.ref.WeakReference

class BillingManager(val activityRef: WeakReference<FragmentActivity>, lifecycle: Lifecycle, activity: BaseMvpBillingActivity<*, *>) :
    PurchasesUpdatedListener {

    companion object {
        const val DEFAULT_CLIENT_ID = 1

        /** The billing log sink every billing class writes to. */
        @JvmField
        val logger: BillingLogger = BillingLoggerImpl()

        const val TAG = "BillingManager"

        fun destroy(billingManager: BillingManager) {

            // Pending handler messages are dropped first, so no queued work can run against the
            // client while it is being torn down.
            billingManager.handler.removeCallbacksAndMessages(null)

            logger.info(TAG, "Destroying the manager.")

            val billingClient = billingManager.getBillingClient()
            // Teardown happens only for a live, CONNECTED client. A null client or any other
            // state leaves only the handler cleared and the log line written. endConnection
            // unregisters the client's receivers, unbinds its service and stops its executor, and
            // leaves the client CLOSED.
            if (billingClient != null && billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
                billingClient.endConnection()
            }

        }
    }

    var isReady = false
    /** Set when setup finishes: whether the client can query product details (else SKU details). */
    var productDetailsSupported = false
    val clientId: Int
    /**
     * Both delegated properties can read back as null, so every caller checks them before use.
     */
    private var _billingClient: BillingClient? by WeakHolder()
    private var _billingUpdatesListener: BillingManagerDelegate? by WeakHolder()
    private val purchases: ArrayList<Purchase>

    // Purchase tokens already handed over for acknowledging or consuming
    private val processedTokens: HashSet<String>
    var isActive = true

    /** True while the client is bound to the Play billing service. */
    val isConnected: Boolean
        get() = getBillingClient()?.isReady == true

    init {
        clientId = DEFAULT_CLIENT_ID
        purchases = ArrayList(0)
        processedTokens = HashSet()
    }

    /**
     * The handler runs on the main looper and points back at this manager through a WeakReference.
     */
    val handler: WeakHandler = WeakHandler(Looper.getMainLooper()).also {
        it.ownerRef = WeakReference(this)
    }

    init {
        logger.info(TAG, "Creating Billing client.")
        lifecycle.addObserver(BillingLifecycleObserver(this))
        _billingUpdatesListener = activity
        val current = activityRef.get()
        if (current != null) {
            // The client is built only while the activity is alive. Otherwise _billingClient stays
            // null and destroy has nothing to close.
            _billingClient = BillingClient.newBuilder(current).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        }
        val uiActivity = activityRef.get()
        if (uiActivity == null) {
            logger.warn(TAG, "startServiceConnection --> current activity is recycled.")
        } else {
            uiActivity.runOnUiThread { startServiceConnection() }
        }
    }

    /**
     * Connects the client to the Play billing service; the outcome reaches BillingStateListener.
     * Without a Play Store on the device setup finishes with BILLING_UNAVAILABLE, so nothing is
     * ever bought.
     */
    fun startServiceConnection() {
        val client = getBillingClient()
        if (client != null) {
            client.startConnection(BillingStateListener(this))
        } else {
            logger.warn(TAG, "startServiceConnection --> _billingClient purchasesResult is null.")
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        logger.info(TAG, "Acknowledge purchase.")
        val tokens = processedTokens
        // A repeated token returns here. The token is added before the activity check, so if the
        // activity is gone the purchase stays marked and a later call for it is ignored.
        if (tokens.contains(purchase.purchaseToken)) {
            return
        }
        val token = purchase.purchaseToken
        tokens.add(token)
        val current = activityRef.get() ?: return
        // The final argument is the only difference from consumePurchase, which passes 0.
        current.runOnUiThread(PurchaseActionTask(purchase, this, 1))
    }

    fun consumePurchase(purchase: Purchase) {
        logger.info(TAG, "consume Async.")
        val tokens = processedTokens
        // This method shares the token set with acknowledgePurchase. For example, a token
        // acknowledged first makes a later consumePurchase for the same purchase return here.
        if (tokens.contains(purchase.purchaseToken)) {
            return
        }
        val token = purchase.purchaseToken
        tokens.add(token)
        val current = activityRef.get() ?: return
        current.runOnUiThread(PurchaseActionTask(purchase, this, 0))
    }

    fun getBillingClient(): BillingClient? = _billingClient

    fun getBillingUpdatesListener(): BillingManagerDelegate? = _billingUpdatesListener

    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    override fun onPurchasesUpdated(responseCode: BillingResult, list: List<Purchase>?) {
        // Purchases arriving from the billing library are always flagged as new.
        notifyPurchasesUpdated(responseCode, list, true)
    }

    fun notifyPurchasesUpdated(responseCode: BillingResult, list: List<Purchase>?, isNew: Boolean) {
        val current = activityRef.get()
        // Without a live activity the update is dropped, and the listener never hears about it.
        if (current == null) {
            logger.warn(TAG, "onPurchasesUpdated --> current activity is recycled.")
            return
        }
        logger.info(TAG, "onPurchasesUpdated --> runOnUiThread.")
        current.runOnUiThread(PurchasesUpdateTask(responseCode, this, list, isNew))
    }

    fun onQueryInventoryFinished(billingResult: BillingResult, purchaseList: List<Purchase>?, isTest: Boolean) {
        val responseCode = billingResult.responseCode
        // Any response code other than 0 (OK) quits without clearing the cached purchases and
        // without notifying the listener.
        if (responseCode != 0) {
            logger.warn(TAG, "Billing client was null or result code ($responseCode) was bad - quitting")
            return
        }
        logger.info(TAG, "Query inventory was successful.")
        this.purchases.clear()
        // The cache is cleared before notifying, and isTest is forwarded as the isNew flag.
        notifyPurchasesUpdated(billingResult, purchaseList, isTest)
    }

    fun queryPurchases(skuType: String, isTest: Boolean) {
        val current = activityRef.get()
        if (current == null) {
            logger.warn(TAG, "queryPurchases --> current activity is recycled.")
            return
        }
        // The query is posted to the UI thread, like the other client calls. The start time goes
        // to the listener, which logs how long the query took; productDetailsSupported only
        // decides the listener's mode (0 when supported, 1 otherwise).
        current.runOnUiThread {
            val startTime = System.currentTimeMillis()
            val mode = if (productDetailsSupported) 0 else 1
            val client = getBillingClient()
            if (client != null) {
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(),
                    PurchasesQueryListener(startTime, this, isTest, mode))
            } else {
                logger.warn(TAG, "queryPurchases --> _billingClient purchasesResult is null.")
            }
        }
    }

    /**
     * Looks up the product for a server order and, once its details come back, launches the Play
     * purchase flow through OrderPurchaseHandler. With product-details support it queries
     * ProductDetails, otherwise SkuDetails (which needs a product type). A client that is not
     * ready answers SERVICE_DISCONNECTED through the same handler, so nothing is bought.
     */
    fun launchBillingFlow(productId: String, productType: String?, activity: BaseMvpBillingActivity<*, *>?, orderId: String) {
        val client = getBillingClient()
        if (client == null) {
            logger.warn(TAG, "querySkuDetailsAsyncAndLaunchBillingFlow --> _billingClient purchasesResult is null.")
            return
        }
        val handler = OrderPurchaseHandler(activity!!, this, orderId)
        if (productDetailsSupported) {
            val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                .setProductType(productType ?: BillingClient.ProductType.INAPP).build()
            client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build(),
                ProductDetailsResponseListener { result, list -> handler.onProductDetailsResponse(result, list) })
        } else {
            @Suppress("DEPRECATION")
            client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(arrayListOf(productId)).setType(productType ?: "").build(),
                SkuDetailsResponseListener { result, list -> handler.onSkuDetailsResponse(result, list) })
        }
    }
}
