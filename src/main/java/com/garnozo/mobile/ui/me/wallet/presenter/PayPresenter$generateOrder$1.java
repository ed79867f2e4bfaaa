/*
 * Receives the create-order reply. On success the view dismisses its dialog and gets
 * onOrderCreated with the response string, plus the productId and payType captured when the
 * request was made. On failure the dialog is dismissed and the error message is shown. Nothing
 * happens without an attached view.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import app.wallet.WalletDataCallback;

public final class PayPresenter$generateOrder$1 extends HttpRequestCallBack<String> {
    public final String payType;
    public final String productId;
    public final PayPresenter presenter;

    /**
     * productId and payType are kept only so they can be echoed back with the created order.
     */
    public PayPresenter$generateOrder$1(PayPresenter presenter,
            String productId,
            String payType) {
        this.presenter = presenter;
        this.productId = productId;
        this.payType = payType;
    }

    @Override
    public final void onSuccess(String message, String response) {
        String msg = (String) response;
        PayPresenter ctx = presenter;
        {
            WalletDataCallback mvpView = (WalletDataCallback) ctx.getMvpView();
            if (mvpView != null) {
                mvpView.dismissDialog();
                mvpView.onOrderCreated(msg, productId, payType);
            }
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        PayPresenter ctx = presenter;
        {
            WalletDataCallback mvpView = (WalletDataCallback) ctx.getMvpView();
            if (mvpView != null) {
                mvpView.dismissDialog();
                mvpView.onErrorMessage(msg);
            }
        }
    }
}
