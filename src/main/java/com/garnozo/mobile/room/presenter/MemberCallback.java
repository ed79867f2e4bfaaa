/*
 * One success callback shared by two presenters, chosen by kind. Kind 0 expects an IMChatMembers
 * result and a VideoRoomDetailPresenter, and passes the members to its IVideoRoomDetailView. Any
 * other kind expects a Boolean result and a MinePresenter. In both cases nothing happens when no
 * view is attached.
 */
package com.garnozo.mobile.room.presenter;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.presenter.MinePresenter;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.room.bean.IMChatMembers;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import callback.SuccessCallback;

public final class MemberCallback extends SuccessCallback {
    public final int kind;
    public final BaseMvpPresenter presenter;

    public MemberCallback(BaseMvpPresenter baseMvpPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseMvpPresenter;
    }

    @Override
    public final void onSuccess(Object result) {
        IMChatMembers list;
        // The presenter and result casts must match kind, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                list = (IMChatMembers) result;
                VideoRoomDetailPresenter videoRoomDetailPresenter = (VideoRoomDetailPresenter) this.presenter;
                if (videoRoomDetailPresenter.getMvpView() != null) {
                    videoRoomDetailPresenter.getMvpView().onChatMembersLoaded(list);
                    return;
                }
                return;
            default:
                // The result is unboxed in the check below, so it must not be null.
                Boolean success = (Boolean) result;
                MinePresenter minePresenter = (MinePresenter) this.presenter;
                if (minePresenter.getMvpView() != null) {
                    // A false result skips only the success toast. The dialog is still dismissed
                    // and the view finished, so a failed submit also closes the screen.
                    if (success) {
                        minePresenter.getMvpView().toast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.submit_success));
                    }
                    minePresenter.getMvpView().dismissDialog();
                    minePresenter.getMvpView().finish();
                    return;
                }
                return;
        }

    }
}
