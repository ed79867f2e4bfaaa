/*
 * Receives the createOrder reply after a 404 from the pending-order check. A failure passes the
 * server message to onPayInfoLoaded. A success passes the response string to onPayResult. Both
 * calls carry the captured OrderInfo and are skipped when no view is attached.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import billing.OrderInfo;

import app.wallet.WalletDataCallback;

public final class PayPresenter$checkNoConsumeGoogleOrder$1$onFailure$1 extends HttpRequestCallBack<String> {
    public final OrderInfo callback;
    public final PayPresenter presenter;

    public PayPresenter$checkNoConsumeGoogleOrder$1$onFailure$1(PayPresenter presenter, OrderInfo callback, String productId,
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
