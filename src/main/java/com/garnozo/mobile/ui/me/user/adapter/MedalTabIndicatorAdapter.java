/*
 * Supplies one title view per TabInfo in the given list, each inflated from medal_home_indicator
 * with a name text and an underline view. a() reports how many titles exist, and c() builds each
 * title and attaches a listener that switches it between an unselected look and a selected look.
 * Tapping a title's background forwards its position to the OnItemSelectListener, if one is set.
 * b() always returns null.
 */
package com.garnozo.mobile.ui.me.user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;
import java.util.List;

import app.pager.a_2;

public class MedalTabIndicatorAdapter extends a_2 {

    private final Context context;
    /**
     * A raw list: each element is cast to TabInfo when its title is built, so an element of any
     * other type fails with ClassCastException.
     */
    private final List items;
    /**
     * Every title view built by c() is appended here.
     */
    private final List indicators;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemSelectListener listener;

    public MedalTabIndicatorAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.indicators = new ArrayList<>();
        indicators.clear();
    }

    @Override
    public int a() {
        // A null list counts as zero titles rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public v6.c_2 b(Context context) {
        return null;
    }

    @Override
    public v6.d_2 c(Context context, final int position) {
        // A new title view is built on every call, and position indexes items directly, so it must
        // lie between 0 and a() minus 1.
        y6.c_2 clipPagerTitleView = new y6.c_2(context);
        clipPagerTitleView.setContentView(R.layout.medal_home_indicator);

        TextView nameView = clipPagerTitleView.findViewById(R.id.tv_name_ind);
        View indicatorView = clipPagerTitleView.findViewById(R.id.view_ind);
        nameView.setText(((TabInfo) items.get(position)).getName());
        // Callback a restores the unselected look (normal weight, 12sp, indicator hidden) and c
        // applies the selected look (bold, 14sp, indicator shown). Callbacks b and d set the name
        // colour from the fraction they receive.
        clipPagerTitleView.setOnPagerTitleChangeListener(new y6.c_2.b_2() {
            @Override
            public void a(int index, int totalCount) {
                nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                indicatorView.setVisibility(View.INVISIBLE);
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            @Override
            public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
                //切换动画
                nameView.setTextColor(t6.a_2.a(enterPercent, ContextCompat.getColor(MedalTabIndicatorAdapter.this.context, R.color.mm_theme), ContextCompat.getColor(MedalTabIndicatorAdapter.this.context, R.color.mm_theme)));
            }

            @Override
            public void c(int index, int totalCount) {
                nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicatorView.setVisibility(View.VISIBLE);
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
                //切换动画
                nameView.setTextColor(t6.a_2.a(leavePercent, ContextCompat.getColor(MedalTabIndicatorAdapter.this.context, R.color.color_383950), ContextCompat.getColor(MedalTabIndicatorAdapter.this.context, R.color.color_383950)));
            }
        });

        // Only the indicator_bg_ll container takes clicks, and the lambda captures the position
        // this title was built for.
        clipPagerTitleView.findViewById(R.id.indicator_bg_ll).setOnClickListener((view) -> {
            onIndicatorClick(position, view);
        });

        indicators.add(clipPagerTitleView);
        return clipPagerTitleView;
    }

    /**
     * The view argument is ignored; only the position reaches the listener.
     */
    private void onIndicatorClick(int position, View view) {
        if (listener != null) {
            listener.onItemSelect(position);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
