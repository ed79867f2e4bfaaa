/*
 * Unpacks a page of bean bills and passes its bill list to onProductsLoaded, which is the path
 * BeanBillRechargeMvpFragment handles.
 */
package com.garnozo.mobile.ui.me.bills.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.bills.bean.ExpendListInfo;
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo;

import app.wallet.WalletDataCallback;

public final class BeanBillsPageCallback extends HttpRequestCallBack<ExpendListInfo<GoldBeanInfo>> {
    public final BeanBillPresenter presenter;

    public BeanBillsPageCallback(BeanBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        WalletDataCallback view = presenter.getMvpView();
        // Failure and a null response both reach the view as null, so the two cannot be told
        // apart; the error code and text are not forwarded.
        if (view != null) view.onProductsLoaded(null);
    }

    @Override
    public final void onSuccess(String message, ExpendListInfo<GoldBeanInfo> result) {
        ExpendListInfo response = result;
        WalletDataCallback view = presenter.getMvpView();
        // Nothing is delivered when no view is attached.
        if (view != null) view.onProductsLoaded(response != null ? response.getBillList() : null);
    }
}
