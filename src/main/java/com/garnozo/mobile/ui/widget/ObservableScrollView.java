/*
 * NestedScrollView subclass with only the layout-inflation constructor. setScrollViewListener
 * accepts a listener but stores nothing, so scrolling behaves exactly like the parent.
 */
package com.garnozo.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import scroll.ScrollViewListener;

public class ObservableScrollView extends NestedScrollView {
    public ObservableScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Scroll callbacks are not forwarded.
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
    }
}
