/*
 * Sends a click to one of five video-host bottom view actions, chosen by an index fixed at
 * construction, so one class serves several buttons.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import click.SafeClickListener;

public final class VideoMasterBottomClickListener extends SafeClickListener {
    public final int index;
    public final VideoMasterBottomView owner;

    public VideoMasterBottomClickListener(VideoMasterBottomView owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void singleClick(View v) {
        // Indexes 0 to 3 each pick one fixed action; every other value, including negative ones,
        // opens share, so a new button needs its own case.
        switch (index) {
            case 0:
                owner.toggleMic();
                break;
            case 1:
                owner.showChat();
                break;
            case 2:
                owner.showInvite();
                break;
            case 3:
                owner.showSettings();
                break;
            default:
                owner.showShare();
        }
    }
}
