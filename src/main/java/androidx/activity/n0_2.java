/*
 * Layout-change listener that passes the view and all eight old and new bounds, along with its
 * channel, to the pip hint tracker's b.
 */
package androidx.activity;

import android.view.View;

import kotlinx.coroutines.channels.q_2;

public final class n0_2 implements View.OnLayoutChangeListener {
    public final q_2 a;

    public n0_2(q_2 flow) {
        this.a = flow;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        PipHintTrackerKt$trackPipAnimationHintView$flow$1.b(this.a, view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
