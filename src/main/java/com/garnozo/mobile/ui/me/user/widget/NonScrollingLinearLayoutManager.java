/*
 * Layout manager that reports both axes as unscrollable. A RecyclerView using it lays items out in
 * a line but never scrolls them.
 */
package com.garnozo.mobile.ui.me.user.widget;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLinearLayoutManager extends LinearLayoutManager {
    protected NonScrollingLinearLayoutManager() {
        super(null);
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
