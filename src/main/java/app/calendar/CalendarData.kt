/*
 * Groups a display text, a Long time and a MutableState state.
 */
package app.calendar

import androidx.compose.runtime.MutableState
import com.garnozo.mobile.ui.live_events.widgets.CalendarItemState

data class CalendarData(
    val text: String,
    val time: Long,
    val state: MutableState<CalendarItemState>
)
