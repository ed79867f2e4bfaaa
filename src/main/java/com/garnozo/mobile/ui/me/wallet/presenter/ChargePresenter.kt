/*
 * Loads the wallet screen's billing data for the bound view: recharge bill pages, game bill pages,
 * gift or other spending pages, the list of recharge items, and a banner. Each loader builds a
 * parameter map from the model's defaults, adds paging, date and filter keys, and sends a GET
 * request with a dedicated callback. Each callback forwards the result to one view method and
 * passes null when the request fails, so the view always receives an answer. The view can be
 * absent when a response arrives, so every callback reaches it through a safe call.
 */
package com.garnozo.mobile.ui.me.wallet.presenter

import com.garnozo.mobile.ui.me.bills.fragment.BillExpenseType
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.bills.bean.ExpendInfo
import com.pelridor.xchat_core.bills.bean.ExpendListInfo
import com.pelridor.xchat_core.bills.bean.GameBillInfo
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import app.wallet.WalletDataCallback

class ChargePresenter : PayPresenter<WalletDataCallback>() {

    /**
     * Unlike the inner callbacks below, this one is nested without access to the outer instance,
     * so it is given the presenter and reaches the view through it.
     */
    class BannerCallback(private val presenter: ChargePresenter) : HttpRequestCallBack<BannerInfo>() {
        override fun onFailure(code: Int, msg: String) {
            presenter.mvpView?.onBannerLoaded(null)
        }

        override fun onSuccess(msg: String?, response: BannerInfo?) {
            presenter.mvpView?.onBannerLoaded(response)
        }
    }

    private inner class BillsCallback : HttpRequestCallBack<ExpendListInfo<ExpendInfo?>?>() {
        override fun onFailure(code: Int, msg: String) {
            mvpView?.onCoinRecordsLoaded(null)
        }

        override fun onSuccess(msg: String?, response: ExpendListInfo<ExpendInfo?>?) {
            mvpView?.onCoinRecordsLoaded(response?.billList)
        }
    }

    /**
     * Results go to onGiftsLoaded, even though the request is built by getGameBillsList.
     */
    private inner class GameBillsCallback : HttpRequestCallBack<ExpendListInfo<GameBillInfo?>?>() {
        override fun onFailure(code: Int, msg: String) {
            mvpView?.onGiftsLoaded(null)
        }

        override fun onSuccess(msg: String?, response: ExpendListInfo<GameBillInfo?>?) {
            mvpView?.onGiftsLoaded(response?.billList)
        }
    }

    /**
     * Results go to onOrderListLoaded, and the request is built by getGiftExpendBills.
     */
    private inner class GiftBillsCallback : HttpRequestCallBack<ExpendListInfo<ExpendInfo?>?>() {
        override fun onFailure(code: Int, msg: String) {
            mvpView?.onOrderListLoaded(null)
        }

        override fun onSuccess(msg: String?, response: ExpendListInfo<ExpendInfo?>?) {
            mvpView?.onOrderListLoaded(response?.billList)
        }
    }

    private inner class ChargeListCallback : HttpRequestCallBack<List<ChargeItemInfo?>?>() {
        override fun onFailure(code: Int, msg: String) {
            // Only this callback shows the server message to the user; it then reports null so the
            // view can still finish its loading state.
            mvpView?.toast(msg)
            mvpView?.onPayTypesLoaded(null)
        }

        override fun onSuccess(msg: String?, response: List<ChargeItemInfo?>?) {
            mvpView?.onPayTypesLoaded(response)
        }
    }

    /**
     * Pages of 50 records are requested; chargeType 0 means no charge filter, so the key is left
     * out and all charge types come back.
     */
    fun getBillsList(pageNo: Int, chargeType: Int, date: Long) {
        with(walletModel) {
            val callback = BillsCallback()
            val params = defaultParams
            params.put("pageNo", pageNo.toString())
            params.put("pageSize", 50.toString())
            params.put("date", date.toString())
            // 4 = 充值账单
            params.put("type", "4")
            params.put("coinType", "1")
            if (chargeType != 0) {
                params.put("chargeType", chargeType.toString())
            }
            getRequest(UriProvider.getBillsRecordV2(), params, callback)
        }
    }
    /**
     * Same page size and endpoint as the recharge bills, but with type 6 and gameFlag set;
     * gameType 0 leaves out the game filter.
     */
    fun getGameBillsList(pageNo: Int, gameType: Int, date: Long) {
        with(walletModel) {
            val callback = GameBillsCallback()
            val params = defaultParams
            params.put("pageNo", pageNo.toString())
            params.put("pageSize", 50.toString())
            params.put("date", date.toString())
            params.put("type", "6")
            params.put("coinType", "1")
            params.put("gameFlag", "1")
            if (gameType != 0) {
                params.put("gameType", gameType.toString())
            }
            getRequest(UriProvider.getBillsRecordV2(), params, callback)
        }
    }
    fun getGiftExpendBills(pageNo: Int, giftType: Int, date: Long) {
        // Maps the tab's type to the server's bill type, with gifts as the fallback, so a giftType
        // matching neither DRESS_MALL nor OTHER still requests gift bills.
        var expendType = when (giftType) {
            BillExpenseType.DRESS_MALL.type -> {
                // 7 = 商城消费
                7
            }
            BillExpenseType.OTHER.type -> {
                // 8 = 其它消费
                8
            }
            else -> {
                // 1 = 礼物
                1
            }
        }
        // Only the three gift kinds become a condition, and anything else gives 0. For example, a
        // giftType equal to LUCKY_GIFT's type, and matching neither DRESS_MALL nor OTHER, sends
        // type 1 with giftCondition set to that value.
        val giftCondition = when (giftType) {
            BillExpenseType.NORMAL_GIFT.type -> {
                BillExpenseType.NORMAL_GIFT.type
            }
            BillExpenseType.LUCKY_GIFT.type -> {
                BillExpenseType.LUCKY_GIFT.type
            }
            BillExpenseType.CRAZY_GIFT.type -> {
                BillExpenseType.CRAZY_GIFT.type
            }
            else -> 0
        }
        with(walletModel) {
            val callback = GiftBillsCallback()
            val params = defaultParams
            params.put("pageNo", pageNo.toString())
            params.put("pageSize", 50.toString())
            params.put("date", date.toString())
            params.put("type", expendType.toString())
            params.put("coinType", "1")
            // A condition of 0 is never sent, so a matched gift type whose value is 0 behaves the
            // same as no filter.
            if (giftCondition != 0) {
                params.put("giftCondition", giftCondition.toString())
            }
            getRequest(UriProvider.getBillsRecordV2(), params, callback)
        }
    }

    /**
     * Loads the wallet banner; BannerCallback hands it, or null on a failure, to onBannerLoaded.
     */
    fun getBanner() {
        OkHttpManager.getInstance().getRequest(UriProvider.getWalletBanner(), walletModel.defaultParams, BannerCallback(this))
    }

    /**
     * Unlike the bill loaders, this request goes through the shared OkHttpManager instance and not
     * the model's getRequest.
     */
    fun getReChargeList() {
        with(walletModel) {
            val callback = ChargeListCallback()
            // The channel type depends only on the build's configured channel: 10 when it is the
            // google_play channel string, otherwise 1.
            val channelType = if (BasicConfig.INSTANCE.channel == "google_play") 10 else 1
            val params = defaultParams
            params.put("channelType", channelType.toString())
            OkHttpManager.getInstance().getRequest(UriProvider.getChargeList(), params, callback)
        }
    }
}
