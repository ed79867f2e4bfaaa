/*
 * Runs a Google Play in-app purchase from the server order through verification to consumption, as
 * a base activity that the wallet presenter calls back into. onOrderCreated launches the billing
 * flow through the billing manager, onPayResult passes the returned purchase to verifyOrder, and
 * verifyOrder asks the presenter to check it with the server. onCoinUpdated or onBalanceUpdated
 * then consumes or acknowledges the purchase, and onConsumeOrAcknowledgeFinished reports the
 * result and sends tracking events. Purchases that cannot be settled yet are pushed onto a stack
 * with a falling retry count and drained one at a time by processNextCheckOrder, which closes the
 * loading dialog once the stack is empty. Server order numbers are kept per product id, both in
 * memory and in DemoCache, so a later check can reuse them.
 */
package com.garnozo.mobile.ui.me.wallet.activity

import android.os.Bundle

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.wallet.presenter.PayPresenter
import com.jph.takephoto.app.TakePhotoMvpActivity
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.launchMain
import com.pelridor.xchat_core.manager.branch.BranchTrackManager
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.NetworkUtils
import com.pelridor.xchat_framework.util.util.SingleToastUtil

import app.wallet.WalletDataCallback

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.Stack

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay

import billing.ChargeOrder
import billing.OrderInfo

import analytics.AppsFlyerTracker

import app.billing.BillingCallback
import app.billing.BillingManager
import app.billing.PurchaseListener

/**
 * V is the callback type the presenter P reports to. _billingManager is only set in onCreate, so
 * no billing method may run before super.onCreate has finished.
 */
