/*
 * Draws the content of one calendar day cell. It looks up the event day that falls on the cell's
 * date and sets the shared dot flag from the result. When a match exists, it shows that day's
 * avatar, clipped to the avatar shape, next to an embedded view built by a remembered factory. The
 * cell reads days.value on each run, so swapping the list recomposes cells against the new data.
 * The factory is rebuilt only when the matched info instance changes, while the release callback
 * is created once and reused.
 */
package com.garnozo.mobile.ui.live_events.calendar

import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.calendar.CalendarData
import app.dispatch2.DispatchLambda
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import app.model.domain.RoomNavigator
import app.room.background.ComposeLambdaCache
import shapes.AvatarShapes
import java.util.Calendar

class DayCellContent(
    private val days: MutableState<List<EventsCalendarBean.LiveActivityDayVO>>
) : (CalendarData, MutableState<Boolean>, Composer, Int) -> Unit {

    override fun invoke(
        day: CalendarData,
        showDot: MutableState<Boolean>,
        it: Composer,
        changed: Int
    ) {
        var changed = changed
        // If the caller did not say whether day changed, ask the composer and record either
        // "changed" (0x4) or "same" (0x2) in this parameter's bits.
        if (changed and 0x6 == 0) {
            changed = changed or if (it.changed(day)) 0x4 else 0x2
        }
        // Same check for showDot, using the next pair of bits: 0x20 for changed, 0x10 for same.
        if (changed and 0x30 == 0) {
            changed = changed or if (it.changed(showDot)) 0x20 else 0x10
        }
        // When both parameters are known to be unchanged and the composer allows skipping, the
        // whole cell is left as it was.
        if (changed and 0x93 == 0x92 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(day.time)

            // Matching is by calendar day, not by exact millisecond. For example, 09:00 and 23:30
            // on the same date both match. If several entries fall on one day, the first in the
            // list wins.
            val info: EventsCalendarBean.LiveActivityDayVO? = days.value.find { dayVO ->
                val cal = Calendar.getInstance()
                cal.timeInMillis = dayVO.dayTime
                RoomNavigator.isSameDay(calendar, cal)
            }

            // Always written, so a day that loses its event also clears its dot.
            showDot.value = info != null

            if (info != null) {
                var url = info.avatar

                org.slf4j.helpers.d_2.H(
                    url ?: "",
                    18f, 18f, 0, null, it, 0x18
                ).let { painter ->
                    androidx.compose.foundation.i_2.d(
                        painter,
                        "avatar",
                        androidx.compose.ui.draw.f_2.a(
                            f2.q(Modifier, 18f),
                            AvatarShapes.clipShape
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        it,
                        48,
                        120
                    )
                }
                val fillElement = f2.c
                it.startReplaceableGroup(-749241842)
                val infoChanged = it.changedInstance(info)
                var defaultIndex = it.rememberedValue()
                val empty = Composer.Empty
                // Rebuilt when info is a different instance or nothing is stored yet. Otherwise
                // the stored factory is reused across recompositions.
                if (infoChanged || defaultIndex === empty) {
                    defaultIndex = DispatchLambda(info, 23)
                    it.updateRememberedValue(defaultIndex)
                }
                val factory = defaultIndex
                var releaseValue = ComposeLambdaCache.rememberedValueInGroup(-749220658, it, false)
                // Created only on first composition of this group and kept from then on.
                if (releaseValue === empty) {
                    releaseValue = com.garnozo.mobile.presenter.rankinglist.RankingActionRouter(29)
                    it.updateRememberedValue(releaseValue)
                }
                val onRelease = releaseValue
                it.endReplaceableGroup()
                // The embedded view fills its space and gets the remembered factory and release
                // callback.
                androidx.compose.ui.viewinterop.h_2.b(
                    factory,
                    fillElement,
                    null,
                    onRelease,
                    null,
                    it,
                    0xc30,
                    0x14
                )
            }
        }
    }
}
