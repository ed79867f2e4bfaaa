/*
 * A Runnable carrying two untyped arguments. Kind 0 applies a draw step to a queue view (the VAP
 * play kind is in FullScreenVapTask).
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

import java.io.File;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedTask(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Any kind other than 0 casts first to FullScreenAnimWrapper and second to File, so a
        // mismatched pair throws ClassCastException when the task runs.
        switch (this.kind) {
            case 0:
                BaseQueueSVGAView$draw$1.applyTo(this.first, (BaseQueueSVGAView) this.second);
                return;
        }
    }
}
