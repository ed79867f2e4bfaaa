/*
 * Adapts several composables to a two-argument callback that receives a composer and an integer,
 * choosing which one to run from caseIndex. The constructor captures the target, two arguments and
 * changedFlags, and each invoke re-runs the chosen composable with them. The integer argument is
 * only cast and then ignored, so a non-Number value fails with ClassCastException. Every branch
 * returns the same shared constant.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import androidx.compose.runtime.a1_2;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import app.calendar.CalendarData;
import app.function.Function1;
import app.function.Function2;
import app.function.Function4;
import app.model.domain.RoomNavigator;

/**
 * Recomposition callback that re-invokes one of several composables, selected by {@link #caseIndex}.
 */
public final class ComposeDialogInvoker implements Function2
{
    /**
     * Chooses the branch: 0, 1 and 2 run the named composables, and any other value falls through
     * to the default branch.
     */
    public final int caseIndex;
    public final Object target;
    /**
     * arg1 and arg2 are typed Object and cast in each branch, so the types stored here must match
     * the composable that caseIndex selects, or invoke throws ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    /**
     * Passed on with its lowest bit set on every call, whatever value was stored.
     */
    public final int changedFlags;

    public ComposeDialogInvoker(Object target, Object arg1, Object arg2, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            case 0: {
                // Casting o fails at once if the caller passes something other than a composer.
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Number)o2).intValue();
                LevelDialogComposables.TitledContent((Modifier)this.target, (String)this.arg1, (androidx.compose.runtime.internal.ComposableLambda)this.arg2, composer, androidx.compose.runtime.b_2.G(this.changedFlags | 0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
                ((Number)o2).intValue();
                com.garnozo.mobile.ui.live_events.events_center.EventsCenterComposeKt.EventCoverOrVideo((androidx.compose.foundation.lazy.r_2)this.target, (String)this.arg1, (String)this.arg2, composer2, androidx.compose.runtime.b_2.G(this.changedFlags | 0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)o;
                ((Number)o2).intValue();
                // Here target must be CalendarData, arg1 a Function1 and arg2 a Function4.
                RoomNavigator.CalendarContent((CalendarData)this.target, (Function1)this.arg1, (Function4)this.arg2, composer3, androidx.compose.runtime.b_2.G(this.changedFlags | 0x1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer)o;
                ((Number)o2).intValue();
                org.slf4j.helpers.d_2.a((Modifier)this.target, (a1_2)this.arg1, (ArrayList)this.arg2, composer4, androidx.compose.runtime.b_2.G(this.changedFlags | 0x1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
