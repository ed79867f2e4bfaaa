/*
 * Builds a frame layout that keeps two track records, a message queue and a handler that reaches
 * the view only through a weak reference. Each track record holds a busy flag, a start time and a
 * vertical offset read from dimension resources. Detaching from the window empties and drops the
 * queue and the handler, so queued work does not outlive the view.
 */
package com.garnozo.mobile.room.avroom.widget.barrage;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.barrage.BallisticInfo;

import handler.WeakHandler;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class BarrageView extends FrameLayout {
    /**
     * Static, so every instance shares this array, and each constructor call rewrites both entries
     * from resources.
     */
    public static final int[] TOP_MARGINS = new int[2];
    public final BallisticInfo[] ballisticInfos = new BallisticInfo[2];
    public final Context context;
    public LinkedList messages;
    public WeakHandler handler;
    public long liveState = 0L;

    public BarrageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        TOP_MARGINS[0] = getResources().getDimensionPixelOffset(R.dimen.barrage_top_margin_176);
        TOP_MARGINS[1] = getResources().getDimensionPixelOffset(R.dimen.barrage_top_margin_261);
        // Track i takes TOP_MARGINS[i], so this loop, both arrays and the margin table must all
        // keep length 2.
        for (int i = 0; i < 2; i++) {
            BallisticInfo ballisticInfo = new BallisticInfo();
            ballisticInfo.setState(false);
            ballisticInfo.setTime(System.currentTimeMillis());
            ballisticInfo.setTopMargin(TOP_MARGINS[i]);
            ballisticInfos[i] = ballisticInfo;
        }
        messages = new LinkedList();

        WeakHandler weakHandler = new WeakHandler(Looper.getMainLooper());
        // A weak reference does not by itself keep the view from being collected, so a pending
        // message cannot hold a detached view alive.
        weakHandler.ownerRef = new WeakReference<>(this);
        handler = weakHandler;
    }

    @Override
    public final void onDetachedFromWindow() {
        // The null checks let this run more than once; afterwards both messages and handler stay
        // null.
        if (messages != null) {
            messages.clear();
            messages = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDetachedFromWindow();
    }

    public void setLiveState(long state) {
        liveState = state;
    }
}
