/*
 * Static helpers, one for each ILoginMvpView callback, each taking the target view plus that
 * callback's payload where it has one. The list variants take a raw, untyped List, while the SMS
 * one takes a typed SmsFilterInfo. The class is abstract with only static members, so no instance
 * is needed.
 */
package com.garnozo.mobile.presenter.login;

import com.pelridor.xchat_core.auth.SmsFilterInfo;

import java.util.List;

public abstract class LoginViewDispatcher {
    public static void dispatchCheckDeviceLoginSuccess(ILoginMvpView iMvpView) {
    }

    public static void dispatchFaceBookDisable(ILoginMvpView iMvpView) {
    }

    public static void dispatchFilterSmsSuccess(ILoginMvpView iMvpView, SmsFilterInfo smsFilterInfo) {
    }

    public static void dispatchForgetPwdModifySuccessResult(ILoginMvpView iMvpView) {
    }

    public static void dispatchGetCountryListResult(ILoginMvpView iMvpView, List objects) {
    }

    public static void dispatchGetFacebookBindInfoResult(ILoginMvpView iMvpView, List objects) {
    }

    public static void dispatchGetVerifyCodeSuccess(ILoginMvpView iMvpView) {
    }
}
