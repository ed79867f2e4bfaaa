/*
 * Receives the createOrder reply after the pending-order check succeeded without status 2 and no
 * order id was known. The response string goes to onPayResult and a failure message goes to
 * onPayInfoLoaded, each with the original OrderInfo. Both are dropped if the view is gone.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import billing.OrderInfo;

import app.wallet.WalletDataCallback;

public final class PayPresenter$checkNoConsumeGoogleOrder$1$onSuccess$1 extends HttpRequestCallBack<String> {
    public final OrderInfo callback;
    public final PayPresenter presenter;

    public PayPresenter$checkNoConsumeGoogleOrder$1$onSuccess$1(PayPresenter presenter, OrderInfo callback, String productId,
            String receipt) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onFailure(int code, String msg) {
        WalletDataCallback mvpView = (WalletDataCallback) presenter.getMvpView();
        if (mvpView != null) {
            mvpView.onPayInfoLoaded(msg, callback);
        }
    }

    @Override
    public final void onSuccess(String message, String response) {
        String msg = (String) response;
        WalletDataCallback mvpView = (WalletDataCallback) presenter.getMvpView();
        if (mvpView != null) {
            mvpView.onPayResult(msg, callback);
        }
    }
}
