/*
 * Stands in for PagerGridLayoutManager, which no registry here serves. Lays items out in pages of
 * 3 rows by 5 columns, each page as wide as the list, side by side, scrolling horizontally. A drag
 * or fling that ends between pages settles on the nearest page (or the next one in the fling's
 * direction). g is the page now shown; s, when set, hears each change of page. With v set, the
 * list keeps its parents from taking over a horizontal drag while it can still page that way.
 * The member names are the ones the callers use.
 */
package com.shencoder.pagergridlayoutmanager;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    private static final int ROWS = 3;
    private static final int COLUMNS = 5;
    private static final int PAGE_SIZE = ROWS * COLUMNS;

    /** The page now shown (0 first). */
    public int g;
    /** Told the new page index each time the shown page changes. */
    public Function1<Integer, Unit> s;
    /** When true, parents may not intercept a horizontal drag this list can still follow. */
    public boolean v;

    private int scrollX;
    private RecyclerView recyclerView;
    private float downX;

    private final RecyclerView.OnScrollListener settleListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int width = pageWidth();
                if (width == 0) return;
                int target = Math.round(scrollX / (float) width);
                int dx = target * width - scrollX;
                if (dx != 0) rv.smoothScrollBy(dx, 0);
                else setPage(target);
            }
        }
    };

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int width = pageWidth();
            if (recyclerView == null || width == 0 || velocityX == 0) return false;
            int current = (int) Math.floor(scrollX / (float) width);
            int target = velocityX > 0 ? current + 1 : current;
            target = Math.max(0, Math.min(target, pageCount() - 1));
            recyclerView.smoothScrollBy(target * width - scrollX, 0);
            return true;
        }
    };

    private final RecyclerView.OnItemTouchListener conflictListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!v) return false;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag to the left shows later pages, so it is kept while a later page exists.
                    int direction = e.getX() < downX ? 1 : -1;
                    rv.getParent().requestDisallowInterceptTouchEvent(rv.canScrollHorizontally(direction));
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.addOnScrollListener(settleListener);
        view.setOnFlingListener(flingListener);
        view.addOnItemTouchListener(conflictListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnScrollListener(settleListener);
        view.setOnFlingListener(null);
        view.removeOnItemTouchListener(conflictListener);
        recyclerView = null;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageCount() {
        return Math.max(1, (getItemCount() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private void setPage(int page) {
        if (page != g) {
            g = page;
            if (s != null) s.invoke(page);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollX = 0;
            setPage(0);
            return;
        }
        if (state.isPreLayout()) return;
        int maxScroll = (pageCount() - 1) * pageWidth();
        scrollX = Math.max(0, Math.min(scrollX, maxScroll));
        fill(recycler, state);
    }

    /** Lays out every item of the pages that show within the list's width at the current offset. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        if (width <= 0) return;
        int cellWidth = width / COLUMNS;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / ROWS;
        int firstPage = scrollX / width;
        int lastPage = (scrollX + width - 1) / width;
        int count = state.getItemCount();
        for (int page = firstPage; page <= lastPage; page++) {
            for (int i = page * PAGE_SIZE; i < Math.min(count, (page + 1) * PAGE_SIZE); i++) {
                int index = i % PAGE_SIZE;
                int left = getPaddingLeft() + page * width + (index % COLUMNS) * cellWidth - scrollX;
                int top = getPaddingTop() + (index / COLUMNS) * cellHeight;
                if (left + cellWidth <= getPaddingLeft() || left >= getPaddingLeft() + width) continue;
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child,
                        getWidth() - cellWidth, getHeight() - cellHeight);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int w = getDecoratedMeasuredWidth(child);
                int h = getDecoratedMeasuredHeight(child);
                // Each item is centred in its cell.
                int l = left + lp.leftMargin + (cellWidth - w - lp.leftMargin - lp.rightMargin) / 2;
                int t = top + lp.topMargin + (cellHeight - h - lp.topMargin - lp.bottomMargin) / 2;
                layoutDecorated(child, l, t, l + w, t + h);
            }
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxScroll = (pageCount() - 1) * pageWidth();
        int target = Math.max(0, Math.min(scrollX + dx, maxScroll));
        int consumed = target - scrollX;
        scrollX = target;
        if (consumed != 0) fill(recycler, state);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return pageCount() * pageWidth();
    }
}
