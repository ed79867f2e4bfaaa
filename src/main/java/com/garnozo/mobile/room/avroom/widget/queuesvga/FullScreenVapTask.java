/*
 * DelayedTask's kind that FullScreenAnimWrapper posts, moved unchanged into its own Runnable (the
 * merged DelayedTask's other kind calls a class that exists nowhere): plays the downloaded VAP file
 * (second) on the full-screen wrapper (first).
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

import java.io.File;

public final class FullScreenVapTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public FullScreenVapTask(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                FullScreenAnimWrapper.playVapAnim((FullScreenAnimWrapper) this.first, (File) this.second);
                return;
        }
    }
}
