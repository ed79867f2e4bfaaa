/*
 * Callback for a password reset. Success dismisses the dialog, toasts the reset_password_success
 * string resource and finishes the view. Failure dismisses the dialog and toasts the server
 * message, leaving the page open.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.garnozo.mobile.R;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import view.MineView;

class ResetPasswordCallback extends HttpRequestCallBack<Object> {
    final/* synthetic */ MinePresenter this$0;

    ResetPasswordCallback(MinePresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String message, Object response) {
        // Unlike resetPassword, which toasts a literal string, this path passes a string resource
        // id to toast.
        if (this.this$0.getMvpView() != null) {
            ((MineView) this.this$0.getMvpView()).dismissDialog();
            ((MineView) this.this$0.getMvpView()).toast(R.string.reset_password_success);
            ((MineView) this.this$0.getMvpView()).finish();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.this$0.getMvpView() != null) {
            ((MineView) this.this$0.getMvpView()).dismissDialog();
            ((MineView) this.this$0.getMvpView()).toast(msg);
        }
    }
}
