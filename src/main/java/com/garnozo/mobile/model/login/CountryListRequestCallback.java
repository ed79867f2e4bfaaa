/*
 * The answer of the country list request (CountryListModel.requestCountryList): a successful reply
 * hands its list of countries to the caller's callback; an error, or a reply the server marks as
 * failed, goes to the callback's onFail with the reply's code and message.
 */
package com.garnozo.mobile.model.login;

import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;

import java.util.List;

import callback.ResultCallBack;

public final class CountryListRequestCallback extends MyCallBack<ServiceResult<List<CountryInfo>>> {
    public final CountryListModel model;
    public final ResultCallBack callback;

    public CountryListRequestCallback(CountryListModel model, ResultCallBack callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onError(Exception e) {
        callback.onFail(-1, e.getMessage());
    }

    @Override
    public void onResponse(ServiceResult<List<CountryInfo>> response) {
        if (response != null && response.isSuccess()) {
            callback.onSuccess(response.getData());
        } else {
            callback.onFail(response != null ? response.getCode() : -1, response != null ? response.getMessage() : null);
        }
    }
}
