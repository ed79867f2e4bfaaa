/*
 * Packs many unrelated callbacks into one two-argument function object, and the integer type fixed
 * at construction picks the branch that runs on each invoke. Most branches are Compose content
 * callbacks: they take a Composer from the first argument, ignore the second, and call one
 * composable with the captured target and newly computed changed flags. Three branches pass a pair
 * of Int arguments to a fragment's item controller, and one searches text for the earliest of
 * several delimiters. Every branch casts the target and the arguments unchecked, so the caller
 * must pair each type with matching values or the cast throws.
 */
package com.garnozo.mobile.room.avroom.widget.live_events

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.updateChangedFlags
import androidx.credentials.z_2
import com.bumptech.glide.f_2
import com.garnozo.mobile.compose.base.BaseComposeActivity
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioViewModel
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventPopup
import com.garnozo.mobile.ui.home.fragment.rank.LucyGiftLazyItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.RoomLazyItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.WealthLazyItemFragment
import com.garnozo.mobile.ui.live_events.calendar.DayEventsItem
import com.garnozo.mobile.ui.live_events.calendar.EventsCalendarActivity
import com.garnozo.mobile.ui.live_events.events_center.LiveUserItem
import com.garnozo.mobile.ui.search.SearchViewModel
import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.user.bean.LiveUserInfo
import uikit.BannerUtils

/**
 * Shared two-argument callback; [type] selects the behaviour and [target] is the captured value.
 */
class LiveEventsComposeAction(val target: Any?, val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The marker argument is dropped and only type and target are kept, in the reverse of the
     * primary constructor's order.
     */
    constructor(marker: Int, type: Int, target: Any?) : this(target, type)

    /**
     * Returns Unit for every branch except 11, whose result is a nullable (index, length) pair; a
     * type outside 0 to 11 falls through to the else branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (type) {
            0 -> {
                val composer = arg1 as Composer
                // updateChangedFlags(1) builds the flags from the constant 1 rather than from the
                // second argument, so the caller's changed bits are not passed on; every Compose
                // branch below does the same.
                val flags = updateChangedFlags(1)
                LiveEventsBanner(target as LiveEventsBean, composer, flags)
                return Unit
            }
            1 -> {
                val composer = arg1 as Composer
                val flags = updateChangedFlags(1)
                f_2.b(target as i1_2, composer, flags)
                return Unit
            }
            2 -> {
                val composer = arg1 as Composer
                val flags = updateChangedFlags(1)
                FullNoticeLiveEventPopup(target as FullNoticeLiveEventInfo.LiveEventInfo, composer, flags)
                return Unit
            }
            3 -> {
                // The two Int arguments reach the controller in the order they arrive; branches 4
                // and 5 do the same for other fragment types.
                val intValue = arg1 as Int
                val intValue1 = arg2 as Int
                (target as LucyGiftLazyItemFragment).itemController().dispatch(intValue, intValue1)
                return Unit
            }
            4 -> {
                val intValue = arg1 as Int
                val intValue1 = arg2 as Int
                (target as RoomLazyItemFragment).itemController().dispatch(intValue, intValue1)
                return Unit
            }
            5 -> {
                val intValue = arg1 as Int
                val intValue1 = arg2 as Int
                (target as WealthLazyItemFragment).itemController().dispatch(intValue, intValue1)
                return Unit
            }
            6 -> {
                val composer = arg1 as Composer
                val flags = updateChangedFlags(1)
                (target as EventsCalendarActivity).CalendarContent(composer, flags)
                return Unit
            }
            7 -> {
                val composer = arg1 as Composer
                val flags = updateChangedFlags(1)
                DayEventsItem(target as EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper, composer, flags)
                return Unit
            }
            8 -> {
                val composer = arg1 as Composer
                val flags = updateChangedFlags(1)
                LiveUserItem(target as LiveUserInfo, composer, flags)
                return Unit
            }
            9 -> {
                val composer = arg1 as Composer
                val flags = updateChangedFlags(1)
                BannerUtils.SearchScreen(target as SearchViewModel, composer, flags)
                return Unit
            }
            10 -> {
                val composer = arg1 as Composer
                val flags = updateChangedFlags(1)
                z_2.d(target as BelleRioViewModel, composer, flags)
                return Unit
            }
            11 -> {
                // Finds the first delimiter at or after the given index; returns (index, delimiter length).
                val sequence = arg1 as CharSequence
                // This is the start index of the search; the text comes from the first argument
                // and the delimiters are the captured target.
                var intValue = arg2 as Int
                @Suppress("UNCHECKED_CAST")
                val list = target as List<String>
                val size = list.size
                var pair: Pair<Int, Int>? = null
                var pair1: Pair<Int, String>? = null
                // A single delimiter uses one case-sensitive indexOf from the start index instead
                // of the per-position scan.
                if (size == 1) {
                    val s = list.single()
                    val i = sequence.indexOf(s, intValue, false)
                    if (i >= 0) {
                        pair1 = Pair(i, s)
                    }
                } else {
                    // Negative starts are clamped to 0. The range runs up to and including the
                    // text length, so an empty delimiter can still match at the very end.
                    intValue = if (intValue < 0) 0 else intValue
                    val progression: IntProgression = IntRange(intValue, sequence.length)
                    val step = progression.step
                    val last = progression.last
                    // Both branches run the same scan; the split only separates String input from
                    // other CharSequence input.
                    if (sequence is String) {
                        if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                            while (true) {
                                var match: String? = null
                                val iterator = list.iterator()
                                while (iterator.hasNext()) {
                                    val s = iterator.next()
                                    // Delimiters are tried in list order at each position, so the
                                    // first listed one that fits wins even when a longer one also
                                    // fits: with ["a", "ab"] and text "xab" from 0, position 1
                                    // yields "a". A region that runs past the end of the text does
                                    // not match.
                                    if (s.regionMatches(0, sequence, intValue, s.length, false)) {
                                        match = s
                                        break
                                    }
                                }
                                if (match != null) {
                                    pair1 = Pair(intValue, match)
                                    break
                                }
                                // The scan stops after the last position, and if nothing matched,
                                // pair1 stays null.
                                if (intValue == last) {
                                    break
                                }
                                intValue += step
                            }
                        }
                    } else if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                        while (true) {
                            var match: String? = null
                            val iterator = list.iterator()
                            while (iterator.hasNext()) {
                                val s = iterator.next()
                                if (s.regionMatches(0, sequence, intValue, s.length, false)) {
                                    match = s
                                    break
                                }
                            }
                            if (match != null) {
                                pair1 = Pair(intValue, match)
                                break
                            }
                            if (intValue == last) {
                                break
                            }
                            intValue += step
                        }
                    }
                }
                // Example: text "a,b;c", delimiters [",", ";"], start 2. Position 2 fails and
                // position 3 matches ";", so the result is (3, 1). An empty delimiter list also
                // ends here with null, because no position matches.
                if (pair1 != null) {
                    val first = pair1.first
                    val integer = pair1.second.length
                    pair = Pair(first, integer)
                }
                return pair
            }
            else -> {
                // Reached by type 12 and by any other value not listed above; the target must be a
                // BaseComposeActivity.
                val composer = arg1 as Composer
                val flags = updateChangedFlags(1)
                (target as BaseComposeActivity).ComposeContent(composer, flags)
                return Unit
            }
        }
    }
}
