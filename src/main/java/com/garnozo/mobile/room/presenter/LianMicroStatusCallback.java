/*
 * Callback for the LianMicro status request. It stores any non-null reply in the presenter's
 * microStatus, updates the shared apply flag from the status and tells the view what changed. The
 * apply field, set from removeWhenPushError, decides whether the view gets
 * onLianMicroStatusChanged or, for status 3, a room refresh and a toast.
 */
package com.garnozo.mobile.room.presenter;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;

class LianMicroStatusCallback extends HttpRequestCallBack<LianMicroStatusInfo> {
    public final boolean apply;
    public final VideoRoomDetailPresenter presenter;

    public LianMicroStatusCallback(VideoRoomDetailPresenter presenter, boolean apply) {
        this.apply = apply;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, LianMicroStatusInfo lianMicroStatusInfo) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            if (lianMicroStatusInfo != null) {
                // Stored before the switch, so even an unknown status replaces the previous value.
                this.presenter.microStatus = lianMicroStatusInfo;
                // Statuses 0 and 1 clear the flag and continue below, and 2 leaves the flag for
                // the check after the switch. Status 3 and unknown values call onMicOpened and
                // return early, so they never reach onLianMicroStatusChanged.
                switch(lianMicroStatusInfo.getStatus()) {
                case 0:
                case 1:
                    VideoRoomDetailPresenter.setApplyLianMicro2(false);
                    break;
                case 2:
                    break;
                case 3:
                    VideoRoomDetailPresenter.setApplyLianMicro2(false);
                    if (this.apply) {
                        this.presenter.getMvpView().onRoomRefresh();
                        this.presenter.getMvpView().toast(this.presenter.getString(R.string.connecting_live));
                    }
                    this.presenter.getMvpView().onMicOpened();
                    return;
                default:
                    this.presenter.getMvpView().onMicOpened();
                    return;
                }

                // Only statuses 0, 1 and 2 get here. For example, status 2 with apply true sets
                // the flag, then calls onLianMicroStatusChanged and onMicOpened.
                if (lianMicroStatusInfo.getStatus() == 2) {
                    VideoRoomDetailPresenter.setApplyLianMicro2(true);
                }

                if (this.apply) {
                    this.presenter.getMvpView().onLianMicroStatusChanged(lianMicroStatusInfo);
                }

                this.presenter.getMvpView().onMicOpened();
            } else {
                // A null reply is reported as a failure with code -1 and the default error
                // message, which ends up as a toast.
                this.onFailure(-1, OkHttpManager.DEFAULT_MSG_ERROR);
            }
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().toast(msg);
        }

    }
}
