/*
 * Connects the SVGA player's callbacks to a queue view, so that callback i moves the view on to
 * its next queued item.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

public final class SvgaCallbackAdapter implements com.opensource.svgaplayer.c_2 {
    public final BaseQueueSVGAView view;

    public SvgaCallbackAdapter(BaseQueueSVGAView baseQueueSVGAView) {
        this.view = baseQueueSVGAView;
    }

    /**
     * Only this callback acts; onStart and u do nothing.
     */
    @Override
    public void i() {
        this.view.playNext();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void u(double d, int i) {
    }
}
