/*
 * Grid span sizes of the home live stream list: LiveStreamRecyclerAdapter view types 1 and 2 take
 * two columns, every other type one. Kind 1 of getSpanSize moved unchanged out of the merged
 * app.home.DelegatingCallback, same (target, kind) constructor.
 */
package com.garnozo.mobile.ui.home.adpater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LiveStreamSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
    public final int kind;
    public final Object target;

    public LiveStreamSpanSizeLookup(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, final int index) {
        // Live stream view types 1 and 2 span two columns, and every other type spans one.
        BaseQuickAdapter adapter = (LiveStreamRecyclerAdapter) this.target;
        if (adapter.getItemViewType(index) != 1 && adapter.getItemViewType(index) != 2) {
            return 1;
        }

        return 2;
    }
}