abstract class BaseMvpBillingActivity<V : WalletDataCallback, P : PayPresenter<V>> : TakePhotoMvpActivity<V, P>(),
        WalletDataCallback, BillingCallback, PurchaseListener {

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * lateinit, so any access before onCreate throws.
     */
    protected lateinit var _billingManager: BillingManager //谷歌充值管理
    /**
     * Read from the RECHARGE_TYPE extra, defaulting to 0, and sent with every server order check.
     */
    private var rechargeType: Int = 0 //充值类型
    /**
     * startGooglePay stops early while this is null. Its money becomes the reported revenue, with
     * 0.0 used when it is null.
     */
    var currentRechargeItem: ChargeItemInfo? = null //当前充值的item
    /**
     * Set by onPaySuccess and read after consumption for attribution events. It keeps the last
     * order until it is replaced.
     */
    private var currentOrder: ChargeOrder? = null
    /**
     * In this class it is only ever set to false, in onOrderCreated and onErrorMessage.
     */
    var payInProgress = false   //支付是否正在进行
    /**
     * LIFO, so the most recently queued purchase is retried first.
     */
    private val pendingCheckOrders = Stack<OrderInfo>()
    /**
     * Checked against the product id of a finished purchase. A match suppresses the success toast
     * once and is then removed.
     */
    val ignoredOrderIds = HashSet<String>()
    /**
     * Maps product id to server order number, mirroring the DemoCache entries. Entries are removed
     * once a purchase carrying a Google order id is settled.
     */
    private val orderNumMap = HashMap<String, String>()
    // 【start】获取订单接口
    override fun onOrderCreated(orderNum: String?, productId: String, sessionId: String?) {
        // Reset before validation, so every outcome leaves the flag false.
        payInProgress = false
        LogUtil.e("BillingLoggerImpl:App", "generateOrderResultSuccess --> 后台下单成功 订单 = $orderNum rechargeType = $rechargeType")
        // Without a server order number no Google flow is started, and the failure is reported to
        // the subclass.
        if (orderNum.isNullOrEmpty()) {
            AppsFlyerTracker.trackEvent2(this@BaseMvpBillingActivity, "wallet_on_purchases_error")
            FirebaseStatisticManager.onFirebaseEvent("wallet_on_purchases_error")
            notifyPayResult("{success:false, error:'generator order error, orderNum is empty'}")
            LogUtil.i("BillingLoggerImpl:App", "generateOrderResultSuccess --> orderNum is null or empty.")
            toast(getString(R.string.pay_exception))
            return
        }
        val billingManager = _billingManager
        // When the client is not connected the method returns with no toast and no notifyPayResult
        // call.
        if (!billingManager.isConnected) {
            BillingManager.logger.warn(BillingManager.TAG, "querySkuDetailsAsyncAndLaunchBillingFlow : Google service is not connected.")
            return
        }
        BillingManager.logger.info(BillingManager.TAG, "Query skuDetails async and launch billing flow.")
        // activityRef is weak; if the activity is already gone, the launch is skipped.
        val activity = billingManager.activityRef.get() ?: return
        // The launch is posted to the referenced activity's UI thread with the product id, session
        // id and server order number.
        activity.runOnUiThread {
            billingManager.launchBillingFlow(productId, sessionId, this@BaseMvpBillingActivity, orderNum)
        }
    }

    /**
     * With the network up, the message is treated as a server refusal: it is shown and the order
     * is dropped. Offline, the order is requeued with one fewer try. In both cases the queue keeps
     * draining.
     */
    override fun onPayInfoLoaded(errorMsg: String?, orderInfo: OrderInfo) {
        if (NetworkUtils.isNetworkAvailable(this@BaseMvpBillingActivity)) {
            toast(errorMsg)
            LogUtil.d("BillingLoggerImpl:App", "checkOrderResultFail $errorMsg")
        } else {
            addCheckErrorOrder(orderInfo)
        }
        processNextCheckOrder()
    }

    override fun onErrorMessage(errorMsg: String) {
        payInProgress = false
        SingleToastUtil.showToast(errorMsg)
    }

    override fun onPayResult(orderNum: String?, orderInfo: OrderInfo) {
        verifyOrder(orderNum, orderInfo)
    }

    /**
     * Only logs, tracks and toasts. It does not touch payInProgress or call notifyPayResult.
     */
    fun handlePayError(errorCode: Int, errorMsg: String?) {
        AppsFlyerTracker.trackEvent2(this@BaseMvpBillingActivity, "wallet_on_purchases_error")
        FirebaseStatisticManager.onFirebaseEvent("wallet_on_purchases_error")
        LogUtil.i("BillingLoggerImpl:App", "payError --> errorCode : $errorCode ; errorMsg : $errorMsg.")
        toast(R.string.pay_exception)
    }

    fun startGooglePay() {
        LogUtil.i("BillingLoggerImpl:App", "开始调用谷歌充值")
        val servicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        when (servicesAvailable) {
            ConnectionResult.SUCCESS -> {
                if (currentRechargeItem == null) {
                    LogUtil.i("BillingLoggerImpl:App", "startGooglePay --> launch google service, but current rechargeItem is null or empty.")
                    return
                }
                // No purchase is launched here. This queries owned in-app purchases first, and the
                // launch happens later in onOrderCreated.
                _billingManager.queryPurchases(BillingClient.SkuType.INAPP, false)
            }
            // SERVICE_INVALID only shows a specific toast. Every other non-success code also
            // reports failure to the subclass.
            ConnectionResult.SERVICE_INVALID -> toast(R.string.google_play_service_not_available)

            else -> {
                AppsFlyerTracker.trackEvent2(this@BaseMvpBillingActivity, "wallet_on_purchases_error")
                FirebaseStatisticManager.onFirebaseEvent("wallet_on_purchases_error")
                notifyPayResult("{success:false, error:'start google play error, isGooglePlayServicesAvailable error'}")
                LogUtil.i("BillingLoggerImpl:App", "startGooglePay --> servicesAvailable : $servicesAvailable.")
                toast(R.string.pay_exception)
            }
        }
    }

    /**
     * Asks the server for an order for the current recharge item once no owned purchase is left to
     * settle; onOrderCreated then launches its Play purchase.
     */
    fun generateOrder() {
        val item = currentRechargeItem ?: return
        mvpPresenter.generateOrder(item.chargeProdId, rechargeType, BillingClient.SkuType.INAPP)
    }

    /**
     * No-op hook that receives a JSON-like status string, for example {success:true,error:null}.
     */
    open fun notifyPayResult(errorMap: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        rechargeType = intent.getIntExtra("RECHARGE_TYPE", 0)
        intent.getBooleanExtra("RECHARGE_REFRESH", false)
        // The manager gets a weak reference to this activity, its lifecycle, and this activity as
        // callback.
        _billingManager = BillingManager(WeakReference(this@BaseMvpBillingActivity), lifecycle, this)
    }

    /**
     * No-op hook, called last after a successful consume or acknowledge.
     */
    open fun onPurchaseCompleted() {

    }

    /**
     * In-app items are consumed, which makes them purchasable again. Other product types are only
     * acknowledged.
     */
    override fun onBalanceUpdated(orderInfo: OrderInfo) {
        val isProductId = BillingClient.SkuType.INAPP == orderInfo.productType
        val purchase = orderInfo.purchase
        if (isProductId) {
            _billingManager.consumePurchase(purchase)
        } else {
            _billingManager.acknowledgePurchase(purchase)
        }
    }

    /***
     * @param orderNum 服务器订单id
     * 验证订单结果
     * */
    fun verifyOrder(orderNum: String?, orderInfo: OrderInfo) {
        // A null or empty order number becomes "", so checkOrder always gets a non-null id.
        val orderId = if (orderNum.isNullOrEmpty()) "" else orderNum!!
        val purchase = orderInfo.purchase
        val purchaseState = purchase.purchaseState
        val manager = dialogManager
        // The loading dialog is shown only if none is showing, so repeated verifications during a
        // drain do not stack dialogs.
        if (manager.dialog?.isShowing != true) {
            manager.showProgressDialog(getString(R.string.order_check))
        }

        LogUtil.i("BillingLoggerImpl:App", "订单校验 rechargeType = $rechargeType orderNum = $orderNum googleOrderId = ${purchase.orderId} purchaseState : ${purchaseState}.")
        when (purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                LogUtil.i("BillingLoggerImpl:App", "verifyOrder --> PURCHASED.")
                mvpPresenter.checkOrder(rechargeType, orderId, purchase.originalJson, purchase.signature, orderInfo)
            }
            // Unsettled purchases are queued and checked again later instead of going to the
            // server.
            Purchase.PurchaseState.UNSPECIFIED_STATE, Purchase.PurchaseState.PENDING -> {
                LogUtil.i("BillingLoggerImpl:App", "verifyOrder --> ${if (purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) "UNSPECIFIED_STATE" else "PENDING"}.")
                // 暂存订单，延迟后再处理剩余订单
                launchMain {
                    LogUtil.i("BillingLoggerImpl:App", "process Order Purchase add order Info.")
                    addCheckErrorOrder(orderInfo)
                    // Suspends inside the launchMain coroutine, so the UI is not blocked. A
                    // purchase arriving with checkCount 3 is queued with 2 and retried after 2000
                    // ms.
                    delay(2000L)
                    LogUtil.d("BillingLoggerImpl:App", "processOrderPurchaseState")
                    processNextCheckOrder()
                }
            }
        }
    }

    /**
     * 借口返回异常则暂时保存该结果，后续查询是否付款成功，如果成功则校验服务器、发货
     */
    fun addCheckErrorOrder(orderInfo: OrderInfo) {
        LogUtil.i("BillingLoggerImpl:App", "addCheckErrorOrder --> orderId : ${orderInfo.purchase.orderId} ; checkCount : ${orderInfo.checkCount}.")
        // The decrement happens before the test. Starting from 3: 3→2 queued, 2→1 queued, 1→0
        // dropped. A count of 1 or less is dropped at once.
        val checkCount = --orderInfo.checkCount
        val purchase = orderInfo.purchase
        if (checkCount > 0) {
            LogUtil.i("BillingLoggerImpl:App", "addCheckErrorOrder --> changed orderId : ${purchase.orderId} ; checkCount : ${orderInfo.checkCount}.")
            //先记录后续再查询
            pendingCheckOrders.add(orderInfo)
        } else {
            LogUtil.i("BillingLoggerImpl:App", "addCheckErrorOrder --> order check error, orderID : ${purchase.orderId}.")
        }
    }

    /**
     * 处理剩余订单
     */
    fun processNextCheckOrder() {
        // This is the only place the loading dialog is dismissed, once nothing is left to check.
        if (pendingCheckOrders.isEmpty()) {
            // 没有剩余订单时关闭加载框
            runOnUiThread {
                dialogManager.dismissDialog()
            }
            return
        }
        val item = pendingCheckOrders.pop()
        // The paths that follow come back here (onPayInfoLoaded, the pending branch of
        // verifyOrder, onConsumeOrAcknowledgeFinished), so the stack drains one purchase per
        // round.
        checkNoConsumeGoogleOrder(item)
    }

    override fun onCoinUpdated(orderInfo: OrderInfo) {
        val billingManager = _billingManager
        val purchase = orderInfo.purchase
        @Suppress("DEPRECATION")
        val productId = if (billingManager.productDetailsSupported) purchase.products[0] else purchase.skus[0]
        val googleOrderId = purchase.orderId
        // The cached order number is cleared only when Google supplied an order id.
        if (!googleOrderId.isNullOrEmpty()) {
            DemoCache.removeOrderNum(mvpPresenter.currentUserId, productId)
            orderNumMap.remove(productId)
        }
        // Same consume-or-acknowledge rule as onBalanceUpdated.
        if (BillingClient.SkuType.INAPP == orderInfo.productType) {
            _billingManager.consumePurchase(purchase)
        } else {
            _billingManager.acknowledgePurchase(purchase)
        }
    }

    /**
     * 检查未消耗的谷歌订单
     */
    fun checkNoConsumeGoogleOrder(orderInfo: OrderInfo) {
        val billingManager = _billingManager
        val purchase = orderInfo.purchase
        @Suppress("DEPRECATION")
        val productId = if (billingManager.productDetailsSupported) purchase.products[0] else purchase.skus[0]
        // Only the in-memory map is consulted here, not DemoCache.
        val cacheOrderNum = orderNumMap[productId]
        if (!cacheOrderNum.isNullOrEmpty()) {
            // A known server order number skips the server lookup and goes straight to
            // verification.
            verifyOrder(cacheOrderNum, orderInfo)
            return
        }
        LogUtil.i("BillingLoggerImpl:App", "checkNoConsumeGoogleOrder --> " + purchase.orderId)
        //从服务器获取订单信息 返回结果查询消耗
        mvpPresenter.checkNoConsumeGoogleOrder(orderInfo, purchase.orderId, mvpPresenter.currentUserId, productId, rechargeType, BillingClient.SkuType.INAPP)
    }

    /**
     * Runs after consumption or acknowledgement ends. orderNum is the server order number tied to
     * the purchase.
     */
    fun onConsumeOrAcknowledgeFinished(orderNum: String?, purchase: Purchase) {
        val billingManager = _billingManager
        @Suppress("DEPRECATION")
        val sku = if (billingManager.productDetailsSupported) purchase.products[0] else purchase.skus[0]
        val googleOrderId = purchase.orderId
        if (!googleOrderId.isNullOrEmpty()) {
            DemoCache.removeOrderNum(mvpPresenter.currentUserId, sku)
            orderNumMap.remove(sku)
        }
        // A suppressed product id loses its entry after one use, so the next purchase of it toasts
        // again.
        if (ignoredOrderIds.contains(sku)) {
            ignoredOrderIds.remove(sku)
        } else if (!orderNum.isNullOrEmpty()) {
            toast(getString(R.string.pay_success))
        }
        // The queue advances before the outcome is reported, so the next pending purchase starts
        // whatever this one's result is.
        processNextCheckOrder()
        // With no server order number the result is reported as a failure, and no success or
        // attribution events are sent.
        if (orderNum.isNullOrEmpty()) {
            AppsFlyerTracker.trackEvent2(this@BaseMvpBillingActivity, "wallet_on_purchases_error")
            FirebaseStatisticManager.onFirebaseEvent("wallet_on_purchases_error")
            notifyPayResult("{success:false, error:'purchases error, onAcknowledge token is empty'}")
            LogUtil.i("BillingLoggerImpl:App", "onConsumeOrAcknowledgeFinished --> pay error.")
            toast(getString(R.string.pay_exception))
            return
        }

        AppsFlyerTracker.trackEvent2(this@BaseMvpBillingActivity, "wallet_on_purchases")
        FirebaseStatisticManager.onFirebaseEvent("wallet_on_purchases")

        currentOrder?.run {
            // Example: money 4.99 gives revenue "4.99" in USD; with no current item it is "0.0".
            val payMoney = (currentRechargeItem?.money ?: 0.0).toString()
            val eventValues = HashMap<String, Any?>()
            eventValues["af_revenue"] = payMoney
            // Inside run, this.sku refers to the ChargeOrder's sku.
            eventValues["af_content_id"] = this.sku
            eventValues["af_content_type"] = type
            eventValues["af_currency"] = "USD"
            AppsFlyerLib.getInstance().trackEvent(this@BaseMvpBillingActivity, "af_purchase", eventValues)
        }
        // Receives both the current order and the current item, either of which may be null here.
        BranchTrackManager.completePurchase(currentOrder, currentRechargeItem)

        LogUtil.i("BillingLoggerImpl:App", "onConsumeOrAcknowledgeFinished --> SUCCESS.")
        notifyPayResult("{success:true,error:null}")
        onPurchaseCompleted()
    }


    /**
     * currentOrder is replaced even when no order number arrives. A valid number is saved under
     * the charge order's sku, both persistently and in memory.
     */
    fun onPaySuccess(orderNum: String?, chargeOrder: ChargeOrder) {
        currentOrder = chargeOrder
        if (!orderNum.isNullOrEmpty()) {
            val sku = chargeOrder.sku
            LogUtil.i("BillingLoggerImpl:App", "paySuccess --> orderId is valid, save order number. $sku $orderNum")
            DemoCache.saveOrderNumber(mvpPresenter.currentUserId, sku, orderNum)
            orderNumMap.put(sku, orderNum!!)
        } else {
            LogUtil.i("BillingLoggerImpl:App", "paySuccess --> orderId is null or empty.")
        }
    }

}
