package com.garnozo.mobile.presenter.login;

import com.pelridor.erban.libcommon.base.BaseView;

public interface IBaseCertMvpView extends BaseView {

    @Override
    default void toast(int resId) {
    }

    @Override
    default void toast(String msg) {
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onInitCheckUserInfoSuccess(boolean isLogin) {
    }


    default void onInitCheckUserInfoFail(String message) {
    }

}
