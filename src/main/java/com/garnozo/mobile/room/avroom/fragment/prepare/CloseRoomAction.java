/*
 * Holds a target and a room id for two roles. run closes a live room from the preview screen, and
 * transform forwards a string, together with the target and room id, to a static helper. run
 * dismisses the open dialog first, then asks RoomOperationModel to close the room with a callback
 * bound to the fragment's presenter.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import app.codec.CodecBridge;
import app.ui.ActionCallback;

import com.garnozo.mobile.room.model.RoomOperationModel;
import com.garnozo.mobile.room.presenter.CloseRoomCallBack;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;

public final class CloseRoomAction implements ActionCallback, com.netease.nimlib.n.f_2.b_2 {
    public final Object target;
    public final long roomId;

    public CloseRoomAction(Object target, long roomId) {
        this.target = target;
        this.roomId = roomId;
    }

    @Override
    public void run() {
        CodecBridge codecBridge = LivePreviewFragment.companion;
        LivePreviewFragment livePreviewFragment = (LivePreviewFragment) this.target;
        livePreviewFragment.getDialogManager().dismissDialog();
        VideoRoomDetailPresenter mvpPresenter = livePreviewFragment.getMvpPresenter();
        // These getClass calls make a null presenter or room model fail with NullPointerException
        // before any close request is sent.
        mvpPresenter.getClass();
        CloseRoomCallBack callback = new CloseRoomCallBack(mvpPresenter);
        mvpPresenter.roomModel.getClass();
        RoomOperationModel.closeRoom(this.roomId, callback);
    }

    @Override
    public Object transform(Object obj) {
        return com.netease.nimlib.biz.d.i.a_2.e((com.netease.nimlib.biz.d.i.a_2) this.target, this.roomId, (String) obj);
    }
}
