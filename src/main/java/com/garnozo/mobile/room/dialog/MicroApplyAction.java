/*
 * Deferred apply step run after LianMicroApplyDialog's permission check. invoke goes from the
 * dialog's roomFragment to its VideoRoomSlaveDetailFragment, dismisses that fragment's current
 * dialog, and asks the room presenter to apply. The action code is flipped when passed on: 0
 * (video button) sends applyLianMicro(1), and any other code sends applyLianMicro(0).
 */
package com.garnozo.mobile.room.dialog;

import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveDetailFragment;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveListener;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;

public final class MicroApplyAction implements kotlin.jvm.functions.Function0 {
    public final int action;

    /**
     * Read when invoke runs, not when the action is built, so it sees roomFragment as it is at
     * that moment.
     */
    public final LianMicroApplyDialog dialog;

    public MicroApplyAction(LianMicroApplyDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Null once the dialog's view is destroyed or when it was never set; in that case
                // nothing is dismissed or sent.
                VideoRoomSlaveListener roomFragment = dialog.roomFragment;
                if (roomFragment != null) {
                    VideoRoomSlaveDetailFragment fragment = roomFragment.fragment;
                    // The dismiss happens before the presenter check, so with a null presenter the
                    // dialog still closes but no apply is sent.
                    fragment.getDialogManager().dismissDialog();
                    VideoRoomDetailPresenter presenter = fragment.getMvpPresenter();
                    if (presenter != null) {
                        // Action 0, the video button, sends 1.
                        presenter.applyLianMicro(1);
                    }
                }
                // Always returns null; the result carries no value.
                return null;
            default:
                VideoRoomSlaveListener roomFragment2 = dialog.roomFragment;
                if (roomFragment2 != null) {
                    VideoRoomSlaveDetailFragment fragment2 = roomFragment2.fragment;
                    fragment2.getDialogManager().dismissDialog();
                    VideoRoomDetailPresenter presenter2 = fragment2.getMvpPresenter();
                    if (presenter2 != null) {
                        // Every code other than 0, the audio button, sends 0.
                        presenter2.applyLianMicro(0);
                    }
                }
                return null;
        }
    }
}
