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

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.i_2
import androidx.lifecycle.y_2
import app.dispatch3.DispatchRunnable
import app.log.holder.LoggerHolder
import app.task.BillingClientWrapper
import app.task.BillingErrors
import app.task.PurchaseResult
import app.task.ReceiverHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bumptech.glide.load.resource.bitmap.g0_2
import com.google.android.gms.internal.play_billing.zzb
import com.garnozo.mobile.room.avroom.widget.micro.MicroTask
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import delegate.WeakHolder
import handler.WeakHandler
import org.slf4j.helpers.a_2
import java.lang.ref.WeakReference

class BillingManager(val activityRef: WeakReference<FragmentActivity>, lifecycle: y_2, activity: BaseMvpBillingActivity) :
    i_2 {

    companion object {
        const val DEFAULT_CLIENT_ID = 1

        fun destroy(billingManager: BillingManager) {

            // Pending handler messages are dropped first, so no queued work can run against the
            // client while it is being torn down.
            billingManager.handler.removeCallbacksAndMessages(null)

            a_2.l(LoggerHolder.nopLogger, "Destroying the manager.")

            val billingClientWrapper = billingManager.getBillingClient()
            // Teardown happens only for a live, CONNECTED client. A null wrapper or any other
            // state leaves only the handler cleared and the log line written.
            if (billingClientWrapper != null && billingClientWrapper.state == BillingClient.ConnectionState.CONNECTED) {
                val _billingClientWrapper = billingManager.getBillingClient()
                if (_billingClientWrapper != null) {
                    _billingClientWrapper.reportError(BillingErrors.errorOf(12))
                    try {
                        val broadcastReceiverHolder = _billingClientWrapper.receivers
                        if (null != broadcastReceiverHolder) {
                            val context = broadcastReceiverHolder.b as Context
                            (broadcastReceiverHolder.e as ReceiverHolder).unregister(
                                context
                            )
                            (broadcastReceiverHolder.f as ReceiverHolder).unregister(
                                context
                            )
                        }
                        val serviceConnectionHolder = _billingClientWrapper.connectionHolder
                        if (null != serviceConnectionHolder) {
                            val lock = serviceConnectionHolder.lock
                            // The listener is cleared and the disposed flag is set under the
                            // holder's lock, so another thread holding the same lock sees both
                            // changes together.
                            synchronized(lock) {
                                serviceConnectionHolder.listener = null
                                serviceConnectionHolder.isDisposed = true
                            }
                        }
                        val serviceConnection = _billingClientWrapper.connectionHolder
                        // The service is unbound only when both the connection and the service are
                        // present. The connection reference is then nulled so a second call cannot
                        // unbind it again.
                        if (null != serviceConnection && null != _billingClientWrapper.service) {
                            zzb.zzj("BillingClient", "Unbinding from service.")
                            _billingClientWrapper.context.unbindService(serviceConnection)
                            _billingClientWrapper.connectionHolder = null
                        }
                        _billingClientWrapper.service = null
                        val executorService = _billingClientWrapper.executor
                        if (executorService != null) {
                            // shutdownNow interrupts tasks that are already running and discards
                            // queued ones. The field is nulled afterwards.
                            executorService.shutdownNow()
                            _billingClientWrapper.executor = null
                        }
                    } catch (e: Exception) {
                        // Any failure during teardown is logged here rather than thrown to the
                        // caller.
                        zzb.zzl("BillingClient", "There was an exception while ending connection!", e)
                    } finally {
                        // Runs even after an exception, so the client always ends up CLOSED once
                        // this branch is entered.
                        _billingClientWrapper.state = BillingClient.ConnectionState.CLOSED
                    }
                }
            }

        }
    }

    var isReady = false
    var isDestroyed = false
    private val clientId: Int
    /**
     * Both delegated properties can read back as null, so every caller checks them before use.
     */
    private var _billingClient: BillingClientWrapper? by WeakHolder()
    private var _billingUpdatesListener: BillingManagerDelegate? by WeakHolder()
    private val purchases: ArrayList<Purchase>

    // Purchase tokens already handed over for acknowledging or consuming
    private val processedTokens: HashSet<String>
    private var isActive = true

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
        val logger = LoggerHolder.nopLogger
        a_2.l(logger, "Creating Billing client.")
        lifecycle.a(BillingLifecycleObserver(this))
        _billingUpdatesListener = activity
        val current = activityRef.get()
        if (current != null) {
            // The client is built only while the activity is alive. Otherwise _billingClient stays
            // null and destroy has nothing to close.
            _billingClient = BillingClientWrapper(g0_2(14), current, this)
        }
        val uiActivity = activityRef.get()
        if (uiActivity == null) {
            a_2.n(logger, "startServiceConnection --> current activity is recycled.")
        } else {
            uiActivity.runOnUiThread(DispatchRunnable(this, 12))
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        a_2.l(LoggerHolder.nopLogger, "Acknowledge purchase.")
        val tokens = processedTokens
        // A repeated token returns here. The token is added before the activity check, so if the
        // activity is gone the purchase stays marked and a later call for it is ignored.
        if (tokens.contains(purchase.purchaseToken)) {
            return
        }
        val token = purchase.purchaseToken
        tokens.add(token)
        val current = activityRef.get() ?: return
        // The final argument is the only difference from consumeAsync, which passes 0.
        current.runOnUiThread(PurchaseRunnable(purchase, this, 1))
    }

    fun consumeAsync(purchase: Purchase) {
        a_2.l(LoggerHolder.nopLogger, "consume Async.")
        val tokens = processedTokens
        // This method shares the token set with acknowledgePurchase. For example, a token
        // acknowledged first makes a later consumeAsync for the same purchase return here.
        if (tokens.contains(purchase.purchaseToken)) {
            return
        }
        val token = purchase.purchaseToken
        tokens.add(token)
        val current = activityRef.get() ?: return
        current.runOnUiThread(PurchaseRunnable(purchase, this, 0))
    }

    fun getBillingClient(): BillingClientWrapper? = _billingClient

    fun getBillingUpdatesListener(): BillingManagerDelegate? = _billingUpdatesListener

    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    fun onPurchasesUpdated(responseCode: PurchaseResult, list: List<Purchase>?) {
        // Purchases arriving from the billing library are always flagged as new.
        notifyPurchasesUpdated(responseCode, list, true)
    }

    fun notifyPurchasesUpdated(responseCode: PurchaseResult, list: List<Purchase>?, isNew: Boolean) {
        val current = activityRef.get()
        // Without a live activity the update is dropped, and the listener never hears about it.
        if (current == null) {
            a_2.n(LoggerHolder.nopLogger, "onPurchasesUpdated --> current activity is recycled.")
            return
        }
        a_2.l(LoggerHolder.nopLogger, "onPurchasesUpdated --> runOnUiThread.")
        current.runOnUiThread(
            com.jph.takephoto.compress.a_2(
                2,
                responseCode,
                this,
                list,
                isNew
            )
        )
    }

    fun onQueryInventoryFinished(billingResult: PurchaseResult, purchaseList: List<Purchase>?, isTest: Boolean) {
        val responseCode = billingResult.responseCode
        // Any response code other than 0 (OK) quits without clearing the cached purchases and
        // without notifying the listener.
        if (responseCode != 0) {
            a_2.n(LoggerHolder.nopLogger, "Billing client was null or result code ($responseCode) was bad - quitting")
            return
        }
        a_2.l(LoggerHolder.nopLogger, "Query inventory was successful.")
        this.purchases.clear()
        // The cache is cleared before notifying, and isTest is forwarded as the isNew flag.
        notifyPurchasesUpdated(billingResult, purchaseList, isTest)
    }

    fun queryPurchases(skuType: String, isTest: Boolean) {
        val current = activityRef.get()
        if (current == null) {
            a_2.n(LoggerHolder.nopLogger, "queryPurchases --> current activity is recycled.")
            return
        }
        // The query is posted to the UI thread, like the other client calls.
        current.runOnUiThread(MicroTask(this, skuType, isTest))
    }
}
