/*
 * Builds one title view per TabInfo for a banner-style pager indicator, showing the tab name and
 * toggling an underline and bold text as the tab is selected or deselected. Taps on a title are
 * forwarded with their position to an optional OnTabClickListener. No page listener is provided.
 */
package com.garnozo.mobile.ui.rank.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.pager.BannerPageListener;
import app.pager.BannerPagerAdapter;
import app.pager.IPagerTitleView;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.List;

import titleview.SimplePagerTitleView;

public class RankingIndicatorAdapter extends BannerPagerAdapter {

    private Context context;
    private OnTabClickListener listener;
    /**
     * Items are cast to TabInfo when views are built; a null list counts as zero tabs.
     */
    private List tabInfos;

    public RankingIndicatorAdapter(Context context, List tabInfos) {
        this.context = context;
        this.tabInfos = tabInfos;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tabInfos == null ? 0 : tabInfos.size();
    }

    @Override
    public BannerPageListener createPageListener(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView createItemView(Context context, final int position) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setContentView(R.layout.indicator_ranking_item);
        final TextView tvTitle = simplePagerTitleView.findViewById(R.id.indicator_title_tv);
        final View lineView = simplePagerTitleView.findViewById(R.id.indicator_line_view);
        // Position must be below getCount, since it indexes the list directly.
        tvTitle.setText(((TabInfo) tabInfos.get(position)).getName());
        simplePagerTitleView.setOnPagerTitleChangeListener(new SimplePagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                lineView.setVisibility(View.VISIBLE);
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // INVISIBLE rather than GONE keeps the underline's space, so the title does not
                // shift when deselected.
                lineView.setVisibility(View.INVISIBLE);
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }
        });
        // The final position is captured here, so each view reports the index it was created for.
        simplePagerTitleView.setOnClickListener(view -> dispatchTabClick(position, view));
        return simplePagerTitleView;
    }

    private void dispatchTabClick(int position, View view) {
        // Without a listener a tap is ignored.
        if (listener != null) {
            listener.onTabClick(position);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
