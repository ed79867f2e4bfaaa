/*
 * Wraps a FullScreenAnimWrapper show action in a Runnable so it can be posted: kind 0 shows the
 * VAP animation, and any other kind shows the SVGA one.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

public final class FullScreenTask implements Runnable {
    public final int kind;
    public final FullScreenAnimWrapper wrapper;

    public FullScreenTask(FullScreenAnimWrapper fullScreenAnimWrapper, int i) {
        this.kind = i;
        this.wrapper = fullScreenAnimWrapper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FullScreenAnimWrapper.showVapAnim(this.wrapper);
                return;
            default:
                FullScreenAnimWrapper.showSvgaAnim(this.wrapper);
                return;
        }
    }
}
