/*
 * Wraps one of five queue-view actions in a Runnable, chosen by kind: start the next item, end it,
 * tear the view down, try a draw, or schedule a reset.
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
            case 2:
                // Kind 2 removes the drawable, hides the view (8 is View.GONE), clears any view
                // animation and then calls clearState, in that order.
                BaseQueueSVGAView baseQueueSVGAView = this.view;
                baseQueueSVGAView.setImageDrawable(null);
                baseQueueSVGAView.setVisibility(8);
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
