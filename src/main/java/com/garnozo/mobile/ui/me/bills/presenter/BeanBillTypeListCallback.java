/*
 * Receives the bean bill type list and hands it to the view's onPackagesLoaded. The view is read
 * when the response arrives, so a result with no view attached is dropped.
 */
package com.garnozo.mobile.ui.me.bills.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.bills.bean.BeanBillTypeBean;

import java.util.List;

import app.wallet.WalletDataCallback;

public final class BeanBillTypeListCallback extends HttpRequestCallBack<List<? extends BeanBillTypeBean>> {
    public final BeanBillPresenter presenter;

    public BeanBillTypeListCallback(BeanBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        WalletDataCallback view = presenter.getMvpView();
        // The code and message are discarded; null tells the view the list could not be loaded.
        if (view != null) view.onPackagesLoaded(null);
    }

    @Override
    public final void onSuccess(String message, List<? extends BeanBillTypeBean> result) {
        List response = result;
        WalletDataCallback view = presenter.getMvpView();
        if (view != null) view.onPackagesLoaded(response);
    }
}
