/*
 * The tab strip a MagicIndicator hosts above a pager. It asks its adapter for one title view per
 * tab and for an optional indicator view, lays the titles in a row (spread evenly in adjust mode,
 * otherwise side by side in a horizontal scroll view) and, after each layout, hands the indicator
 * the bounds of every tab. Pager callbacks go through a PageScrollHelper, which turns them into
 * enter/leave progress and selection changes for the titles; the indicator follows the scroll
 * offset, and the scroll view keeps the chosen tab in sight. A change in the adapter's data
 * rebuilds the strip.
 */
package navigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.indicator.PageScrollHelper;
import app.indicator.model.PositionData;
import app.navigator.CommonNavigatorAdapter;
import app.navigator.PagerIndicator;
import app.pager.IPagerTitleView;
import app.pager.PositionListener;
import app.ui.navigator.PageScrollListener;

public class CommonNavigator extends FrameLayout implements PageScrollListener, PageScrollHelper.PageChangeListener {
    public HorizontalScrollView scrollView;
    public LinearLayout titleContainer;
    public LinearLayout indicatorContainer;
    public PagerIndicator indicator;
    public CommonNavigatorAdapter navigatorAdapter;
    public final PageScrollHelper scrollHelper = new PageScrollHelper();
    /** Titles share the whole width instead of scrolling. */
    public boolean adjustMode;
    /** The scroll view tracks the finger between tabs instead of jumping on selection. */
    public boolean skipScroll;
    /** On selection, the chosen tab is scrolled to scrollPivotX of the width rather than just into view. */
    public boolean scrollToCenter = true;
    public float scrollPivotX = 0.5f;
    public boolean smoothScroll = true;
    public final ArrayList<PositionData> positionDataList = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            scrollHelper.setTotalCount(navigatorAdapter.getCount());
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollHelper.setListener(this);
    }

    public CommonNavigatorAdapter getAdapter() {
        return navigatorAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (navigatorAdapter == adapter) {
            return;
        }
        if (navigatorAdapter != null) {
            navigatorAdapter.unregisterDataSetObserver(observer);
        }
        navigatorAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            scrollHelper.setTotalCount(adapter.getCount());
            // Already attached: build the titles now; otherwise onAttached builds them.
            if (titleContainer != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            scrollHelper.setTotalCount(0);
            init();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** Called by MagicIndicator once this strip is its child. */
    public void onAttached() {
        init();
    }

    /** Builds the containers and then the titles and indicator from the adapter. */
    private void init() {
        removeAllViews();
        Context context = getContext();
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new LinearLayout(context);
        FrameLayout content;
        if (adjustMode) {
            scrollView = null;
            content = this;
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            content = new FrameLayout(context);
            scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        int width = adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        content.addView(indicatorContainer, new LayoutParams(width, height));
        content.addView(titleContainer, new LayoutParams(width, height));
        initTitlesAndIndicator();
    }

    private void initTitlesAndIndicator() {
        if (navigatorAdapter == null) {
            return;
        }
        Context context = getContext();
        int count = scrollHelper.getTotalCount();
        for (int i = 0; i < count; i++) {
            Object title = navigatorAdapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (adjustMode) {
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = navigatorAdapter.createIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (navigatorAdapter == null || titleContainer == null) {
            return;
        }
        preparePositionData();
        if (indicator != null) {
            indicator.setDataList(positionDataList);
        }
        // With the pager at rest, the current tab is shown selected and the indicator placed.
        if (scrollHelper.getScrollState() == 0) {
            onPageSelected(scrollHelper.getCurrentIndex());
            onPageScrolled(scrollHelper.getCurrentIndex(), 0f, 0);
        }
    }

    /** Reads each title's bounds (and its text's bounds, where the title reports them). */
    private void preparePositionData() {
        positionDataList.clear();
        int count = scrollHelper.getTotalCount();
        for (int i = 0; i < count && i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            if (v instanceof PositionListener) {
                PositionListener measurable = (PositionListener) v;
                data.contentLeft = measurable.getContentLeft();
                data.contentTop = measurable.getContentTop();
                data.contentRight = measurable.getContentRight();
                data.contentBottom = measurable.getContentBottom();
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positionDataList.add(data);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigatorAdapter == null) {
            return;
        }
        scrollHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (indicator != null) {
            indicator.updateIndicator(positionOffset, position);
        }
        // Following the finger: the scroll moves between the centres of this tab and the next.
        if (scrollView != null && skipScroll && !positionDataList.isEmpty()
                && position >= 0 && position < positionDataList.size()) {
            PositionData current = positionDataList.get(Math.min(positionDataList.size() - 1, position));
            PositionData next = positionDataList.get(Math.min(positionDataList.size() - 1, position + 1));
            float from = current.left + current.width() / 2f - scrollView.getWidth() * scrollPivotX;
            float to = next.left + next.width() / 2f - scrollView.getWidth() * scrollPivotX;
            scrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
        }
    }

    public void onPageSelected(int position) {
        if (navigatorAdapter != null) {
            scrollHelper.onPageSelected(position);
        }
    }

    public void selectPage(int position) {
        onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (navigatorAdapter != null) {
            scrollHelper.setScrollState(state);
        }
    }

    private View titleAt(int index) {
        return titleContainer == null ? null : titleContainer.getChildAt(index);
    }

    @Override
    public void onEnterProgress(int index, int totalCount, float enterPercent, boolean leftToRight) {
        View v = titleAt(index);
        if (v instanceof IPagerTitleView) {
            ((IPagerTitleView) v).onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public void onLeaveProgress(int index, int totalCount, float leavePercent, boolean leftToRight) {
        View v = titleAt(index);
        if (v instanceof IPagerTitleView) {
            ((IPagerTitleView) v).onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    /**
     * PageScrollHelper sends the pages other than the one the pager settles on through onSelected
     * (its selectedMap marks them), so those titles are shown unselected.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        View v = titleAt(index);
        if (v instanceof IPagerTitleView) {
            ((IPagerTitleView) v).onDeselected(index, totalCount);
        }
    }

    /**
     * PageScrollHelper sends the page the pager settles on through onDeselected, so that title is
     * shown selected and, unless the strip follows the finger, scrolled into sight.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        View v = titleAt(index);
        if (v instanceof IPagerTitleView) {
            ((IPagerTitleView) v).onSelected(index, totalCount);
        }
        if (adjustMode || skipScroll || scrollView == null || positionDataList.isEmpty()) {
            return;
        }
        PositionData data = positionDataList.get(Math.min(positionDataList.size() - 1, index));
        int target;
        if (scrollToCenter) {
            target = (int) (data.left + data.width() / 2f - scrollView.getWidth() * scrollPivotX);
        } else if (scrollView.getScrollX() > data.left) {
            target = data.left;
        } else if (scrollView.getScrollX() + getWidth() < data.right) {
            target = data.right - getWidth();
        } else {
            return;
        }
        if (smoothScroll) {
            scrollView.smoothScrollTo(target, 0);
        } else {
            scrollView.scrollTo(target, 0);
        }
    }
}
