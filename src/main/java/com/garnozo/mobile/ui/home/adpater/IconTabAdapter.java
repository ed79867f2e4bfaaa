/*
 * Works like ScaleTabAdapter, except each tab is a ScaleBadgeView whose inner text view scales and
 * which carries an icon from the tab's left drawable id. Style fields are read each time a view is
 * created. The indicator is the same dp-sized rounded line. A tap reports the tab index to the
 * OnItemClickListener.
 */
package com.garnozo.mobile.ui.home.adpater;

import android.content.Context;
import android.graphics.Typeface;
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
import ui.widget.ScaleBadgeView;

public class IconTabAdapter extends BannerPagerAdapter {
    /**
     * Always 0, set in the constructor. It becomes the indicator's bottom margin.
     */
    private final int bottomMargin;
    private final Context context;
    private int lineColorRes = R.color.mm_theme;
    private float lineHeightDp = 2.5f;
    private float lineWidthDp = 27.0f;
    private float minScale = 0.9f;
    private OnItemClickListener onItemClickListener;
    private int normalColorRes = R.color.color_999999;
    private float roundRadiusDp = 1.25f;
    private int selectedColorRes = R.color.color_1A1A1A;
    private int textSizeSp = 16;
    private float titlePadding = 10.0f;
    /**
     * Held by reference. A null list yields a count of zero.
     */
    private final List<TabInfo> tabs;
    private Typeface typeface = Typeface.DEFAULT;

    public IconTabAdapter(Context context, List tabs) {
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
        // Sizes are converted from dp using the adapter's context, while the view is built with
        // viewContext.
        linePagerIndicator.setLineHeight(DimensionUtils.dpToPx(this.context, this.lineHeightDp));
        linePagerIndicator.setRoundRadius(DimensionUtils.dpToPx(this.context, this.roundRadiusDp));
        linePagerIndicator.setLineWidth(DimensionUtils.dpToPx(this.context, this.lineWidthDp));
        linePagerIndicator.setColors(ContextCompat.getColor(this.context, this.lineColorRes));
        // -1 is MATCH_PARENT in both directions.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        lp.bottomMargin = this.bottomMargin;
        linePagerIndicator.setLayoutParams(lp);
        return linePagerIndicator;
    }


    @Override
    public IPagerTitleView createItemView(Context viewContext, final int index) {
        ScaleBadgeView scaleBadgeView = new ScaleBadgeView(viewContext);
        // Text styling goes to the inner view returned by getTv(), while the minimum scale is set
        // on the badge view itself.
        scaleBadgeView.getTv().setNormalColor(ContextCompat.getColor(this.context, this.normalColorRes));
        scaleBadgeView.getTv().setSelectedColor(ContextCompat.getColor(this.context, this.selectedColorRes));
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP.
        scaleBadgeView.getTv().setTextSize(1, this.textSizeSp);
        scaleBadgeView.getTv().setTypeface(this.typeface);
        scaleBadgeView.setMinScale(this.minScale);
        scaleBadgeView.getTv().setText(this.tabs.get(index).getName());
        // Only the tab's left drawable id is passed to the badge view.
        scaleBadgeView.setDrawalbeRes(this.tabs.get(index).getDrawableLeftResId());
        // The click listener sits on the whole badge view, and the captured index identifies the
        // tab.
        scaleBadgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IconTabAdapter.this.onItemClick(index, view);
            }
        });
        return scaleBadgeView;
    }

    private void onItemClick(int index, View v) {
        // With no listener registered, the tap is ignored.
        OnItemClickListener listener = this.onItemClickListener;
        if (listener != null) {
            listener.onItemClicked(index);
        }
    }

    public void setTitlePadding(float titlePadding) {
        this.titlePadding = titlePadding;
    }

    public void setLineWidthDp(float lineWidthDp) {
        this.lineWidthDp = lineWidthDp;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setNormalColorRes(int normalColorRes) {
        this.normalColorRes = normalColorRes;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setSelectedColorRes(int selectedColorRes) {
        this.selectedColorRes = selectedColorRes;
    }


    public interface OnItemClickListener {
        void onItemClicked(int i);

    }
}
