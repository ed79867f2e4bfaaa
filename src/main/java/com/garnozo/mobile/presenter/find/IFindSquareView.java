/*
 * Find square screen contract: toasts do nothing unless overridden, while dismissDialog and finish
 * must be implemented.
 */
package com.garnozo.mobile.presenter.find;

import com.pelridor.erban.libcommon.base.BaseView;

public interface IFindSquareView extends BaseView {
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
