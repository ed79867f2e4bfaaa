/*
 * Gives payment screens a presenter that forwards order and wallet requests to a lazily created
 * WalletModel and turns each HTTP callback into a call on the attached view. Every view call goes
 * through mvpView?, so a response that arrives after the view is detached is ignored. Subclasses
 * choose a view type derived from PayView and reuse these methods unchanged.
 */
package com.garnozo.mobile.ui.me.wallet.presenter

import pay.PayChannel
import com.garnozo.mobile.ui.me.wallet.model.WalletModel
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.pay.bean.WalletInfo
import payview.PayView
import kotlin.LazyThreadSafetyMode

/**
 * 支付相关Presenter的基础封装
 */
open class PayPresenter<T : PayView> : BaseMvpPresenter<T>() {

    /**
     * Model
     */
    protected val payModel by lazy(LazyThreadSafetyMode.NONE) { WalletModel() }

    /**
     * 查询订单状态
     *
     * @param orderNum
     */
    fun checkOrder(orderNum: String, orderInfo: PayChannel, type: Int) {
        // Both outcomes dismiss the dialog before reporting. The same orderInfo is passed back so
        // the view can match the result to its purchase.
        payModel.checkOrder(orderNum, orderInfo, type, object : HttpRequestCallBack<Any>() {
            override fun onSuccess(message: String?, response: Any?) {
                mvpView?.dismissDialog()
                mvpView?.onCheckOrderSuccess(orderInfo, message)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.dismissDialog()
                mvpView?.onCheckOrderFail(orderInfo, msg)
            }
        })
    }

    /**
     * 生成订单
     *
     * @param productId 产品Id
     * @param type         渠道
     * @param skuType      商品描述
     */
    fun generateOrder(productId: String, type: Int, skuType: String) {
        // Only success reaches the view; a failure calls nothing. generateOrderWithFeedback
        // differs here, reporting failures through onGenerateOrderFail.
        payModel.generateOrder(productId, type, object : HttpRequestCallBack<String>() {
            override fun onSuccess(message: String?, response: String?) {
                // productId and skuType are captured from the call and echoed back with the
                // server's message and order response.
                mvpView?.onGenerateOrder(message, response, productId, skuType)
            }
            override fun onFailure(code: Int, msg: String?) {}
        })
    }

    /**
     * 生成订单并提供反馈信息
     *
     * @param productId 产品Id
     * @param type         渠道
     * @param skuType      商品描述
     */
    fun generateOrderWithFeedback(productId: String, type: Int, skuType: String) {
        payModel.generateOrder(productId, type, object : HttpRequestCallBack<String>() {
            override fun onSuccess(message: String?, response: String?) {
                mvpView?.onGenerateOrderSuccess(message, response, productId, skuType)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.onGenerateOrderFail(msg)
            }
        })
    }

    /**
     * 获取钱包的详情
     *
     * @param noCache 是否跳过缓存
     */
    fun loadWalletInfo(noCache: Boolean) {
        payModel.getWalletInfo(noCache, object : HttpRequestCallBack<WalletInfo>() {
            override fun onSuccess(message: String?, info: WalletInfo?) {
                // A success with no WalletInfo body is treated as a failure, passing the server
                // message on to onGetWalletInfoFail.
                if (info != null) {
                    mvpView?.onGetWalletInfo(info)
                } else {
                    mvpView?.onGetWalletInfoFail(message)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.onGetWalletInfoFail(msg)
            }
        })
    }
}
