/*
 * Handles the server's answer to a pending Google order check. Depending on the status, it reports
 * a balance update, reuses a known order id, or creates a new order through the wallet model and
 * passes the reply to a follow-up callback. The success and failure paths mirror each other,
 * except that failure first reads a status from the error body.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.alibaba.fastjson2.JSONObject;
import com.garnozo.mobile.ui.me.wallet.model.ChargeOrderModel;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import billing.OrderInfo;

import app.wallet.WalletDataCallback;

public final class PayPresenter$checkNoConsumeGoogleOrder$1 extends HttpRequestCallBack<Integer> {
    public final OrderInfo callback;
    public final String orderId;
    public final String productId;
    public final int retryCount;
    public final PayPresenter presenter;
    public final String receipt;

    public PayPresenter$checkNoConsumeGoogleOrder$1(PayPresenter presenter, OrderInfo callback, String orderId,
            String productId, int retryCount, String receipt) {
        this.presenter = presenter;
        this.callback = callback;
        this.orderId = orderId;
        this.productId = productId;
        this.retryCount = retryCount;
        this.receipt = receipt;
    }

    @Override
    public final void onFailure(int code, String msg) {
        // When msg is JSON with a status field, that status replaces the code. For example, code
        // 500 with a body status of 404 is handled as 404. If parsing fails, the original code
        // stands.
        try {
            code = JSONObject.parseObject(msg).getIntValue("status", code);
        } catch (Exception e) {
            // not a JSON body: keep the original code
        }
        LogUtil.d("BillingLoggerImpl:App", "checkNoConsumeGoogleOrder onFailure " + msg + " " + code);
        // Any code other than 404 counts as a plain failure and is reported with the message.
        if (code != 404) {
            WalletDataCallback mvpView = (WalletDataCallback) presenter.getMvpView();
            if (mvpView != null) {
                mvpView.onPayInfoLoaded(msg, callback);
            }
            return;
        }

        String orderId = this.orderId;
        // On 404, a non-empty order id is reported as the pay result and no order is created. An
        // empty id falls through to createOrder with the same product and retry count.
        if (orderId.length() > 0) {
            WalletDataCallback mvpView = (WalletDataCallback) presenter.getMvpView();
            if (mvpView != null) {
                mvpView.onPayResult(orderId, callback);
            }
            return;
        }

        ChargeOrderModel model = presenter.getWalletModel();
        String productId = this.productId;
        PayPresenter$checkNoConsumeGoogleOrder$1$onFailure$1 callBack = new PayPresenter$checkNoConsumeGoogleOrder$1$onFailure$1(
                presenter, callback, productId, receipt);
        model.createOrder(productId, retryCount, callBack);
    }

    @Override
    public final void onSuccess(String message, Integer response) {
        Integer status = (Integer) response;
        // Only status 2 leads to onBalanceUpdated. A null or any other status follows the same
        // path as a 404 failure: a non-empty order id goes to onPayResult, and an empty one leads
        // to createOrder.
        if (status != null && status.intValue() == 2) {
            WalletDataCallback mvpView = (WalletDataCallback) presenter.getMvpView();
            if (mvpView != null) {
                mvpView.onBalanceUpdated(callback);
            }

        } else if (this.orderId.length() != 0) {
            WalletDataCallback mvpView = (WalletDataCallback) presenter.getMvpView();
            if (mvpView != null) {
                mvpView.onPayResult(this.orderId, callback);
            }
        } else {
            // This is the same createOrder call as in onFailure, but the reply goes to the
            // onSuccess$1 callback, which reports the same way.
            ChargeOrderModel model = presenter.getWalletModel();
            PayPresenter$checkNoConsumeGoogleOrder$1$onSuccess$1 callBack = new PayPresenter$checkNoConsumeGoogleOrder$1$onSuccess$1(
                    presenter, callback, this.productId, receipt);
            model.createOrder(productId, retryCount, callBack);

        }

    }
}
