/*
 * Scroll listener. The scroll callback has no view argument, so the view stored at construction is
 * sent with the channel to the pip hint tracker's e.
 */
package androidx.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.q_2;

public final class o0 implements ViewTreeObserver.OnScrollChangedListener {
    public final View b;
    public final q_2 a;

    public o0(q_2 flow, View view) {
        this.a = flow;
        this.b = view;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        PipHintTrackerKt$trackPipAnimationHintView$flow$1.e(this.a, this.b);
    }
}
