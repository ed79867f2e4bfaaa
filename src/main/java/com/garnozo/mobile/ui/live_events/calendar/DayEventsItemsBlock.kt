/*
 * Composes one lazy-list item from the index it is given: the matching dayEvents entry goes either
 * to the empty day card or to the event list, with clicks forwarded.
 */
package com.garnozo.mobile.ui.live_events.calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean

/**
 * Item content of the day list: a day without events shows the empty day card,
 * otherwise its events are listed.
 */
class DayEventsItemsBlock(
    @JvmField val onEventClick: (EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper) -> Unit,
    @JvmField val dayEvents: List<EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index past the end gives null rather than throwing, and null takes the card branch.
        val wrapper = dayEvents.getOrNull(index)
        // A null wrapper and a wrapper with null events both show the card, while an empty
        // non-null events list goes to DayEventsList.
        if (wrapper?.events == null) {
            DayEventCard(wrapper)
        } else {
            DayEventsList(wrapper, onEventClick)
        }
    }
}
