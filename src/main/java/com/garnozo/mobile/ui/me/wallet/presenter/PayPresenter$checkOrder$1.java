/*
 * Completes an order check. In both outcomes the view's dialog is dismissed first. Success then
 * calls onCoinUpdated with the OrderInfo, and failure calls onPayInfoLoaded with the server
 * message. The view is fetched again before each call, and every step is skipped when no view is
 * attached.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import billing.OrderInfo;

import app.wallet.WalletDataCallback;

public final class PayPresenter$checkOrder$1 extends HttpRequestCallBack<Object> {
    public final OrderInfo callback;
    public final PayPresenter presenter;

    public PayPresenter$checkOrder$1(PayPresenter presenter, OrderInfo callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String message, Object response) {
        // The response body is never read, since success alone triggers the coin update.
        PayPresenter ctx = presenter;
        {
            BaseView mvpView = (WalletDataCallback) ctx.getMvpView();
            if (mvpView != null) {
                mvpView.dismissDialog();
            }

            // Because the view is read a second time, a view detached between the two reads still
            // gets the dismiss but not the result.
            WalletDataCallback mvpView2 = (WalletDataCallback) ctx.getMvpView();
            if (mvpView2 != null) {
                mvpView2.onCoinUpdated(callback);
            }
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        PayPresenter ctx = presenter;
        {
            BaseView mvpView = (WalletDataCallback) ctx.getMvpView();
            if (mvpView != null) {
                mvpView.dismissDialog();

            }
            WalletDataCallback mvpView2 = (WalletDataCallback) ctx.getMvpView();
            if (mvpView2 != null) {
                mvpView2.onPayInfoLoaded(msg, callback);
            }
        }
    }
}
