/*
 * Supplies a pager navigator with tab titles and an optional indicator, built from a list of
 * TabInfo in one of two styles. The no-argument constructor selects mode 0: titles come from an
 * inflated ranking layout with a line view, and there is no indicator; tabs must be assigned
 * before the navigator asks for titles. The ArrayList constructor selects mode 1: each title is a
 * bold, centered white TextView, and a rounded white line indicator is returned. In both modes
 * every title gets a RankTabClickListener built from its index and this adapter, plus a
 * FragmentViewCache as its page-change listener.
 */
package app.rank2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.indicator2.LineIndicatorView;

import app.util.ColorUtils;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.home.TabInfo;

import fragments.FragmentViewCache;

import java.util.ArrayList;
import java.util.List;

import app.navigator.CommonNavigatorAdapter;
import app.navigator.PagerIndicator;
import app.navigator.PagerTitleView;

import pagertitle.PagerTitleLayout;

public final class RankTabAdapter extends CommonNavigatorAdapter {
    /**
     * Fixed at construction: 0 from the no-argument constructor, 1 from the ArrayList one.
     */
    public final int mode;
    /**
     * Null in mode 0 until assigned, and getCount reports 0 while it is null; in mode 1 it must
     * stay an ArrayList, since mode 1 casts it.
     */
    public List tabs;
    public Object extra;

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                List list2 = this.tabs;
                if (list2 == null) {
                    return 0;
                }
                return list2.size();
            default:
                ArrayList arrayList = (ArrayList) this.tabs;
                if (arrayList == null) {
                    return 0;
                }
                return arrayList.size();
        }
    }

    @Override
    public final PagerIndicator createIndicator(Context context) {
        switch (this.mode) {
            case 0:
                // Mode 0 draws its own underline inside each title layout, so no separate
                // indicator is supplied.
                return null;
            default:
                LineIndicatorView lineIndicator = new LineIndicatorView(context);
                lineIndicator.setMode(2);
                lineIndicator.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_2));
                lineIndicator.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_2));
                lineIndicator.setLineWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_7));
                lineIndicator.setColors(ColorUtils.getColor(context, R.color.white));
                // The indicator matches its parent in width and height, and is then shifted
                // down by the dp_2 top margin.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
                lineIndicator.setLayoutParams(layoutParams);
                return lineIndicator;
        }
    }

    @Override
    public final PagerTitleView getTitleView(Context context, int index) {
        Context context2 = context;
        int tabIndex = index;
        switch (this.mode) {
            case 0:
                PagerTitleLayout rankTitleView = new PagerTitleLayout(context);
                rankTitleView.setContentView(R.layout.indicator_ranking_item);
                TextView textView = (TextView) rankTitleView.findViewById(R.id.indicator_title_tv);
                View findViewById = rankTitleView.findViewById(R.id.indicator_line_view);
                // The index comes from the navigator and must be below getCount, or get throws.
                textView.setText(((TabInfo) this.tabs.get(tabIndex)).getName());
                // The listener receives both the underline view and the text, so both can respond
                // when the page selection changes.
                rankTitleView.setOnPagerTitleChangeListener(new FragmentViewCache(7, findViewById, textView));
                rankTitleView.setOnClickListener(new RankTabClickListener(tabIndex, 9, this));
                return rankTitleView;
            default:
                PagerTitleLayout rankTitleView2 = new PagerTitleLayout(context);
                TextView textView2 = new TextView(context2);
                textView2.setGravity(Gravity.CENTER);
                textView2.setTextSize(14.0f);
                textView2.setTextColor(ColorUtils.getColor(context2, R.color.white));
                textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView2.setText(((TabInfo) ((ArrayList) this.tabs).get(tabIndex)).getName());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                // The same dp_12 inset is used for both start and end, so the text stays centered
                // with equal side padding.
                int dimensionPixelSize = context2.getResources().getDimensionPixelSize(R.dimen.dp_12);
                layoutParams.setMarginEnd(dimensionPixelSize);
                layoutParams.setMarginStart(dimensionPixelSize);
                rankTitleView2.setContent(textView2, layoutParams);
                rankTitleView2.setOnClickListener(new RankTabClickListener(tabIndex, 11, this));
                rankTitleView2.setOnPagerTitleChangeListener(new FragmentViewCache(11, textView2, context));
                return rankTitleView2;
        }
    }

    /**
     * Leaves tabs null; getCount returns 0 until a list is assigned.
     */
    public RankTabAdapter() {
        this.mode = 0;
    }

    public RankTabAdapter(ArrayList arrayList) {
        this.mode = 1;
        this.tabs = arrayList;
    }
}
