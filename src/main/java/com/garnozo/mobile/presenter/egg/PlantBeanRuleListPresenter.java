/*
 * Loads the draw rule list with a GET to UriProvider.getPlantBeanRuleList() and passes it to the
 * attached view.
 */
package com.garnozo.mobile.presenter.egg;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;

import java.util.List;

import app.model3.MvpModelImpl;

public class PlantBeanRuleListPresenter extends BaseMvpPresenter<IPlantBeanRuleListView> {

    private final MvpModelImpl poundEggModel = new MvpModelImpl();

    /**
     * 获取规则列表
     */
    public void getRuleList() {
        poundEggModel.getRequest(UriProvider.getPlantBeanRuleList(), poundEggModel.getDefaultParams(), new HttpRequestCallBack<List<String>>() {
            @Override
            public void onSuccess(String message, List<String> response) {
                if (getMvpView() != null) {
                    getMvpView().showRuleList(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the view gets a toast and also showRuleList(null), so it is notified
                // on both paths.
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                    getMvpView().showRuleList(null);
                }
            }
        });
    }
}
