/*
 * Callback for the custom background info request; it updates the presenter's view only while one
 * is attached.
 */
package com.garnozo.mobile.model.cp;

import com.garnozo.mobile.R;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo;

import roombackground.CoupleBackgroundView;

public final class CustomBackgroundInfoCallback extends HttpRequestCallBack<CustomBackgroundInfo> {
    public final CoupleBackgroundAddPresenter presenter;

    public CustomBackgroundInfoCallback(CoupleBackgroundAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(int code, String msg) {
        // Any failure ends the screen: the loading dialog is dismissed, the server message is
        // toasted, and the view is finished.
        CoupleBackgroundView view = presenter.getMvpView();
        if(view != null) {
            view.dismissDialog();
            view.toast(msg);
            view.finish();
        }
    }

    @Override
    public final void onSuccess(String msg, CustomBackgroundInfo response) {
        CoupleBackgroundView view = presenter.getMvpView();
        if(view != null) {
            view.dismissDialog();
            // A successful response with a null body counts as an error: data_exception is toasted
            // and the screen is finished, matching the failure path.
            if(response != null) {
                view.showCustomInfo(response);
            }else{
                view.toast(R.string.data_exception);
                view.finish();
            }
        }
    }
}
