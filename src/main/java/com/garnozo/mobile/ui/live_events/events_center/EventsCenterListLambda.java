/*
 * Captures a participant list and a total count and, when invoked with a Composer, renders them
 * either as a participants row or as an avatar stack. One class serves both uses, and the id fixed
 * at construction chooses between them.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.Composer;

import app.input.MedalComposeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventsCenterListLambda implements Function2 {
    public final Object $participants;
    // Selects which composable invoke() renders
    public final int $r8$classId;
    public final int $totalCount;

    /**
     * The third int becomes the branch id; the second int is not stored.
     */
    public EventsCenterListLambda(List list, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$participants = list;
        this.$totalCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 calls ParticipantsRow, and any other id, not just 1, falls to AvatarStack; both get
        // the same list and count and a fixed b_2.G(1).
        switch (this.$r8$classId) {
            case 0:
                // A non-Integer second argument throws ClassCastException here; the Integer's
                // value itself is discarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EventsCenterComposeKt.ParticipantsRow((List) this.$participants, this.$totalCount, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MedalComposeUtils.AvatarStack((List) this.$participants, this.$totalCount, composer2, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
