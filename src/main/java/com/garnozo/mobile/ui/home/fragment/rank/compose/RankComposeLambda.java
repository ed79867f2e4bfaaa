/*
 * Wraps one of two composable calls as a Kotlin two-argument function. invoke casts its first
 * argument to the Composer and ignores the second, then renders GameTabCompose or
 * AppHelper.CheckedPositionList from the captured state and item list.
 */
package com.garnozo.mobile.ui.home.fragment.rank.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k1_2;

import java.util.List;

import app.helper.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankComposeLambda implements Function2 {
    public final int kind;
    public final k1_2 state;

    /**
     * realPosition is not kept. Kind 0 selects GameTabCompose, and every other kind selects
     * CheckedPositionList.
     */
    public RankComposeLambda(k1_2 state, List items, int realPosition, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                // Both branches build the changed value from the constant 1, never from captured
                // state.
                int kind = androidx.compose.runtime.b_2.G(1);
                GameTabComposeKt.GameTabCompose(this.state, this.items, composer, kind);
                return Unit.INSTANCE;
            default:
                kind = androidx.compose.runtime.b_2.G(1);
                AppHelper.CheckedPositionList(this.state, this.items, composer, kind);
                return Unit.INSTANCE;
        }
    }

    public final List items;
}
