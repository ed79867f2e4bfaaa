/*
 * A centred horizontal row of small dot views that marks the current page of a pager. setPageCount
 * rebuilds the dots from scratch and highlights the first one. setSelectedPage then swaps
 * backgrounds so that only the dot at the given position uses the visible drawable. setPageCount
 * must be called before setSelectedPage, because the dot list stays null until then.
 */
package com.garnozo.mobile.room.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorView extends LinearLayout {

    private Context context = null;
    /**
     * Both values start in dp and are converted to px once, in init; they are not converted again.
     */
    private int indicatorSize = 6;
    private int indicatorMargin = 4;
    private List indicators = null;

    public PageIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        this.indicatorSize = DimensionUtils.dp2px(context, this.indicatorSize);
        this.indicatorMargin = DimensionUtils.dp2px(context, this.indicatorMargin);
    }

    public void setPageCount(int count) {
        if (this.indicators == null) {
            this.indicators = new ArrayList();
        } else {
            this.indicators.clear();
            removeAllViews();
        }
        // All dots share one LayoutParams. Each dot is indicatorSize px square, with
        // indicatorMargin on every side, so a 6dp dot with a 4dp margin takes up 14dp of width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.indicatorSize, this.indicatorSize);
        layoutParams.setMargins(this.indicatorMargin, this.indicatorMargin, this.indicatorMargin, this.indicatorMargin);
        for (int index = 0; index < count; index++) {
            View view = new View(this.context);
            view.setBackgroundResource(R.drawable.shape_indicator_present_invisible);
            addView(view, layoutParams);
            this.indicators.add(view);
        }
        // A count of zero or less adds no dots, so nothing is highlighted.
        if (this.indicators.size() > 0) {
            ((View) this.indicators.get(0)).setBackgroundResource(R.drawable.shape_indicator_present_visible);
        }
    }

    /**
     * A position outside 0 to size-1 leaves every dot with the invisible style. For example, with
     * 3 dots and position 1, dot 1 turns visible and dots 0 and 2 turn invisible.
     */
    public void setSelectedPage(int position) {
        for (int index = 0; index < this.indicators.size(); index++) {
            if (index == position) {
                ((View) this.indicators.get(index)).setBackgroundResource(R.drawable.shape_indicator_present_visible);
            } else {
                ((View) this.indicators.get(index)).setBackgroundResource(R.drawable.shape_indicator_present_invisible);
            }
        }
    }
}
