/*
 * Forwards wallet info loaded by PayPresenter.refreshWallet to the view's onWalletLoaded.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.pay.bean.WalletInfo;

import kotlin.Unit;

import app.wallet.WalletDataCallback;

public final class PayPresenter$refreshWalletInfo$1 extends HttpRequestCallBack<WalletInfo> {
    public final PayPresenter presenter;

    public PayPresenter$refreshWalletInfo$1(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        // On failure the view is looked up, but nothing is called on it.
        WalletDataCallback mvpView = (WalletDataCallback) presenter.getMvpView();
    }

    @Override
    public final void onSuccess(String message, WalletInfo response) {
        WalletInfo info = (WalletInfo) response;
        // result stays null unless onWalletLoaded ran. A null response or a missing view reaches
        // the end of the method, where no view method is called either.
        Unit result = null;
        if (info != null) {
            PayPresenter ctx = presenter;
            {
                WalletDataCallback mvpView = (WalletDataCallback) ctx.getMvpView();
                if (mvpView != null) {
                    mvpView.onWalletLoaded(info);
                    result = Unit.INSTANCE;
                }
            }
            if (result != null) {
                return;
            }
        }
        WalletDataCallback mvpView2 = (WalletDataCallback) presenter.getMvpView();
    }
}
