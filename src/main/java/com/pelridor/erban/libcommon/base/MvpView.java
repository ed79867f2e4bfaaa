/*
 * Marks a view that a presenter talks to. Its one call hands the view an Rx subscription to end
 * together with it; BaseView adds the common calls (toasts, closing the progress dialog).
 */
package com.pelridor.erban.libcommon.base;

import io.reactivex.disposables.Disposable;

public interface MvpView {

    void addDisposable(Disposable disposable);
}
