/*
 * A LinearLayoutManager that catches exceptions from child layout and vertical scrolling and
 * records them. It routes every smooth scroll through one reused SlowSmoothScroller and reports
 * that predictive item animations are not supported.
 */
package com.garnozo.mobile.room.avroom.widget.msg;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.room.events.SlowSmoothScroller;

import com.qualerix.library_utils.log.LogUtil;

public final class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {


    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If layout throws, the trace is printed and the children stay as the superclass left
            // them.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
        e.printStackTrace();
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int result = 0;
        try {
            // When scrolling throws, 0 is returned, so the caller treats no distance as consumed.
            result =  super.scrollVerticallyBy(dy, recycler, state);
        }catch (Exception e){
            LogUtil.e(e);
        }
        return result;
    }

    public final SlowSmoothScroller smoothScroller;
    /**
     * Holds the last smooth-scroll target, with -1 meaning that none has been requested yet.
     */
    public int pendingPosition = -1;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.smoothScroller = new SlowSmoothScroller(context);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        // A new request that arrives while a smooth scroll is still running first jumps straight
        // to the earlier target. For example, asking for 10 and then for 20 mid-scroll snaps to 10
        // and then scrolls smoothly to 20.
        if (smoothScroller.isRunning()) {
            if (pendingPosition != -1) {
                scrollToPosition(pendingPosition);
            }
        }
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
        pendingPosition = position;
    }

    /**
     * 关闭 predict 动画
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

}
