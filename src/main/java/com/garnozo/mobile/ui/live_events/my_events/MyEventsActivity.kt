/*
 * Shows the signed-in user's live events as a tab row above a paged list, using three view models
 * scoped to this activity. On each composition it reads the selected tab index from remembered
 * state, passes the matching MyEventsTabEnum to myEventsViewModel.tab, and renders
 * myEventsViewModel.liveEvents with one of two list composables, depending on whether the RESERVED
 * tab is active. Item and detail click handlers are built from the context, a remembered coroutine
 * scope and the activity, and are rebuilt only when one of those changes. Hosts also get a benefits
 * button laid over the list, which they can drag around the screen; the top bar's calendar icon
 * opens the events calendar. onResume invalidates the pager and onDestroy releases all players.
 */
package com.garnozo.mobile.ui.live_events.my_events

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.controls.ScreenSizeDragModifier
import app.compose.controls.m
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsClickAction
import com.garnozo.mobile.ui.live_events.calendar.EventsCalendarActivity
import com.garnozo.mobile.ui.live_events.events_center.EventsDetailsResultCallback
import com.garnozo.mobile.ui.live_events.events_center.EventsPagingList
import com.garnozo.mobile.ui.live_events.events_center.EventsTabRow
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.MyEventsViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import dagger.hilt.android.AndroidEntryPoint
import effect.ButtonEffectElement
import player.release.ExoPlayerReleaser

@AndroidEntryPoint
class MyEventsActivity : Hilt_MyEventsActivity() {

    companion object {
        /** The tab the screen opens on: RESERVED. */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Obtained through viewModels, so it is scoped to this activity and outlives configuration
     * changes; its tab, liveEvents and pager drive the list.
     */
    val myEventsViewModel by viewModels<MyEventsViewModel>()
    /**
     * Used by loadLiveOpenAction to request that a live event be opened before its room is
     * entered.
     */
    val eventActionViewModel by viewModels<EventsStartViewModel>()
    /**
     * Used by the participation collectors, which write the results of its liveSchedule flow onto
     * an item's participated flag.
     */
    val eventDetailViewModel by viewModels<EventsScheduleViewModel>()

    @JvmField
    val liveEventsBox: LiveEventsBox = LiveEventsBox()
    /**
     * Registered in a property initializer, so registration happens during construction and before
     * the activity starts, as the Activity Result API requires; registering after start throws.
     */
    @JvmField
    val refreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EventsDetailsResultCallback(this, 2)
    )

    override fun getDefaultTitle(): String = R.string.events_center_my_events.toStringRes()

    override fun initiate() {}

    /**
     * Draws a clickable calendar icon whose size is recomputed from the current screenWidthDp on
     * every composition; a tap opens the events calendar without waiting for a result.
     */
    @Composable
    override fun RowScope.showLoadingPlaceholder() {
        Image(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = "calendar icon",
            modifier = Modifier.size((30 * LocalConfiguration.current.screenWidthDp / 375f).dp).m {
                startActivity(Intent(this@MyEventsActivity, EventsCalendarActivity::class.java))
            }
        )
    }

    /**
     * Runs on every recomposition, so any value that must persist is remembered: the tab index and
     * the coroutine scope. The item and detail handlers are rebuilt when their inputs change.
     */
    @Composable
    override fun renderContent(title: MutableState<String>?) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The tab index starts at DEFAULT_TAB_INDEX and is created only once, so the chosen
            // tab survives recomposition. The same state object is handed to the tab row below.
            val tabState = remember { mutableIntStateOf(DEFAULT_TAB_INDEX) }
            val tabIndex = tabState.intValue
            // Maps the index back to an enum entry by tabIndex. If no entry matches, for example an
            // index past the last one, RESERVED is used, so the view model always receives a real tab.
            val tabs = MyEventsTabEnum.entries.firstOrNull { it.tabIndex == tabIndex }
            // Runs on every composition, so each tab switch reaches the view model before the paged
            // list below is collected.
            myEventsViewModel.tab.value = tabs ?: MyEventsTabEnum.RESERVED
            val eventsPager = myEventsViewModel.liveEvents.collectAsLazyPagingItems()
            val context = LocalContext.current
            // The scope is created once and reused, so handlers rebuilt later still receive the
            // same scope.
            val scope = rememberCoroutineScope()
            val screenWidth = LocalConfiguration.current.screenWidthDp

            // Column with the tab row and the event list
            Column {
                // Labels are resolved in entries declaration order, so reordering the enum
                // reorders the tabs.
                val tabNames = MyEventsTabEnum.entries.map { context.getString(it.res) }
                EventsTabRow(Modifier.width(175.dp), tabState, tabNames)
                // Only the RESERVED tab uses EventsPagingList; every other index uses
                // myEventsPagedList. Both get the same eventsPager and myEventsViewModel.
                if (tabState.intValue == MyEventsTabEnum.RESERVED.tabIndex) {
                    val liveEventClick = remember(scope, context) { MyEventsItemClickHandler(context, scope, this@MyEventsActivity) }
                    // Same opener type as the other branch, built with 0 here instead of 1.
                    val liveEventDetailAction = remember(context) { LiveEventDetailsOpener(this@MyEventsActivity, context, 0) }
                    EventsPagingList(
                        model = myEventsViewModel,
                        lazyPagingItems = eventsPager,
                        onReserve = liveEventClick,
                        onItemClick = { liveEventDetailAction.invoke(it) }
                    )
                } else {
                    // Same handler type as the reserved branch, built through the constructor that
                    // takes the scope, the activity and the context in that order.
                    val liveEventClick = remember(scope, context) { MyEventsItemClickHandler(scope, this@MyEventsActivity, context) }
                    val liveEventDetailAction = remember(context) { LiveEventDetailsOpener(this@MyEventsActivity, context, 1) }
                    myEventsPagedList(myEventsViewModel, eventsPager, liveEventClick) { liveEventDetailAction.invoke(it) }
                }
            }
            // Read from the cached login user at composition time; when no user is cached, isHost
            // is false and the button is never composed.
            val cacheLoginUserInfo: UserInfo? = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
            val isHost = cacheLoginUserInfo?.isHost ?: false
            // Only hosts get the events benefits button
            if (isHost) {
                // Aligned through the root box, so the button overlays the list instead of taking
                // space in the column; the padding scales 12 and 100 from a 375 dp design width.
                val paddedModifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = (12 * screenWidth / 375f).dp, bottom = (100 * screenWidth / 375f).dp)
                // The button can be dragged anywhere on the screen.
                val dragModifier = androidx.compose.ui.n_2.composed(paddedModifier, ScreenSizeDragModifier)
                Image(
                    painter = painterResource(R.drawable.ic_live_event_benefits_btn),
                    contentDescription = "create events",
                    modifier = dragModifier
                        .then(ButtonEffectElement)
                        .m { LiveEventsClickAction(context, 8).invoke() }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so every player tracked by ExoPlayerReleaser is released.
        // This also happens when the activity is recreated for a configuration change.
        ExoPlayerReleaser.releaseAll()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after a screen started from here
        // finishes. When pager is null, the call is skipped.
        myEventsViewModel.pager?.invalidate()
    }
}
