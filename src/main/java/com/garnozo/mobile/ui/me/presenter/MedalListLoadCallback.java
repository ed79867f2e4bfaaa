/*
 * Callback for a medal list request bound to a MinePresenter. It passes the list on success, or
 * null on failure, to onMedalListLoaded.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.user.bean.MedalInfo;

import view.MineView;

import java.util.List;

class MedalListLoadCallback extends HttpRequestCallBack<List<MedalInfo>> {
    /**
     * The presenter whose view receives results. Each callback does nothing once that view is
     * gone.
     */
    final/* synthetic */ MinePresenter this$0;

    MedalListLoadCallback(MinePresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String message, List<MedalInfo> response) {
        if (this.this$0.getMvpView() != null) {
            ((MineView) this.this$0.getMvpView()).onMedalListLoaded(response);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.this$0.getMvpView() != null) {
            ((MineView) this.this$0.getMvpView()).onMedalListLoaded(null);
        }
    }
}
