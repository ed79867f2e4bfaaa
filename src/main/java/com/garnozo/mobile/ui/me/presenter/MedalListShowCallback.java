/*
 * Callback for a medal list request that closes the progress dialog on both outcomes. It then
 * shows the list through showMedalList, or toasts the server message.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.user.bean.MedalInfo;

import view.MineView;

import java.util.List;

class MedalListShowCallback extends HttpRequestCallBack<List<MedalInfo>> {
    final/* synthetic */ MinePresenter this$0;

    MedalListShowCallback(MinePresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String message, List<MedalInfo> response) {
        // Nothing happens when the presenter's view has detached, so a late reply leaves the
        // dialog and list untouched.
        if (this.this$0.getMvpView() != null) {
            ((MineView) this.this$0.getMvpView()).dismissDialog();
            ((MineView) this.this$0.getMvpView()).showMedalList(response);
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
