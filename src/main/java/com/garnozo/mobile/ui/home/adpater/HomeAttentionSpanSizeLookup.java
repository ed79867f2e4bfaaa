/*
 * Grid span sizes of the home attention list: HomeAttentionMainAdapter view types 3 to 6 take two
 * columns, every other type one. Kind 0 of getSpanSize moved unchanged out of the merged
 * app.home.DelegatingCallback, same (target, kind) constructor.
 */
package com.garnozo.mobile.ui.home.adpater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class HomeAttentionSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
    public final int kind;
    public final Object target;

    public HomeAttentionSpanSizeLookup(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, final int index) {
        // Home attention view types 3 to 6 span two columns and all other types span one; for
        // example, type 5 returns 2 and type 2 returns 1.
        final int getItemViewType = ((HomeAttentionMainAdapter) this.target).getItemViewType(index);

        if (getItemViewType != 3 && getItemViewType != 4 && getItemViewType != 5 && getItemViewType != 6) {
            return 1;
        }

        return 2;
    }
}
