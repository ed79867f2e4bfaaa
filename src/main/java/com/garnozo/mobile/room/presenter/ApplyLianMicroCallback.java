/*
 * Callback for applyLianMicro. It keeps the presenter's microStatus in step with the outcome,
 * creating it if needed, and reports it through onLianMicroStatusChanged. Success sets status 2
 * with the requested micro type and raises the shared apply flag, while failure toasts and sets
 * status 0. onFinish closes the dialog.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo;

class ApplyLianMicroCallback extends HttpRequestCallBack<Object> {
    public final int microType;
    public final VideoRoomDetailPresenter presenter;

    public ApplyLianMicroCallback(VideoRoomDetailPresenter presenter, int microType) {
        this.microType = microType;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, Object o) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            VideoRoomDetailPresenter.setApplyLianMicro2(true);
            this.presenter.getMvpView().onMicOpened();
            // microStatus is still null if no status request has succeeded yet, so a fresh object
            // is made before it is edited.
            if (this.presenter.microStatus == null) {
                this.presenter.microStatus = new LianMicroStatusInfo();
            }

            this.presenter.microStatus.setStatus(2);
            this.presenter.microStatus.setType(this.microType);
            this.presenter.getMvpView().onLianMicroStatusChanged(this.presenter.microStatus);
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().toast(msg);
            if (this.presenter.microStatus == null) {
                this.presenter.microStatus = new LianMicroStatusInfo();
            }

            // Only the status is reset; a type stored by an earlier success stays. On the no-room
            // path the presenter calls onFinish first, so the dialog closes before this toast.
            this.presenter.microStatus.setStatus(0);
            this.presenter.getMvpView().onLianMicroStatusChanged(this.presenter.microStatus);
        }

    }

    @Override
    public final void onFinish() {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
        }

    }
}
