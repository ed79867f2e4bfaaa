/*
 * Callback for a phone-binding request that keeps the phone it was made for and reports it back
 * once the server accepts, as updateUserSettings does.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import view.MineView;

class BindPhoneCallback extends HttpRequestCallBack<Object> {
    final/* synthetic */ MinePresenter this$0;
    /**
     * The phone number given when the callback was built, passed unchanged to onPhoneUpdated.
     */
    final/* synthetic */ String val$phone;

    BindPhoneCallback(MinePresenter this$0, String str) {
        this.this$0 = this$0;
        this.val$phone = str;
    }

    @Override
    public void onSuccess(String message, Object response) {
        if (this.this$0.getMvpView() != null) {
            ((MineView) this.this$0.getMvpView()).dismissDialog();
            // Asks IUserCore to request the current user's info again before the view hears about
            // the phone. Failure only dismisses the dialog and toasts.
            CoreManager.getCore(IUserCore.class).requestUserInfo(this.this$0.getCurrentUserId());
            ((MineView) this.this$0.getMvpView()).onPhoneUpdated(this.val$phone);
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
