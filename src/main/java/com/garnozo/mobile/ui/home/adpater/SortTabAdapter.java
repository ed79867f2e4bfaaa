/*
 * Tab strip adapter whose titles also act as sort toggles. Each SortTextView shows a sort icon
 * when its TabInfo allows sorting, and the first tab starts selected. A tap on an unselected tab,
 * or on any tab without sorting, is reported as a plain item click. A tap on the already selected
 * sortable tab advances its sort type with nextSortType, updates the icon, calls onSortChanged and
 * writes the new type back to the TabInfo, so the next tap continues the cycle.
 */
package com.garnozo.mobile.ui.home.adpater;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DimensionUtils;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.List;

import app.indicator2.LineIndicatorView;
import app.pager.BannerPageListener;
import app.pager.BannerPagerAdapter;
import app.pager.IPagerTitleView;
import ui.widget.SortTextView;

public class SortTabAdapter extends BannerPagerAdapter {
    /**
     * Always 0, set in the constructor. It becomes the indicator's bottom margin.
     */
    private final int bottomMargin;
    private final Context context;
    private int lineColorRes = R.color.mm_theme;
    private float lineHeightDp = 2.5f;
    private float lineWidthDp = 27.0f;
    private float minScale = 0.9f;
    /**
     * Receives both plain tab clicks and sort changes. With none set, taps change nothing, not
     * even the sort type.
     */
    private OnSortClickListener onItemClickListener;
    private int normalColorRes = R.color.color_999999;
    private float roundRadiusDp = 1.25f;
    private int selectedColorRes = R.color.color_1A1A1A;
    /**
     * Defaults to 13 sp, smaller than the 16 sp used by the other tab adapters.
     */
    private int textSizeSp = 13;
    private float titlePadding = 10.0f;
    /**
     * Held by reference, and onSortItemClick writes new sort types into these same TabInfo
     * objects.
     */
    private final List<TabInfo> tabs;
    private Typeface typeface = Typeface.DEFAULT;

    public SortTabAdapter(Context context, List tabs) {
        this.context = context;
        this.tabs = tabs;
        this.bottomMargin = 0;
    }

    @Override
    public int getCount() {
        List<TabInfo> list = this.tabs;
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    @Override
    public BannerPageListener createPageListener(Context viewContext) {
        LineIndicatorView linePagerIndicator = new LineIndicatorView(viewContext);
        linePagerIndicator.setMode(2);
        // Indicator sizes are converted from dp using the adapter's context.
        linePagerIndicator.setLineHeight(DimensionUtils.dpToPx(this.context, this.lineHeightDp));
        linePagerIndicator.setRoundRadius(DimensionUtils.dpToPx(this.context, this.roundRadiusDp));
        linePagerIndicator.setLineWidth(DimensionUtils.dpToPx(this.context, this.lineWidthDp));
        linePagerIndicator.setColors(ContextCompat.getColor(this.context, this.lineColorRes));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        lp.bottomMargin = this.bottomMargin;
        linePagerIndicator.setLayoutParams(lp);
        return linePagerIndicator;
    }


    @Override
    public IPagerTitleView createItemView(Context viewContext, int index) {
        final SortTextView scaleTitleView = new SortTextView(viewContext, this.titlePadding);
        // The icon reflects the type already stored on the tab, so a tab created after sorting
        // keeps its direction.
        scaleTitleView.setSortIcon(this.tabs.get(index).isShowSort(), this.tabs.get(index).getSortType());
        // Only index 0 starts selected, so the first tap on it goes straight to sort cycling when
        // its tab shows sorting.
        scaleTitleView.setSelect(index == 0);
        scaleTitleView.setNormalColor(ContextCompat.getColor(this.context, this.normalColorRes));
        scaleTitleView.setSelectedColor(ContextCompat.getColor(this.context, this.selectedColorRes));
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP.
        scaleTitleView.setTextSize(1, this.textSizeSp);
        scaleTitleView.setTypeface(this.typeface);
        scaleTitleView.setMinScale(this.minScale);
        scaleTitleView.setText(this.tabs.get(index).getName());
        // Drawables are set only if either side has a nonzero id, with 4 dp of padding between
        // icon and text.
        if (!(this.tabs.get(index).getDrawableLeftResId() == 0 && this.tabs.get(index).getDrawableRightResId() == 0)) {
            scaleTitleView.setCompoundDrawablesWithIntrinsicBounds(this.tabs.get(index).getDrawableLeftResId(), 0, this.tabs.get(index).getDrawableRightResId(), 0);
            scaleTitleView.setCompoundDrawablePadding(DimensionUtils.dpToPx(this.context, 4.0f));
        }
        // The view and index are both captured so the handler can read and update this exact
        // title's selection and icon.
        final int i = index;
        scaleTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SortTabAdapter.this.onSortItemClick(scaleTitleView, i, view);
            }
        });
        return scaleTitleView;
    }

    private void onSortItemClick(SortTextView scaleTitleView, int index, View v) {
        OnSortClickListener sortClickListener = this.onItemClickListener;
        if (sortClickListener != null) {
            // Either condition sends a plain click and leaves the stored sort type unchanged.
            if (!scaleTitleView.isSelect() || !this.tabs.get(index).isShowSort()) {
                this.onItemClickListener.onItemClicked(index);
                return;
            }
            // Example: a selected tab at "desc" becomes "acs". The icon switches, the listener
            // receives (index, "acs"), and the tab then stores "acs".
            String type = nextSortType(this.tabs.get(index).getSortType());
            scaleTitleView.setSortIcon(true, type);
            this.onItemClickListener.onSortChanged(index, type);
            // The type is stored after notifying, so during onSortChanged the TabInfo still holds
            // the previous type.
            this.tabs.get(index).setSortType(type);
        }
    }

    // Cycles normal -> desc -> acs -> normal; empty or unknown values restart at normal.
    public String nextSortType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "normal";
        }
        if (type.equals("normal")) {
            return "desc";
        }
        if (type.equals("desc")) {
            return "acs";
        }
        return "normal";
    }

    public void setTitlePadding(float titlePadding) {
        this.titlePadding = titlePadding;
    }

    public void setLineWidthDp(float lineWidthDp) {
        this.lineWidthDp = lineWidthDp;
    }


    public void setNormalColorRes(int normalColorRes) {
        this.normalColorRes = normalColorRes;
    }

    public void setOnItemClickListener(OnSortClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setSelectedColorRes(int selectedColorRes) {
        this.selectedColorRes = selectedColorRes;
    }


    public interface OnSortClickListener {
        void onItemClicked(int i);

        void onSortChanged(int i, String str);
    }
}
