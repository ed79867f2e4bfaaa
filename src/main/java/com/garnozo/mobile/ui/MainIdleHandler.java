/*
 * An idle handler on the main thread that arranges for DaemonService to start when the activity
 * resumes, but only while a room is current.
 */
package com.garnozo.mobile.ui;

import android.os.MessageQueue;

import androidx.lifecycle.a1_2;

import com.pelridor.xchat_core.manager.AvRoomDataManager;

public final class MainIdleHandler implements MessageQueue.IdleHandler
{
    public final MainActivity activity;

    public MainIdleHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean queueIdle() {
        int defaultPosition = MainActivity.defaultPosition;
        // Without a current room, nothing is registered.
        if (AvRoomDataManager.get().getCurrentRoomInfo() != null) {
            MainActivity activity = this.activity;
            MainActivityAction startDaemonAction = new MainActivityAction(activity, 3);
            // Replace any previously registered observer
            ResumeObserver previousObserver = activity.resumeObserver;
            // The old observer is passed to this call before the new one is stored, so the
            // activity keeps a reference to only one observer at a time.
            if (previousObserver != null) {
                a1_2.i.f.c(previousObserver);
            }
            ResumeObserver observer = activity.resumeObserver = new ResumeObserver(startDaemonAction);
            a1_2.i.f.a(observer);
        }

        // Returning false removes this handler from the message queue after it runs, so the check
        // happens on the first idle pass only.
        return false;
    }
}
