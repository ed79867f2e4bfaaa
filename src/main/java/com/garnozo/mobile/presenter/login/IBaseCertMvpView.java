/*
 * The screen side of the start-up account check: toasts and dialog closing as every MVP screen,
 * finish, and the result of checking the saved user's info (signed in or not, or a failure
 * message). The results do nothing unless a screen overrides them; the toasts are the screen's own.
 */
package com.garnozo.mobile.presenter.login;

import com.pelridor.erban.libcommon.base.BaseView;

public interface IBaseCertMvpView extends BaseView {

    @Override
    void dismissDialog();

    void finish();

    default void onInitCheckUserInfoSuccess(boolean isLogin) {
    }


    default void onInitCheckUserInfoFail(String message) {
    }

}
