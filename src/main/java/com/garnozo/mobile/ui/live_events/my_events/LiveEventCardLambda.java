/*
 * Captures the ten arguments of one LiveEventCard call (list state, title, subtitle, date, status,
 * start and end times, state holder, cover URL and changed flags) and replays that call when
 * invoked with a Composer.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import androidx.compose.foundation.lazy.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m1_2;

import app.helper.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveEventCardLambda implements Function2 {
    public final int $$changed;
    public final String $coverUrl;
    public final String $date;
    public final long $endTime;
    public final r_2 $listState;
    public final long $startTime;
    public final int $status;
    public final m1_2 $state;
    public final String $subtitle;
    public final String $title;

    /**
     * Arguments are stored in the same order LiveEventCard takes them, so invoke forwards them one
     * for one.
     */
    public LiveEventCardLambda(r_2 listState, String str, String str2, String str3, int i, long j, long j2, m1_2 state, String str4, int i2) {
        this.$listState = listState;
        this.$title = str;
        this.$subtitle = str2;
        this.$date = str3;
        this.$status = i;
        this.$startTime = j;
        this.$endTime = j2;
        this.$state = state;
        this.$coverUrl = str4;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are ORed with 1 before b_2.G, so a stored 0 is passed as 1; the start
        // and end times stay longs throughout.
        AppHelper.LiveEventCard(this.$listState, this.$title, this.$subtitle, this.$date, this.$status, this.$startTime, this.$endTime, this.$state, this.$coverUrl, composer, androidx.compose.runtime.b_2.G(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
