/*
 * Shared zero-argument callback whose index picks which view-model helper receives the stored
 * channel. It forwards to closeChannel, awaitClose or closeFlow and returns that call's result
 * unchanged.
 */
package com.garnozo.mobile.ui.live_events.viewmodel;

import app.function.Function0;

import kotlinx.coroutines.channels.q_2;

public final class ViewModelSwitchAction implements Function0 {
    public final int index;
    public final q_2 channel;

    public ViewModelSwitchAction(q_2 kChannel, int i) {
        this.index = i;
        this.channel = kChannel;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 7 map to fixed helpers; any other value, such as 8 or -1, falls through to
        // the liveOpenInfo helper, so a new case has to be added before default or it will never
        // be reached.
        switch (this.index) {
            case 0:
                return EventsCalendarViewModel$dayToList$1.closeChannel(this.channel);
            case 1:
                return EventsCalendarViewModel$liveCalendarFlow$1.closeChannel(this.channel);
            case 2:
                return EventsRoomViewModel$getLiveConfig$1.closeChannel(this.channel);
            case 3:
                return EventsRoomViewModel$renewLiveEvens$1.closeChannel(this.channel);
            case 4:
                return EventsScheduleViewModel$getLiveEvents$1.awaitClose(this.channel);
            case 5:
                return EventsScheduleViewModel$liveSchedule$1.awaitClose(this.channel);
            case 6:
                return EventsStartViewModel$liveClose$1.closeFlow(this.channel);
            case 7:
                return EventsStartViewModel$liveOpen$1.closeFlow(this.channel);
            default:
                return EventsStartViewModel$liveOpenInfo$1.closeFlow(this.channel);
        }
    }
}
