/*
 * Builds tab titles from the ly_indicator_home layout, each a GradiantTextView above a bar view.
 * Selection and scroll progress arrive through SimplePagerTitleView callbacks. Selecting a tab
 * bolds its text and shows its bar, and deselecting reverses both. onLeave and onEnter slide the
 * text's gradient start as a page scrolls. Every created title is kept in indicatorViews, and taps
 * on the indicator_bg_ll area report the position to OnTitleClickListener.
 */
package com.garnozo.mobile.ui.home.adpater;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.GradiantTextView;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;
import java.util.List;

import app.pager.BannerPageListener;
import app.pager.BannerPagerAdapter;
import app.pager.IPagerTitleView;
import titleview.SimplePagerTitleView;

public class GradientTabAdapter extends BannerPagerAdapter {
    private final Context context;
    private OnTitleClickListener onTitleClickListener;
    private final List<TabInfo> tabs;
    /**
     * Grows by one each time createItemView runs. Nothing in this class removes entries.
     */
    private final List<View> indicatorViews;

    public GradientTabAdapter(Context context, List tabs) {
        this.context = context;
        this.tabs = tabs;
        this.indicatorViews = new ArrayList<>();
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
        // No separate indicator is supplied; each title's own bar view marks the selected tab.
        return null;
    }


    @Override
    public IPagerTitleView createItemView(Context viewContext, final int position) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(viewContext);
        simplePagerTitleView.setContentView(R.layout.ly_indicator_home);
        final GradiantTextView gradiantTextView = (GradiantTextView) simplePagerTitleView.findViewById(R.id.tv_name_ind);
        final View bar = simplePagerTitleView.findViewById(R.id.view_ind);
        gradiantTextView.setText(this.tabs.get(position).getName());
        simplePagerTitleView.setOnPagerTitleChangeListener(new SimplePagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                gradiantTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                bar.setVisibility(View.VISIBLE);
                // The size stays at 20 sp in both states, so only weight and bar visibility mark
                // the selection.
                gradiantTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
                gradiantTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                gradiantTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // INVISIBLE rather than GONE keeps the bar's space, so titles do not shift when
                // the selection moves.
                bar.setVisibility(View.INVISIBLE);
                gradiantTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
                gradiantTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean isleftToRight) {
                // As leavePercent rises, left-to-right motion moves the start from -1 toward 0 and
                // right-to-left motion moves it from 1 toward 0. For example, 0.25 gives -0.75 or
                // 0.75.
                if (isleftToRight) {
                    gradiantTextView.setGradientStartX(leavePercent - 1.0f);
                } else {
                    gradiantTextView.setGradientStartX(1.0f - leavePercent);
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float leavePercent, boolean isleftToRight) {
                // Entering mirrors leaving: left-to-right goes from 0 to 1 and right-to-left from
                // 0 to -1 as the percent rises. For example, 0.25 gives 0.25 or -0.25.
                if (isleftToRight) {
                    gradiantTextView.setGradientStartX(leavePercent);
                } else {
                    gradiantTextView.setGradientStartX(-leavePercent);
                }
            }
        });
        // The click target is the inner indicator_bg_ll view, not the whole title view.
        simplePagerTitleView.findViewById(R.id.indicator_bg_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GradientTabAdapter.this.onTitleClick(position, view);
            }
        });
        // Kept in creation order, so with titles created per index the list's index matches the
        // tab position.
        this.indicatorViews.add(simplePagerTitleView);
        return simplePagerTitleView;
    }

    private void onTitleClick(int position, View v) {
        // With no listener registered, the tap is ignored.
        OnTitleClickListener listener = this.onTitleClickListener;
        if (listener != null) {
            listener.onTitleSelected(position);
        }
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }


    public interface OnTitleClickListener {
        void onTitleSelected(int i);
    }
}
