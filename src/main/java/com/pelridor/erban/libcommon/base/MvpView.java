/*
 * Marks a view that a presenter talks to. It asks for nothing itself; BaseView adds the common
 * calls (toasts, closing the progress dialog).
 */
package com.pelridor.erban.libcommon.base;

public interface MvpView {
}
