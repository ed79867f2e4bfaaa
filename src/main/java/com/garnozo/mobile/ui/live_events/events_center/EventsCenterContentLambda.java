/*
 * Re-invokes EventsCenterContent with the view models, launcher and box captured at construction,
 * for whichever composer is passed in.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.Composer;

import com.garnozo.mobile.ui.live_events.viewmodel.EventsCenterViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox;

import app.function.Function2;

import kotlin.Unit;

public final class EventsCenterContentLambda implements Function2 {
    public final androidx.activity.result.f_2 launcher;
    public final EventsCenterViewModel viewModel;
    public final EventsScheduleViewModel eventsViewModel;
    public final LiveEventsBox box;

    /**
     * The trailing int is not stored; only the four content arguments are kept and forwarded on
     * every invoke.
     */
    public EventsCenterContentLambda(EventsCenterViewModel eventsCenterViewModel, EventsScheduleViewModel eventsScheduleViewModel, androidx.activity.result.f_2 launcher, LiveEventsBox liveEventsBox, int i) {
        this.viewModel = eventsCenterViewModel;
        this.eventsViewModel = eventsScheduleViewModel;
        this.launcher = launcher;
        this.box = liveEventsBox;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).getClass();
        // The flags are always b_2.G(1); changedObj is only cast and null-checked above, and its
        // value never reaches EventsCenterContent.
        int changed = androidx.compose.runtime.b_2.G(1);
        EventsCenterComposeKt.EventsCenterContent(this.viewModel, this.eventsViewModel, this.launcher, this.box, (Composer) composerObj, changed);
        return Unit.INSTANCE;
    }
}
