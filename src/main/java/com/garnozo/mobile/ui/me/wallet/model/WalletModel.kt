/*
 * Builds request parameters for the wallet, order, bill-history and charge-list endpoints and
 * sends them through the HTTP layer, handing each response to the caller's callback. Every method
 * starts from defaultParams and adds its own keys on top. generateOrder requests a new order for a
 * product and the device IP. checkOrder sends an order id together with the signature and signed
 * data taken from the PayChannel's purchase.
 */
package com.garnozo.mobile.ui.me.wallet.model

import pay.PayChannel
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_core.pay.bean.WalletInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.NetworkUtils

class WalletModel : BaseMvpModel() {

    companion object

    fun getWalletInfo(noCache: Boolean, callBack: HttpRequestCallBack<WalletInfo>) {
        val params = defaultParams
        // In HTTP caching terms, no-cache forces a fresh response while max-stale accepts a stored
        // one even if it has expired.
        params["Cache-Control"] = if (noCache) "no-cache" else "max-stale"
        OkHttpManager.getInstance().getRequest(
            UriProvider.getWalletInfos(),
            params,
            callBack
        )
    }

    fun checkOrder(
        orderNum: String,
        orderInfo: PayChannel,
        type: Int,
        callBack: HttpRequestCallBack<*>
    ) {
        val params = defaultParams
        params["orderId"] = orderNum
        params["type"] = type.toString() + ""
        params["signtureData"] = orderInfo.purchase.signatureData
        params["signture"] = orderInfo.purchase.signature
        postRequest(UriProvider.checkOrder(), params, callBack)
    }

    fun generateOrder(
        productId: String, type: Int,
        callBack: HttpRequestCallBack<*>
    ) {
        val params = defaultParams
        params["chargeProdId"] = productId
        params["type"] = type.toString() + ""
        // The IP is looked up at call time; when none is returned an empty string is sent, so the
        // clientIp key is always present.
        val clientIp = NetworkUtils.getIPAddress(BasicConfig.INSTANCE.appContext)
        params["clientIp"] = clientIp ?: ""
        postRequest(UriProvider.generateOrder(), params, callBack)
    }

    /**
     * The three bill queries differ only in their type value (1, 6 or 4); each asks for page
     * pageNo holding 50 entries with coinType 1 for the given date.
     */
    fun getBillsType1(pageNo: Int, date: Long, callBack: HttpRequestCallBack<*>) {
        val params = defaultParams
        params["pageNo"] = pageNo.toString() + ""
        params["pageSize"] = "50"
        params["date"] = date.toString() + ""
        params["type"] = "1"
        params["coinType"] = "1"
        getRequest(UriProvider.getBillsRecordV2(), params, callBack)
    }

    fun getBillsType6(pageNo: Int, date: Long, callBack: HttpRequestCallBack<*>) {
        val params = defaultParams
        params["pageNo"] = pageNo.toString() + ""
        params["pageSize"] = "50"
        params["date"] = date.toString() + ""
        params["type"] = "6"
        params["coinType"] = "1"
        getRequest(UriProvider.getBillsRecordV2(), params, callBack)
    }

    fun getBillsType4(pageNo: Int, date: Long, callBack: HttpRequestCallBack<*>) {
        val params = defaultParams
        params["pageNo"] = pageNo.toString() + ""
        params["pageSize"] = "50"
        params["date"] = date.toString() + ""
        params["type"] = "4"
        params["coinType"] = "1"
        getRequest(UriProvider.getBillsRecordV2(), params, callBack)
    }

    /**
     * Charge products are requested with channelType 1 through OkHttpManager directly rather than
     * through the base class's getRequest.
     */
    fun getChargeList(callBack: HttpRequestCallBack<*>) {
        val params = defaultParams
        params["channelType"] = "1"
        OkHttpManager.getInstance().getRequest(UriProvider.getChargeList(), params, callBack)
    }
}
