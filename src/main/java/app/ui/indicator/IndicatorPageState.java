/*
 * Tracks per-position title state for a pager indicator and forwards leave, select, enter and
 * deselect events to the PagerTitleView children of the navigator's title container. Each handler
 * looks up the child at the page position and calls it only if it is a PagerTitleView. It then
 * records state: scrollOffsets holds the latest offset per position, and selectedStates records
 * which positions are selected. Deselecting also scrolls the navigator's scroll view so the tab
 * stays visible. selectedStates and scrollOffsets are used without null checks, so they must be
 * set before the first event.
 */
package app.ui.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import navigator.CommonNavigator;
import app.indicator.model.PositionData;
import app.pager.IPagerTitleView;

import java.util.ArrayList;

public final class IndicatorPageState {
    public int pageCount;
    public int scrollState;
    public int currentItem;
    public int lastSelectedPage;
    public float lastOffset;
    public boolean followTouch;
    public SparseBooleanArray   selectedStates;
    public SparseArray<Float>   scrollOffsets;
    public CommonNavigator navigator;

    public final void onPageScrolled(int position, float positionOffset, boolean leftToRight, boolean force) {
        // A leave event is forwarded only when titles follow touch, the position is the current
        // item, the user is dragging, or force is set. Otherwise it is dropped and scrollOffsets
        // is left unchanged.
        boolean scroll = followTouch || position == currentItem
                || scrollState == ViewPager.SCROLL_STATE_DRAGGING || force;
        if (!scroll) return;
        if (navigator != null) {
            ViewGroup container = navigator.titleContainer;
            if (container != null) {
                View child = container.getChildAt(position);
                if (child instanceof IPagerTitleView) {
                    ((IPagerTitleView) child).onLeave(position, pageCount, positionOffset, leftToRight);
                }
            }
        }
        // Stores the remaining fraction, so an offset of 0.25 records 0.75 for this position.
        scrollOffsets.put(position, 1 - positionOffset);
    }

    public final void onPageSelected(int position) {
        if (navigator != null) {
            ViewGroup container = navigator.titleContainer;
            if (container != null) {
                View child = container.getChildAt(position);
                if (child instanceof IPagerTitleView) {
                    ((IPagerTitleView) child).onSelected(position, pageCount);
                }
            }
        }
        // The selected flag is recorded even when no navigator or container is attached.
        selectedStates.put(position, true);
    }

    public final void onPageOffset(int position, float offset, boolean leftToRight, boolean force) {
        // Enter events also pass for the last selected page and for neighbours of the current item
        // whose stored offset is not 1. With currentItem 3, positions 2 and 4 qualify. A position
        // with no entry reads as 0, so it qualifies.
        boolean scroll = followTouch || position == lastSelectedPage || scrollState == ViewPager.SCROLL_STATE_DRAGGING || (
                (position == currentItem - 1 || position == currentItem + 1) && scrollOffsets.get(position, 0f) != 1) || force;
        if (!scroll) return;
        if (navigator != null) {
            ViewGroup container = navigator.titleContainer;
            if (container != null) {
                View child = container.getChildAt(position);
                if (child instanceof IPagerTitleView) {
                    ((IPagerTitleView) child).onEnter(position, pageCount, offset, leftToRight);
                }
            }
        }
        scrollOffsets.put(position, offset);
    }

    public final void onPageDeselected(int position) {
        if (navigator != null) {
            ViewGroup container = navigator.titleContainer;
            if (container != null) {
                View child = container.getChildAt(position);
                if (child instanceof IPagerTitleView) {
                    ((IPagerTitleView) child).onDeselected(position, pageCount);
                }
                // scroll the title strip so that the tab at this position is visible
                if (!navigator.adjustMode && !navigator.skipScroll && navigator.scrollView != null) {
                    ArrayList positions = navigator.positionDataList;
                    if (positions.size() > 0) {
                        // Clamps the index to the last entry, so a position past the end of the
                        // list uses the last tab's bounds.
                        PositionData data = (PositionData) positions.get(Math.min(positions.size() - 1, position));
                        if (navigator.scrollToCenter) {
                            // Places the tab centre at scrollPivotX of the scroll view's width.
                            // For example, a tab at left 300 with width 100, in a 400-wide view
                            // with pivot 0.5, gives 350 - 200 = 150.
                            float target = data.width() / 2 + data.left
                                    - navigator.scrollView.getWidth() * navigator.scrollPivotX;
                            if (navigator.smoothScroll) {
                                navigator.scrollView.smoothScrollTo((int) target, 0);
                            } else {
                                navigator.scrollView.scrollTo((int) target, 0);
                            }
                        } else if (navigator.scrollView.getScrollX() > data.left) {
                            if (navigator.smoothScroll) {
                                navigator.scrollView.smoothScrollTo(data.left, 0);
                            } else {
                                navigator.scrollView.scrollTo(data.left, 0);
                            }
                        } else if (navigator.scrollView.getScrollX() + navigator.getWidth() < data.right) {
                            if (navigator.smoothScroll) {
                                navigator.scrollView.smoothScrollTo(data.right - navigator.getWidth(), 0);
                            } else {
                                navigator.scrollView.scrollTo(data.right - navigator.getWidth(), 0);
                            }
                        }
                    }
                }
            }
        }
        // The deselected flag is stored whether or not any scrolling happened.
        selectedStates.put(position, false);
    }
}
