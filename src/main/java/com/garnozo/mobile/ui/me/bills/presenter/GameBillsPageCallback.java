/*
 * Unpacks a page of game bills requested by getGameBillsList and passes its bill list to the
 * view's onHistoryLoaded.
 */
package com.garnozo.mobile.ui.me.bills.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.bills.bean.ExpendListInfo;
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo;

import app.wallet.WalletDataCallback;

public final class GameBillsPageCallback extends HttpRequestCallBack<ExpendListInfo<GoldBeanInfo>> {
    public final BeanBillPresenter presenter;

    public GameBillsPageCallback(BeanBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        WalletDataCallback view = presenter.getMvpView();
        // Failure is reported as null, just like a null response, and the error code and text are
        // dropped.
        if (view != null) view.onHistoryLoaded(null);
    }

    @Override
    public final void onSuccess(String message, ExpendListInfo<GoldBeanInfo> result) {
        ExpendListInfo response = result;
        WalletDataCallback view = presenter.getMvpView();
        // The view is looked up now, not at request time, so a detached screen simply receives
        // nothing.
        if (view != null) view.onHistoryLoaded(response != null ? response.getBillList() : null);
    }
}
