/*
 * The login screens' side of the login presenter: the country list, verification code and SMS
 * filter results, password reset, device login check, the Facebook accounts bound to the device,
 * and Facebook being switched off. Each result does nothing unless a screen overrides it.
 */
package com.garnozo.mobile.presenter.login;

import com.pelridor.xchat_core.auth.SmsFilterInfo;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.initial.FbBindInfo;

import java.util.List;

public interface ILoginMvpView extends IBaseCertMvpView {

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onGetCountryListResult(List<CountryInfo> dataList) {
    }


    default void onGetVerifyCodeSuccess() {
    }

    default void onFilterSmsSuccess(SmsFilterInfo info) {
    }

    default void onForgetPwdModifySuccessResult() {
    }

    default void onCheckDeviceLoginSuccess(){

    }

    default void onGetFacebookBindInfoResult(List<FbBindInfo> fbBindInfoList){

    }

    default void onFaceBookDisable(){

    }
}
