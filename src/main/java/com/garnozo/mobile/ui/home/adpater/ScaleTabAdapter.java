/*
 * Supplies titles and an indicator for a tab strip built from a list of TabInfo. createItemView
 * builds one scaling SortTextView per tab from the adapter's current style fields and reports taps
 * by index to the OnItemClickListener. createPageListener builds a rounded line indicator sized in
 * dp. The setters only change fields that are read when views are created, so they affect views
 * created after the call, not ones that already exist.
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
import ui.widget.SortTextView;

public class ScaleTabAdapter extends BannerPagerAdapter {
    /**
     * Always 0, set in the constructor. It is used as the indicator's bottom margin.
     */
    private final int bottomMargin;
    private final Context context;
    private int lineColorRes = R.color.mm_theme;
    /**
     * Indicator sizes are in dp. They are converted with DimensionUtils.dpToPx against the
     * adapter's context when the indicator is built.
     */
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
     * Held by reference from the constructor. A null list gives a count of zero.
     */
    private final List<TabInfo> tabs;
    private Typeface typeface = Typeface.DEFAULT;

    /**
     * The list is taken as a raw List, and its elements are read back as TabInfo.
     */
    public ScaleTabAdapter(Context context, List tabs) {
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
        linePagerIndicator.setLineHeight(DimensionUtils.dpToPx(this.context, this.lineHeightDp));
        linePagerIndicator.setRoundRadius(DimensionUtils.dpToPx(this.context, this.roundRadiusDp));
        linePagerIndicator.setLineWidth(DimensionUtils.dpToPx(this.context, this.lineWidthDp));
        linePagerIndicator.setColors(ContextCompat.getColor(this.context, this.lineColorRes));
        // -1 is MATCH_PARENT for both width and height, so the indicator fills its container.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        lp.bottomMargin = this.bottomMargin;
        linePagerIndicator.setLayoutParams(lp);
        return linePagerIndicator;
    }


    @Override
    public IPagerTitleView createItemView(Context viewContext, final int index) {
        final SortTextView scaleTitleView = new SortTextView(viewContext, this.titlePadding);
        scaleTitleView.setNormalColor(ContextCompat.getColor(this.context, this.normalColorRes));
        scaleTitleView.setSelectedColor(ContextCompat.getColor(this.context, this.selectedColorRes));
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so textSizeSp is applied in sp.
        scaleTitleView.setTextSize(1, this.textSizeSp);
        scaleTitleView.setTypeface(this.typeface);
        scaleTitleView.setMinScale(this.minScale);
        scaleTitleView.setText(this.tabs.get(index).getName());
        // Tinting receives the colour resource ids, not the colours resolved above.
        scaleTitleView.setTintColors(this.tabs.get(index).isTintDrawable(), this.normalColorRes, this.selectedColorRes);
        // Compound drawables are set only if either side has a nonzero resource id. Example: left
        // 0 and right nonzero puts an icon only on the right, with 4 dp of padding.
        if (!(this.tabs.get(index).getDrawableLeftResId() == 0 && this.tabs.get(index).getDrawableRightResId() == 0)) {
            scaleTitleView.setCompoundDrawablesWithIntrinsicBounds(this.tabs.get(index).getDrawableLeftResId(), 0, this.tabs.get(index).getDrawableRightResId(), 0);
            scaleTitleView.setCompoundDrawablePadding(DimensionUtils.dpToPx(this.context, 4.0f));
        }
        // index is captured per view, so each title reports its own position.
        scaleTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScaleTabAdapter.this.onItemClick(index, view);
            }
        });
        return scaleTitleView;
    }

    private void onItemClick(int index, View v) {
        // With no listener registered, a tap does nothing.
        OnItemClickListener listener = this.onItemClickListener;
        if (listener != null) {
            listener.onItemClicked(index);
        }
    }

    public void setLineColorRes(int lineColorRes) {
        this.lineColorRes = lineColorRes;
    }

    public void setTitlePadding(float titlePadding) {
        this.titlePadding = titlePadding;
    }

    public void setLineHeightDp(float lineHeightDp) {
        this.lineHeightDp = lineHeightDp;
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

    public void setRoundRadiusDp(float roundRadiusDp) {
        this.roundRadiusDp = roundRadiusDp;
    }

    public void setSelectedColorRes(int selectedColorRes) {
        this.selectedColorRes = selectedColorRes;
    }

    public void setTextSizeSp(int textSizeSp) {
        this.textSizeSp = textSizeSp;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public interface OnItemClickListener {
        void onItemClicked(int i);

    }
}
