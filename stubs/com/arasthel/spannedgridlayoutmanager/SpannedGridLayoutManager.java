/*
 * Stands in for SpannedGridLayoutManager, which no registry here serves. A grid of square cells (the
 * list's width over the column count; 3 columns unless given) in which each item covers the columns
 * and rows its SpanSize says, placed in the first free spot reading row by row, scrolling vertically.
 * Only the vertical orientation is laid out.
 */
package com.arasthel.spannedgridlayoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    public enum Orientation { VERTICAL, HORIZONTAL }

    public interface SpanSizeLookup {
        SpanSize getSpanSize(int position);
    }

    private final Orientation orientation;
    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private final List<Rect> cells = new ArrayList<>();
    private int scrollOffset;
    private int contentHeight;

    public SpannedGridLayoutManager(Orientation orientation) {
        this(orientation, 3);
    }

    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        this.orientation = orientation;
        this.spans = Math.max(1, spans);
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /** Works out each item's cell block: the first free spot, row by row, where it fits. */
    private void computeCells(int itemCount) {
        cells.clear();
        List<boolean[]> taken = new ArrayList<>();
        for (int position = 0; position < itemCount; position++) {
            SpanSize size = spanSizeLookup == null ? null : spanSizeLookup.getSpanSize(position);
            int w = size == null ? 1 : Math.min(spans, Math.max(1, size.getWidth()));
            int h = size == null ? 1 : Math.max(1, size.getHeight());
            boolean placed = false;
            for (int row = 0; !placed; row++) {
                for (int col = 0; col + w <= spans && !placed; col++) {
                    if (fits(taken, row, col, w, h)) {
                        for (int r = row; r < row + h; r++) {
                            while (taken.size() <= r) taken.add(new boolean[spans]);
                            for (int c = col; c < col + w; c++) taken.get(r)[c] = true;
                        }
                        cells.add(new Rect(col, row, col + w, row + h));
                        placed = true;
                    }
                }
            }
        }
    }

    private boolean fits(List<boolean[]> taken, int row, int col, int w, int h) {
        for (int r = row; r < row + h; r++) {
            if (r >= taken.size()) continue;
            for (int c = col; c < col + w; c++) {
                if (taken.get(r)[c]) return false;
            }
        }
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            contentHeight = 0;
            return;
        }
        computeCells(itemCount);
        int cellSize = (getWidth() - getPaddingLeft() - getPaddingRight()) / spans;
        int rows = 0;
        for (Rect cell : cells) rows = Math.max(rows, cell.bottom);
        contentHeight = rows * cellSize;
        int maxOffset = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        scrollOffset = Math.min(scrollOffset, maxOffset);
        for (int position = 0; position < itemCount; position++) {
            Rect cell = cells.get(position);
            View view = recycler.getViewForPosition(position);
            addView(view);
            int width = cell.width() * cellSize;
            int height = cell.height() * cellSize;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft() + cell.left * cellSize;
            int top = getPaddingTop() + cell.top * cellSize - scrollOffset;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == Orientation.VERTICAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - visible);
        int next = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = next - scrollOffset;
        scrollOffset = next;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
