/*
 * Re-invokes one of two composables, chosen by variant: variant 0 draws SectionLabel from a
 * string, and any other variant draws EventsCenterPagerIndicators.PagerIndicators from a pager value, each with
 * the captured width.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.Composer;


import app.function.Function2;

import kotlin.Unit;

public final class EventsCenterTextOrPagerLambda implements Function2 {
    public final int variant;
    public final Object content;
    public final float width;

    /**
     * The third int is not stored. content must match the variant, a String for 0 and a pager b_2
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public EventsCenterTextOrPagerLambda(Object content, float width, int i, int variant) {
        this.variant = variant;
        this.content = content;
        this.width = width;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (this.variant) {
            case 0:
                int changedFlags = androidx.compose.runtime.b_2.G(1);
                EventsCenterComposeKt.SectionLabel((String) this.content, this.width, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                // This branch always passes b_2.G(433) while variant 0 always passes b_2.G(1);
                // neither uses changedObj.
                int updateChangedFlags = androidx.compose.runtime.b_2.G(433);
                EventsCenterPagerIndicators.PagerIndicators((androidx.compose.foundation.pager.b_2) this.content, this.width, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
