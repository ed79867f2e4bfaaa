/*
 * Switches the live events float view between two fixed sizes and records which one is active in
 * the shared state object. Mode 0 sets the state to false and applies 156 x 95 dp. Any other mode
 * sets it to true and applies 125 x 43 dp. It runs as a no-argument callback and always returns
 * Unit.
 */
package com.garnozo.mobile.room.avroom.widget.live_events;

import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;

import com.pelridor.xchat_core.ext.IntExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveEventsSizeAction implements Function0 {
    public final LiveEventsFloatView view;
    public final MutableState state;
    public final int mode;

    public LiveEventsSizeAction(MutableState state, LiveEventsFloatView view, int mode) {
        this.mode = mode;
        this.state = state;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LiveEventsFloatView view = this.view;
        MutableState state = this.state;
        // Only mode 0 selects the larger size; every other value, negative ones included, takes
        // the default branch.
        switch (mode) {
          case 0 -> {
            // Clears the state and resizes the view to 156 x 95 dp
            state.setValue(Boolean.FALSE);
            int width = IntExtKt.getDp(156);
            int height = IntExtKt.getDp(95);
            // The view must already have layout params. Only their width and height are
            // overwritten; every other field keeps its value.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
            return unit;
          }
          default -> {
            // Sets the state and resizes the view to 125 x 43 dp
            state.setValue(Boolean.TRUE);
            int width = IntExtKt.getDp(125);
            int height = IntExtKt.getDp(43);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
            return unit;
          }
        }
    }
}
