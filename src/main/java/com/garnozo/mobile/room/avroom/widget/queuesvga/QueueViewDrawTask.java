/*
 * QueueViewTask's kinds that BaseQueueSVGAView posts, moved unchanged into their own Runnable (the
 * merged QueueViewTask's other kinds call a class that exists nowhere): 2 tears the view down after
 * the queue ran out, 3 tries a draw, any other kind schedules a reset.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

import android.view.View;

public final class QueueViewDrawTask implements Runnable {
    public final int kind;
    public final BaseQueueSVGAView view;

    public QueueViewDrawTask(BaseQueueSVGAView baseQueueSVGAView, int i) {
        this.kind = i;
        this.view = baseQueueSVGAView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // Kind 2 removes the drawable, hides the view, clears any view
                // animation and then calls clearState, in that order.
                BaseQueueSVGAView baseQueueSVGAView = this.view;
                baseQueueSVGAView.setImageDrawable(null);
                baseQueueSVGAView.setVisibility(View.GONE);
                baseQueueSVGAView.clearAnimation();
                baseQueueSVGAView.clearState();
                return;
            case 3:
                this.view.tryDraw();
                return;
            // Every kind outside 0 to 3 falls through to scheduleReset.
            default:
                this.view.scheduleReset();
                return;
        }
    }
}
