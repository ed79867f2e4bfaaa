/*
 * Creates the child view that a FullScreenAnimWrapper plays into: kind 0 builds a QueueSVGAView
 * and any other kind an AnimView. Each invoke call adds a new full-size child to the wrapper, so
 * calling it twice for one kind leaves two stacked children; the returned view is the only handle
 * to it.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

public final class OverlayViewCreator implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final FullScreenAnimWrapper wrapper;

    public OverlayViewCreator(Context context, FullScreenAnimWrapper fullScreenAnimWrapper, int i) {
        this.kind = i;
        this.context = context;
        this.wrapper = fullScreenAnimWrapper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FullScreenAnimWrapper fullScreenAnimWrapper = this.wrapper;
                Context context = this.context;
                int i = FullScreenAnimWrapper.DEFAULT_FLAG;
                // The SVGA view fills the wrapper with MATCH_PARENT (-1) on both axes. It is set
                // to clear itself both after being detached and after stopping, and it receives
                // the wrapper's callPlayVideo value.
                QueueSVGAView queueSVGAView = new QueueSVGAView(context, null);
                fullScreenAnimWrapper.addView(queueSVGAView, new FrameLayout.LayoutParams(-1, -1));
                queueSVGAView.setClearsAfterDetached(true);
                queueSVGAView.setClearsAfterStop(true);
                queueSVGAView.setCallPlayVideo(fullScreenAnimWrapper.callPlayVideo);
                // ViewInitializer kind 3 takes the default branch, which never casts its view to
                // BaseQueueSVGAView, so passing the wrapper here is valid.
                queueSVGAView.setOnQueueFinishedCallback(new ViewInitializer(fullScreenAnimWrapper, 3));
                return queueSVGAView;
            default:
                FullScreenAnimWrapper fullScreenAnimWrapper2 = this.wrapper;
                Context context2 = this.context;
                int i2 = FullScreenAnimWrapper.DEFAULT_FLAG;
                AnimView animView = new AnimView(context2, null, 0, 6, null);
                // The AnimView crops to fill and reports to the wrapper as its listener. It is
                // added at MATCH_PARENT size and starts hidden (8 is View.GONE).
                animView.setScaleType(ScaleType.CENTER_CROP);
                animView.setAnimListener(fullScreenAnimWrapper2);
                fullScreenAnimWrapper2.addView(animView, new FrameLayout.LayoutParams(-1, -1));
                animView.setVisibility(8);
                return animView;
        }
    }
}
