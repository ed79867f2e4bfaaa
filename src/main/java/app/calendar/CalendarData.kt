/*
 * Groups a display text, a Long time and a p1 state.
 */
package app.calendar

import androidx.compose.runtime.p1

data class CalendarData(
    val text: String,
    val time: Long,
    val state: p1
)
