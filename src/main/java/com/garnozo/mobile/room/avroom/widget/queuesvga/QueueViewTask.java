/*
 * Wraps a queue-view action in a Runnable, chosen by kind: start the next item or end it (the
 * tear-down, draw and reset kinds are in QueueViewDrawTask).
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

public final class QueueViewTask implements Runnable {
    public final int kind;
    public final BaseQueueSVGAView view;

    public QueueViewTask(BaseQueueSVGAView baseQueueSVGAView, int i) {
        this.kind = i;
        this.view = baseQueueSVGAView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseQueueSVGAView$next$1.startNext(this.view);
                return;
            case 1:
                BaseQueueSVGAView$next$1.endNext(this.view);
                return;
        }
    }
}
