/*
 * Base presenter for wallet payment screens. It holds a lazily created ChargeOrderModel and sends
 * the wallet-info request. The reply reaches the view through PayPresenter$refreshWalletInfo$1.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import com.garnozo.mobile.ui.me.wallet.model.ChargeOrderModel;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.rxnet.OkHttpManager;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import gift.hall.ProviderFactory;

import app.wallet.WalletDataCallback;

public class PayPresenter<T extends WalletDataCallback> extends BaseMvpPresenter<T> {
    /**
     * ProviderFactory(9) builds the model on the first getWalletModel call, and the same model is
     * reused after that. NONE mode does no locking.
     */
    public final Object walletModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(9));

    public final ChargeOrderModel getWalletModel() {
        return (ChargeOrderModel) ((Lazy) this.walletModel$delegate).getValue();
    }

    public final void refreshWallet() {
        BaseMvpModel model = getWalletModel();
        // The callback is built from a cast, so refreshWallet requires this presenter to be a
        // ChargePresenter.
        PayPresenter$refreshWalletInfo$1 callBack = new PayPresenter$refreshWalletInfo$1((ChargePresenter) this);
        // getClass only forces a null check on the model.
        model.getClass();

        Map<String, String> params = model.getDefaultParams();
        params.put("Cache-Control", "no-cache");
        OkHttpManager.getInstance().getRequest(UriProvider.getWalletInfos(), params, callBack);
    }
}
