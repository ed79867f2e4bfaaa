/*
 * Builds bean bill requests for the bill fragments and for game bills, all sent through one
 * BillRequestModel created on first use. Each method fills the model's default parameters and
 * passes a fresh callback that keeps this presenter and reports back to whatever
 * WalletDataCallback view is attached then.
 */
package com.garnozo.mobile.ui.me.bills.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;

import java.util.Map;

import app.wallet.WalletDataCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import billmodel.BillRequestModel;

public final class BeanBillPresenter extends BaseMvpPresenter<WalletDataCallback> {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first getValue must not race across
     * threads; after that every request shares one model.
     */
    public final Lazy modelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
        public Object invoke() {
            return new BillRequestModel();
        }
    });

    public final void loadBeanBillTypes(int type) {
        BaseMvpModel model = (BillRequestModel) modelLazy.getValue();
        BeanBillTypeListCallback callback = new BeanBillTypeListCallback(this);
        Map<String, String> defaultParams = model.getDefaultParams();
        // The fragments pass 2 or 3, the same type they later send with bill pages.
        defaultParams.put("type", String.valueOf(type));
        model.getRequest(UriProvider.getBillsBeanTypeList(), defaultParams, callback);
    }

    public final void getGameBillsList(int pageNo, int gameType, long date) {
        BaseMvpModel model = (BillRequestModel) modelLazy.getValue();
        GameBillsPageCallback callback = new GameBillsPageCallback(this);
        Map<String, String> defaultParams = model.getDefaultParams();
        defaultParams.put("pageNo", String.valueOf(pageNo));
        defaultParams.put("pageSize", "50");
        defaultParams.put("date", String.valueOf(date));
        // Fixed type 1, coinType 1 and gameFlag 1 mark the game bill query; for example
        // getGameBillsList(2, 0, date) sends pageNo 2, pageSize 50 and no gameType.
        defaultParams.put("type", "1");
        defaultParams.put("coinType", "1");
        defaultParams.put("gameFlag", "1");
        // 0 means no game filter
        if (gameType != 0) {
            defaultParams.put("gameType", String.valueOf(gameType));
        }
        model.getRequest(UriProvider.getBillsRecordBean(), defaultParams, callback);
    }
}
