/*
 * Fetches the country list with a GET to UriProvider.getCountryList() carrying the default params.
 * The caller's callback is wrapped in CountryListRequestCallback together with this model.
 */
package com.garnozo.mobile.model.login;

import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.rxnet.OkHttpManager;

import java.util.Map;

import callback.ResultCallBack;

public final class CountryListModel extends BaseMvpModel {
    /**
     * 拉去国家列表
     */
    public final void requestCountryList(ResultCallBack callback) {
        String countryUrl = UriProvider.getCountryList();
        Map<String, String> params = getDefaultParams();
        OkHttpManager.getInstance().getRequest(countryUrl, params, new CountryListRequestCallback(this, callback));
    }
}
