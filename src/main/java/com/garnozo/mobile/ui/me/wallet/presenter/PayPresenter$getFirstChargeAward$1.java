/*
 * Passes a first-charge award to the view's onFirstChargeAward, but only when the response is
 * non-null and a view is attached.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.pay.bean.FirstChargeAwardBean;

import app.wallet.WalletDataCallback;

public final class PayPresenter$getFirstChargeAward$1 extends HttpRequestCallBack<FirstChargeAwardBean> {
    public final PayPresenter presenter;

    public PayPresenter$getFirstChargeAward$1(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {

    }

    @Override
    public final void onSuccess(String message, FirstChargeAwardBean response) {
        FirstChargeAwardBean bean = (FirstChargeAwardBean) response;
        if (bean != null) {
            WalletDataCallback mvpView = (WalletDataCallback) presenter.getMvpView();
            if (mvpView != null) {
                mvpView.onFirstChargeAward(bean);
            }
        }
    }
}
