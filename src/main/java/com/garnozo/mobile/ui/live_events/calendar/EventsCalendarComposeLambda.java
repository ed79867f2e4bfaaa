/*
 * Packs one of seven composable calls into a Kotlin two-argument function so it can be passed as
 * composable content. invoke casts its first argument to the Composer and ignores the second, then
 * casts the captured subject and extra to the types the chosen branch needs. Callers must pair
 * kind with matching subject and extra types, or the cast throws ClassCastException at render
 * time.
 */
package com.garnozo.mobile.ui.live_events.calendar;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.lazy.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.m1_2;

import com.garnozo.mobile.ui.live_events.events_center.EventsCenterComposeKt;
import com.garnozo.mobile.ui.me.user.medals.MedalListViewModel;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;
import com.pelridor.xchat_core.user.bean.HeadWearUIModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.input.MedalComposeUtils;

import widgets.ComposeWidgets;

public final class EventsCalendarComposeLambda  implements Function2 {



    public final int kind;
    public final Object subject;
    public final Object extra;
    public final int position;

    /**
     * Fixes kind to 5, the headwear label branch. The last argument is not stored, and position
     * becomes the label's own first argument.
     */
    public EventsCalendarComposeLambda(int position, String nobleImage, HeadWearUIModel presentAnim, int unused) {
        this.kind = 5;
        this.position =  position;
        this.subject = nobleImage;
        this.extra = presentAnim;
    }

    public EventsCalendarComposeLambda(Object subject, int position, int kind, Object extra) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit _unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object subject = this.subject;
        int position = this.position;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                // Kinds 0 to 4 and the default or position with 1 before G, so position 4 gives 5
                // and position 5 stays 5.
                int changed = androidx.compose.runtime.b_2.G(position | 1);
                ((EventsCalendarActivity) subject).calenderPageWatch((androidx.compose.foundation.pager.b_2) extra, composer, changed);

                break;
            case 1:
                changed = androidx.compose.runtime.b_2.G(position | 1);
                EventsCenterComposeKt.EventsSection((String) subject, (r_2) extra, composer, changed);
                break;
            case 2:
                changed = androidx.compose.runtime.b_2.G(position | 1);
                EventsCenterComposeKt.EventTimeText((LiveEventsBean) subject, (m1_2) extra, composer, changed);
                break;
            case 3:
                changed = androidx.compose.runtime.b_2.G(position | 1);
                MedalComposeUtils.MedalSaveBar((q_2) subject, (MedalListViewModel) extra, composer, changed);
                break;
            case 4:
                changed = androidx.compose.runtime.b_2.G(position | 1);
                MedalComposeUtils.ExpandableMedalSection((q_2) subject, (MutableState) extra, composer, changed);
                break;
            case 5:
                // Kind 5 uses the constant 1 instead, since position here is data for
                // ComposeHeadwearLabel rather than a changed value.
                changed = androidx.compose.runtime.b_2.G(1);
                ComposeWidgets.ComposeHeadwearLabel(position, (String) subject, (HeadWearUIModel) extra, composer, changed);
                break;
            // Any kind above 5 or below 0 lands here, with subject as the list and extra as the
            // callback.
            default:
                changed = androidx.compose.runtime.b_2.G(position | 1);
                ComposeWidgets.SearchRankList((List) subject, (Function1) extra, composer, changed);
                break;
        }

        return _unit;
    }

}
