/*
 * Unpacks a page of bean bills and passes its bill list to onChannelsLoaded, which is the path
 * BeanBillExpenseMvpFragment handles.
 */
package com.garnozo.mobile.ui.me.bills.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.bills.bean.ExpendListInfo;
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo;

import app.wallet.WalletDataCallback;

public final class GiftExpendBillsPageCallback extends HttpRequestCallBack<ExpendListInfo<GoldBeanInfo>> {
    public final BeanBillPresenter presenter;

    public GiftExpendBillsPageCallback(BeanBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        WalletDataCallback view = presenter.getMvpView();
        // On failure the view gets null, the same value as for a null response; code and msg are
        // not passed on.
        if (view != null) view.onChannelsLoaded(null);
    }

    @Override
    public final void onSuccess(String message, ExpendListInfo<GoldBeanInfo> result) {
        ExpendListInfo response = result;
        WalletDataCallback view = presenter.getMvpView();
        // Skipped entirely when no view is attached at the time the response arrives.
        if (view != null) view.onChannelsLoaded(response != null ? response.getBillList() : null);
    }
}
