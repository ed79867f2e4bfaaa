/*
 * Captures the arguments of one EventBanner call (list state, title, subtitle, date and
 * voice-session flag) and replays that call each time it is invoked with a Composer, so the banner
 * can be drawn again with the same values.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.foundation.lazy.r_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventsCenterScreenLambda implements Function2 {
    public final int $$changed;
    public final String $date;
    public final boolean $isSessionVoice;
    public final r_2 $listState;
    public final String $subtitle;
    public final String $title;

    public EventsCenterScreenLambda(r_2 listState, String str, String str2, String str3, boolean z, int i) {
        this.$listState = listState;
        this.$title = str;
        this.$subtitle = str2;
        this.$date = str3;
        this.$isSessionVoice = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; its value is read and discarded, and only the
        // stored changed value is passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is passed through b_2.G with its lowest bit forced on, so a
        // stored 6 becomes 7 and a stored 7 stays 7.
        EventsCenterComposeKt.EventBanner(this.$listState, this.$title, this.$subtitle, this.$date, this.$isSessionVoice, composer, androidx.compose.runtime.b_2.G(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
