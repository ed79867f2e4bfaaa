/*
 * Runs when PK video rendering fails in the master room. It shows the render-error toast and then
 * asks the presenter to stop the current PK, passing false.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;

import app.listeners.ActionListener;

public final class VideoRoomMasterPlayErrorListener implements ActionListener {
    public final VideoRoomMasterDetailFragment fragment;

    public VideoRoomMasterPlayErrorListener(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment) {
        this.fragment = videoRoomMasterDetailFragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.toast(this.fragment.getString(R.string.pk_render_video_error));
        VideoRoomDetailPresenter mvpPresenter = this.fragment.getMvpPresenter();
        // With no presenter only the toast appears, and the PK is not stopped from here.
        if (mvpPresenter != null) {
            mvpPresenter.stopCurrentPk(false);
        }
    }
}
