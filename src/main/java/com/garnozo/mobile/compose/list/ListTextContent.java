/*
 * Re-invokes AppHelper.EmptyState with the title, alpha and bottom padding captured at
 * construction. It uses the stored changed flags rather than the value passed to invoke.
 */
package com.garnozo.mobile.compose.list;

import androidx.compose.runtime.Composer;
import app.function.Function2;
import app.helper.AppHelper;
import kotlin.Unit;

/**
 * Composes the empty state with the captured text arguments.
 */
public final class ListTextContent implements Function2 {
    public final String title;
    public final float alpha;
    public final int changed;
    public final int paddingBottom;

    public ListTextContent(String title, float alpha, int changed, int paddingBottom) {
        this.title = title;
        this.alpha = alpha;
        this.changed = changed;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int ignored = (Integer) changed;
        // ORing with 1 forces the lowest bit on: a stored 6 becomes 7, and a stored 7 stays 7.
        int changed1 = androidx.compose.runtime.b_2.G(this.changed | 1);
        AppHelper.EmptyState(title, alpha, (Composer) composer, changed1, paddingBottom);
        return Unit.INSTANCE;
    }
}
