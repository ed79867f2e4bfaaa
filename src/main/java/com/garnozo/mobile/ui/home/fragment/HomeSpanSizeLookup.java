/*
 * Span rule for the home grid. For each position it looks up the item through the paging holder:
 * banner and country items fill the whole row, and every other item, including a missing one,
 * takes one span.
 */
package com.garnozo.mobile.ui.home.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garnozo.mobile.ui.home.bean.HomeBannerBean;
import com.garnozo.mobile.ui.home.bean.HomeCountryBean;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;
    public final cn.leo.paging_ktx.ext.AdapterBuilder pagingHolder;

    public HomeSpanSizeLookup(cn.leo.paging_ktx.ext.AdapterBuilder pagingHolder, GridLayoutManager layoutManager) {
        super();

        this.layoutManager = layoutManager;
        this.pagingHolder = pagingHolder;
    }

    @Override
    public final int getSpanSize(int position) {
        Object item;
        // If the builder has no adapter, item stays null and the position gets span 1.
        cn.leo.paging_ktx.simple.SimpleAdapter pagingAdapter = pagingHolder.getAdapter();
        if (pagingAdapter == null) {
            pagingAdapter = null;
        }
        if (pagingAdapter == null) {
            item = null;
        } else {
            item = pagingAdapter.getItem(position);
        }
        // Banners and country rows take the whole row
        if (!(item instanceof HomeBannerBean) && !(item instanceof HomeCountryBean)) {
            return 1;
        }

        // A full row uses the layout manager's current span count, so a three-column grid returns
        // 3 for banners and country rows.
        return layoutManager.getSpanCount();
    }
}
