/*
 * Static helpers that pair an IBaseCertMvpView with the user-info check's failure message or
 * boolean result.
 */
package com.garnozo.mobile.presenter.login;

public abstract class CertViewDispatcher {
    public static void dispatchInitCheckUserInfoFail(IBaseCertMvpView iMvpView, String message) {
    }

    public static void dispatchInitCheckUserInfoSuccess(IBaseCertMvpView iMvpView, boolean result) {
    }
}
