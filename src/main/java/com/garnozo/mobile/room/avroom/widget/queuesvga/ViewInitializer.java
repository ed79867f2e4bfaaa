/*
 * Builds one of several objects tied to a view, picked by kind each time invoke runs: a gift
 * queue, a click forwarder around a queue event handler, or a set ordered by the view's
 * comparator.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

import android.view.View;

import java.util.TreeSet;

import app.svga2.SvgaClickForwarder;

public final class ViewInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final View view;

    public ViewInitializer(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 cast the view to BaseQueueSVGAView. Only the default branch skips that
        // cast, so kind 3 can wrap any View.
        switch (this.kind) {
            case 0:
                return new GiftQueue((BaseQueueSVGAView) this.view);
            case 1:
                return new SvgaClickForwarder(new QueueEventHandler((BaseQueueSVGAView) this.view, 0));
            case 2:
                return new TreeSet<>(((BaseQueueSVGAView) this.view).getComparator());
            default:
                int i = FullScreenAnimWrapper.DEFAULT_FLAG;
                return kotlin.Unit.INSTANCE;
        }
    }
}
