/*
 * Groups a display text, a Long time and a MutableState state.
 */
package app.calendar

import androidx.compose.runtime.MutableState

data class CalendarData(
    val text: String,
    val time: Long,
    val state: MutableState
)
