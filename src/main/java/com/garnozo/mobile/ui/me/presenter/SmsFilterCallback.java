/*
 * Callback for an SMS filter request that forwards the SmsFilterInfo to onFilterSmsSuccess.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.auth.SmsFilterInfo;

import view.MineView;

class SmsFilterCallback extends HttpRequestCallBack<SmsFilterInfo> {
    final/* synthetic */ MinePresenter this$0;

    SmsFilterCallback(MinePresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String message, SmsFilterInfo response) {
        // Success leaves any progress dialog open for the view to close. Failure below dismisses
        // the dialog before toasting the server message.
        if (this.this$0.getMvpView() != null) {
            ((MineView) this.this$0.getMvpView()).onFilterSmsSuccess(response);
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
