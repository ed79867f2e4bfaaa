/*
 * Renders one of five composables chosen by the kind fixed at construction. Each takes two values
 * and a function, all captured untyped and cast in invoke. Kind 0 draws a room level banner, 1 a
 * mall filter row, 2 a live events card, 3 the w_2.a composable and any other value calendar
 * content. Callers must pass the types each kind casts to, or rendering fails with
 * ClassCastException.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.model.domain.RoomNavigator;
import com.garnozo.mobile.ui.discover.fragment.LiveEventsBannerClickHandler;
import com.garnozo.mobile.ui.me.shopping.compose.MallComposeKt;
import com.garnozo.mobile.ui.me.shopping.compose.MallFilterEnum;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.reflect.w_2;

public final class RoomLevelMultiContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $SwitchPreference;
    /**
     * Cast per kind: Modifier for 0, MutableState for 1 and 2, LiveEventsBean for 3 and Calendar otherwise.
     */
    public final Object curEncounterCount;
    /**
     * Cast per kind: String for 0, MallFilterEnum for 1, a one-argument callback for 2 and for 4
     * and up, and LiveEventsBannerClickHandler for 3.
     */
    public final Object results;
    /**
     * Cast per kind: androidx.compose.runtime.internal.ComposableLambda for 0 and for 4 and up, a one-argument
     * callback for 1 and 3, and a no-argument callback for 2.
     */
    public final kotlin.Function protocol;

    public RoomLevelMultiContentLambda(Object first, Object second, kotlin.Function content, int flags, int kind) {
        this.$SwitchPreference = kind;
        this.curEncounterCount = first;
        this.results = second;
        this.protocol = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$SwitchPreference;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Selects which composable this lambda renders
        switch (i) {
            case 0:
                // Cases 0 and 4 pass fixed values (391 and 385) to b_2.G where the other cases
                // pass 1; keep these values when moving the calls.
                RoomLevelCardKt.LevelBanner((Modifier) this.curEncounterCount, (String) this.results, (androidx.compose.runtime.internal.ComposableLambda) this.protocol, composer, androidx.compose.runtime.b_2.G(391));
                return Unit.INSTANCE;
            case 1:
                MallComposeKt.MallFilterRow((MutableState) this.curEncounterCount, (MallFilterEnum) this.results, (kotlin.jvm.functions.Function1) this.protocol, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            case 2:
                RoomLevelEventsCard.LiveEventsCard((MutableState) this.curEncounterCount, (kotlin.jvm.functions.Function1) this.results, (kotlin.jvm.functions.Function0) this.protocol, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            case 3:
                w_2.a((LiveEventsBean) this.curEncounterCount, (LiveEventsBannerClickHandler) this.results, (kotlin.jvm.functions.Function1) this.protocol, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                RoomNavigator.CalendarContent((Calendar) this.curEncounterCount, (kotlin.jvm.functions.Function1) this.results, (androidx.compose.runtime.internal.ComposableLambda) this.protocol, composer, androidx.compose.runtime.b_2.G(385));
                return Unit.INSTANCE;
        }
    }
}
