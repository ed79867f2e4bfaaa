/*
 * Order model of the wallet's Play purchases. createOrder asks the backend for a new order
 * number for a product and recharge type, sending the device IP as WalletModel.generateOrder
 * does; PayPresenter calls it when a purchase Google still holds has no order on the server.
 */
package com.garnozo.mobile.ui.me.wallet.model

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.NetworkUtils

class ChargeOrderModel : BaseMvpModel() {

    fun createOrder(productId: String, type: Int, callBack: HttpRequestCallBack<*>) {
        val params = defaultParams
        params["chargeProdId"] = productId
        params["type"] = type.toString()
        params["clientIp"] = NetworkUtils.getIPAddress(BasicConfig.INSTANCE.appContext) ?: ""
        postRequest(UriProvider.generateOrder(), params, callBack)
    }
}
