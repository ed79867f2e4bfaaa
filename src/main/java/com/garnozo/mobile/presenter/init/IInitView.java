/*
 * The splash screen's side of the start-up presenter: the same calls as the account check view,
 * with toasts doing nothing unless the screen overrides them.
 */
package com.garnozo.mobile.presenter.init;

import com.garnozo.mobile.presenter.login.IBaseCertMvpView;

public interface IInitView extends IBaseCertMvpView {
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
}
