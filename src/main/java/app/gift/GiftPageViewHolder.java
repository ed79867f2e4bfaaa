/*
 * Sets up one gift page's RecyclerView as a four-column grid, backed by a lazily built
 * GiftGridAdapter and the pager's shared view pool.
 */
package app.gift;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class GiftPageViewHolder extends RecyclerView.ViewHolder {
    public final Lazy lazyAdapter;

    public GiftPageViewHolder(GiftPagerAdapter adapter, View v) {
        super(v);
        // NONE mode does no locking; the value is first read below, on the constructor's thread.
        lazyAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyViewFactory(adapter, 1));
        RecyclerView FrameScrollView = v.findViewById(R.id.rv_gift_page_list);
        // If the list view is absent, the lazy adapter is never created.
        if (FrameScrollView != null) {
            RecyclerView.ItemAnimator itemAnimator = FrameScrollView.getItemAnimator();
            DefaultItemAnimator defaultItemAnimator = null;
            // Other animator types keep their change animations.
            if (itemAnimator instanceof DefaultItemAnimator) {
                defaultItemAnimator = (DefaultItemAnimator) itemAnimator;
            }
            if (defaultItemAnimator != null) {
                defaultItemAnimator.setSupportsChangeAnimations(false);
            }
            FrameScrollView.setLayoutManager(new GridLayoutManager(v.getContext(), 4));
            // getValue runs LazyViewFactory kind 1, whose result is a GiftGridAdapter, so the cast
            // holds.
            FrameScrollView.setAdapter((GiftGridAdapter) lazyAdapter.getValue());
            FrameScrollView.setNestedScrollingEnabled(false);
            FrameScrollView.setHasFixedSize(true);
            FrameScrollView.setRecycledViewPool(adapter.sharedPool);
        }
    }
}
