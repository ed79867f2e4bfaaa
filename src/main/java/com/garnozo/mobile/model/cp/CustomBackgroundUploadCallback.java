/*
 * Callback for uploading a custom room background path. It acts only while the presenter's view is
 * attached.
 */
package com.garnozo.mobile.model.cp;

import com.garnozo.mobile.R;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import roombackground.CoupleBackgroundView;

public final class CustomBackgroundUploadCallback extends HttpRequestCallBack<Object> {
    public final CoupleBackgroundAddPresenter presenter;

    public CustomBackgroundUploadCallback(CoupleBackgroundAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        // Unlike getCustomInfo's failure handler, this one leaves the screen open after toasting,
        // so the user can retry.
        CoupleBackgroundView view = presenter.getMvpView();
        if(view != null) {
            view.dismissDialog();
            view.toast(msg);
        }

    }

    @Override
    public final void onSuccess(String msg, Object response) {
        CoupleBackgroundView view = presenter.getMvpView();
        if(view != null) {
            // The response body is ignored; any success reaches onUploadSuccess.
            view.dismissDialog();
            view.toast(R.string.upload_success);
            view.onUploadSuccess();
        }

    }
}
