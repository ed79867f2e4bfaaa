/*
 * Forwards swipe-to-refresh and adapter load-more callbacks to ItemListViewWrapper, passing each
 * event to a static method that receives the wrapper stored here.
 */
package com.pelridor.xchat_core.wrapper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemListViewListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Target of every forwarded call, fixed once at construction.
     */
    public final ItemListViewWrapper wrapper;

    public ItemListViewListener(ItemListViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onRefresh() {
        ItemListViewWrapper.refresh(wrapper);
    }

    @Override
    public void onLoadMoreRequested() {
        ItemListViewWrapper.loadMore(wrapper);
    }
}
