/*
 * Wraps the arguments of the rank section as a composable lambda: invoke takes the Composer and
 * passes the captured modifier, enabled flag, item list and selection callback to
 * SearchRankSection, then returns Unit.
 */
package com.garnozo.mobile.ui.search.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import app.function.Function1;
import app.function.Function2;
import app.search.ui.AppUtils;

public final class SearchListContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final List items;
    public final Function1 onItemSelected;

    public SearchListContent(Modifier modifier, boolean enabled, List items, Function1 onItemSelected, int mask) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The incoming int is discarded, and SearchRankSection always receives a flag computed
        // from 1, whatever the caller passed.
        int changeFlag = androidx.compose.runtime.b_2.G(1);
        Modifier modifier = this.modifier;
        boolean isEnabled = this.enabled;
        List list = this.items;
        Function1 onSelected = this.onItemSelected;
        AppUtils.SearchRankSection(modifier, isEnabled, list, onSelected, composer, changeFlag);
        return Unit.INSTANCE;
    }
}
