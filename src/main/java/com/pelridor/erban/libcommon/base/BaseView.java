/*
 * The calls every MVP screen answers for its presenter: short toasts by resource id or text,
 * closing the progress dialog the screen showed while a request ran, and closing the screen.
 */
package com.pelridor.erban.libcommon.base;

public interface BaseView extends MvpView {

    void toast(int resId);

    void toast(String text);

    void dismissDialog();

    void finish();
}
