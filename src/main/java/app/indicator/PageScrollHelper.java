/*
 * Turns pager scroll callbacks into per-tab enter, leave, selected and deselected events for a
 * listener. onPageScrolled, onPageSelected and setScrollState feed it, and it tracks the current
 * and previous index. Per tab, it keeps the last progress sent in offsetMap and the last selection
 * call made in selectedMap, so events already delivered are filtered out. setTotalCount must be
 * called whenever the tab count changes, because it resets both maps.
 */
package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class PageScrollHelper {
    private int currentIndex;
    private int lastIndex;
    /**
     * Per index, true after dispatchSelected and false after dispatchDeselected; missing entries
     * read as false.
     */
    private SparseBooleanArray selectedMap = new SparseBooleanArray();
    /**
     * Per index, the last stored progress: leavePercent on leave and 1 - enterPercent on enter, so
     * 1.0 means fully left and 0.0 fully entered.
     */
    private SparseArray<Float> offsetMap = new SparseArray<>();
    private boolean followTouch;
    /**
     * The checks below treat 0 as no active scroll and always dispatch while it is 1.
     */
    private int scrollState;
    private int totalCount;

    private PageChangeListener listener;

    private void dispatchSelected(int index) {
        if (listener != null) {
            listener.onSelected(index, totalCount);
        }
        selectedMap.put(index, true);
    }

    private void dispatchEnterProgress(int index, float enterPercent, boolean leftToRight, boolean forceDispatch) {
        // Enter progress passes only for the current tab, while the state is 1, in follow-touch
        // mode or when forced, so tabs passed over during a settle are skipped.
        if (followTouch || index == currentIndex || scrollState == 1 || forceDispatch) {
            if (listener != null) {
                listener.onEnterProgress(index, totalCount, enterPercent, leftToRight);
            }
            offsetMap.put(index, 1 - enterPercent);
        }
    }

    private void dispatchLeaveProgress(int index, float leavePercent, boolean leftToRight, boolean forceDispatch) {
        // Leave progress also passes for the previous tab and for a tab next to the current one
        // that has not yet reached fully left.
        if (followTouch || index == lastIndex || scrollState == 1
                || ((index == currentIndex - 1 || index == currentIndex + 1) && offsetMap.get(index, 0.0f) != 1.0f)
                || forceDispatch) {
            if (listener != null) {
                listener.onLeaveProgress(index, totalCount, leavePercent, leftToRight);
            }
            offsetMap.put(index, leavePercent);
        }
    }

    private void dispatchDeselected(int index) {
        if (listener != null) {
            listener.onDeselected(index, totalCount);
        }
        selectedMap.put(index, false);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollState() {
        return scrollState;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Sum of position and offset from the previous onPageScrolled call, used to tell the
     * direction.
     */
    private float mLastPositionOffsetSum;

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float offsetSum = position + positionOffset;
        // An unchanged sum counts as left to right.
        boolean leftToRight = mLastPositionOffsetSum <= offsetSum;
        if (scrollState != 0) {
            // Repeated callbacks with the same sum are dropped so no progress is sent twice.
            if (offsetSum == mLastPositionOffsetSum) {
                return;
            }
            int nearPosition;
            boolean willSettleToNext;
            // An offset of exactly 0 while moving forward means the pager landed on position, so
            // the tab being left is position - 1 and both calls get 1 - 0 = 1.0.
            if (positionOffset == 0.0f && leftToRight) {
                nearPosition = position - 1;
                willSettleToNext = false;
            } else {
                nearPosition = position + 1;
                willSettleToNext = true;
            }
            // Every tab other than the two involved is forced fully left, which resets tabs passed
            // over by a jump of several pages.
            for (int i = 0; i < totalCount; i++) {
                if (i != position && i != nearPosition && offsetMap.get(i, 0.0f) != 1.0f) {
                    dispatchLeaveProgress(i, 1.0f, leftToRight, true);
                }
            }
            if (willSettleToNext) {
                // Example: position 2 with offset 0.3 moving forward sends leave(2, 0.3) and
                // enter(3, 0.3); moving backward it sends leave(3, 0.7) and enter(2, 0.7).
                if (leftToRight) {
                    dispatchLeaveProgress(position, positionOffset, true, false);
                    dispatchEnterProgress(nearPosition, positionOffset, true, false);
                } else {
                    float offset = 1.0f - positionOffset;
                    dispatchLeaveProgress(nearPosition, offset, false, false);
                    dispatchEnterProgress(position, offset, false, false);
                }
            } else {
                float offset = 1.0f - positionOffset;
                dispatchLeaveProgress(nearPosition, offset, true, false);
                dispatchEnterProgress(position, offset, true, false);
            }
        } else {
            // With no active scroll, the state is snapped. Every other tab goes through
            // dispatchSelected if not yet marked and is forced fully left; the current tab is
            // fully entered and sent through dispatchDeselected.
            for (int i = 0; i < totalCount; i++) {
                if (i != currentIndex) {
                    if (!selectedMap.get(i)) {
                        dispatchSelected(i);
                    }
                    if (offsetMap.get(i, 0.0f) != 1.0f) {
                        dispatchLeaveProgress(i, 1.0f, false, true);
                    }
                }
            }
            dispatchEnterProgress(currentIndex, 1.0f, false, true);
            dispatchDeselected(currentIndex);
        }
        mLastPositionOffsetSum = offsetSum;
    }

    public void onPageSelected(int position) {
        // lastIndex keeps the page being left so that dispatchLeaveProgress still reports it after
        // the switch.
        lastIndex = currentIndex;
        currentIndex = position;
        // As in the idle branch of onPageScrolled, the new page goes through dispatchDeselected
        // and every other unmarked page through dispatchSelected.
        dispatchDeselected(position);
        for (int i = 0; i < totalCount; i++) {
            if (i != currentIndex && !selectedMap.get(i)) {
                dispatchSelected(i);
            }
        }
    }

    public void setListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setTotalCount(int count) {
        // Both maps are keyed by index, so they are cleared to drop entries from the old count.
        totalCount = count;
        selectedMap.clear();
        offsetMap.clear();
    }

    public interface PageChangeListener {

        void onEnterProgress(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeaveProgress(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

}
