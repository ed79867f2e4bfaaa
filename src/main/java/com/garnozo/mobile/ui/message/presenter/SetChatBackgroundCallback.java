/*
 * Handles the reply to a save-background request through the presenter's current view: success
 * closes the screen with a result, and failure leaves it open.
 */
package com.garnozo.mobile.ui.message.presenter;

import android.app.Activity;
import app.mvp2.BaseViewContract;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.message.activity.ChatSelectBackgroundActivity;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

public final class SetChatBackgroundCallback extends HttpRequestCallBack<Object> {
    public final MessageSettingPresenter presenter;

    public SetChatBackgroundCallback(MessageSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String message, Object result) {
        // Each step reads getMvpView again and checks it for null, so a view that is gone skips
        // that step instead of throwing.
        MessageSettingPresenter messageSettingPresenter = this.presenter;
        BaseViewContract mvpView = messageSettingPresenter.getMvpView();
        if (mvpView != null) {
            mvpView.dismissDialog();
        }
        messageSettingPresenter = this.presenter;
        mvpView = messageSettingPresenter.getMvpView();
        if (mvpView != null) {
            mvpView.toast(R.string.save_success);
        }
        messageSettingPresenter = this.presenter;
        BaseViewContract mvpView2 = messageSettingPresenter.getMvpView();
        // setResult(Activity.RESULT_OK) runs before finish so the activity that opened
        // this screen receives it; the cast assumes the view is a ChatSelectBackgroundActivity.
        if (mvpView2 != null) {
            ((ChatSelectBackgroundActivity) mvpView2).setResult(Activity.RESULT_OK);
        }
        messageSettingPresenter = this.presenter;
        mvpView2 = messageSettingPresenter.getMvpView();
        if (mvpView2 != null) {
            mvpView2.finish();
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        // The dialog is dismissed before the error toast; the screen is not finished and no result
        // is set.
        MessageSettingPresenter messageSettingPresenter = this.presenter;
        BaseViewContract mvpView = messageSettingPresenter.getMvpView();
        if (mvpView != null) {
            mvpView.dismissDialog();
        }
        messageSettingPresenter = this.presenter;
        mvpView = messageSettingPresenter.getMvpView();
        if (mvpView != null) {
            mvpView.toast(msg);
        }
    }
}
