/*
 * Base presenter for wallet payment screens. It holds a lazily created ChargeOrderModel and sends
 * the wallet-info, order-create, order-check, order-status and first-charge-award requests. Each
 * reply reaches the view through its PayPresenter$...$1 callback.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.garnozo.mobile.ui.me.wallet.model.ChargeOrderModel;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.rxnet.OkHttpManager;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import app.wallet.WalletDataCallback;
import billing.OrderInfo;

public class PayPresenter<T extends WalletDataCallback> extends BaseMvpPresenter<T> {
    /**
     * The ChargeOrderModel constructor builds the model on the first getWalletModel call, and the same model is
     * reused after that. NONE mode does no locking.
     */
    public final Object walletModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ChargeOrderModel::new);

    public final ChargeOrderModel getWalletModel() {
        return (ChargeOrderModel) ((Lazy) this.walletModel$delegate).getValue();
    }

    public final void refreshWallet() {
        BaseMvpModel model = getWalletModel();
        PayPresenter$refreshWalletInfo$1 callBack = new PayPresenter$refreshWalletInfo$1(this);
        // getClass only forces a null check on the model.
        model.getClass();

        Map<String, String> params = model.getDefaultParams();
        params.put("Cache-Control", "no-cache");
        OkHttpManager.getInstance().getRequest(UriProvider.getWalletInfos(), params, callBack);
    }

    /**
     * Asks the backend for a new order number for productId and recharge type; the reply goes to
     * the view's onOrderCreated (with productId and skuType) through PayPresenter$generateOrder$1.
     */
    public final void generateOrder(String productId, int type, String skuType) {
        getWalletModel().createOrder(productId, type, new PayPresenter$generateOrder$1(this, productId, skuType));
    }

    /**
     * Sends a bought purchase (its signed data and signature) with the server order id to the
     * backend's check; the reply settles or reports the order through PayPresenter$checkOrder$1.
     */
    public final void checkOrder(int rechargeType, String orderId, String signatureData, String signature,
            OrderInfo orderInfo) {
        BaseMvpModel model = getWalletModel();
        Map<String, String> params = model.getDefaultParams();
        params.put("orderId", orderId);
        params.put("type", String.valueOf(rechargeType));
        params.put("signtureData", signatureData);
        params.put("signture", signature);
        OkHttpManager.getInstance().doPostRequest(UriProvider.checkOrder(), params,
                new PayPresenter$checkOrder$1(this, orderInfo));
    }

    /**
     * Asks the backend for the status of a purchase Google still holds unconsumed; the callback
     * settles it, verifies it again or creates a new server order for it.
     */
    public final void checkNoConsumeGoogleOrder(OrderInfo orderInfo, String googleOrderId, long uid,
            String productId, int rechargeType, String skuType) {
        BaseMvpModel model = getWalletModel();
        Map<String, String> params = model.getDefaultParams();
        params.put("uid", String.valueOf(uid));
        params.put("orderId", googleOrderId == null ? "" : googleOrderId);
        params.put("chargeProdId", productId);
        OkHttpManager.getInstance().getRequest(UriProvider.googleOrderStatus(), params,
                new PayPresenter$checkNoConsumeGoogleOrder$1(this, orderInfo, googleOrderId == null ? "" : googleOrderId,
                        productId, rechargeType, skuType));
    }

    /**
     * Loads the first-recharge award.
     */
    public final void getFirstChargeAward() {
        BaseMvpModel model = getWalletModel();
        OkHttpManager.getInstance().getRequest(UriProvider.firstRechargeAward(), model.getDefaultParams(),
                new PayPresenter$getFirstChargeAward$1(this));
    }
}
