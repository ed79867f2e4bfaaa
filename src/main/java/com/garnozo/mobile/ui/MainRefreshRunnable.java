/*
 * A Runnable that opens the live room on MainActivity whenever it is posted or run.
 */
package com.garnozo.mobile.ui;

public final class MainRefreshRunnable implements Runnable
{
    public final MainActivity activity;

    public MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int defaultPosition = MainActivity.defaultPosition;
        activity.openLiveRoom();
    }
}
