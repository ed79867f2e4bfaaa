/*
 * Hosts the event search screen in Compose, feeding it paged search results along with click,
 * location and launcher callbacks built from this activity. Two view models back it: one supplies
 * the paged search results, and the other supplies the schedule call that updates a bean's
 * participation flag. All player instances are released when the activity is destroyed.
 */
package com.garnozo.mobile.ui.live_events.search

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.paging.compose.collectAsLazyPagingItems
import banner.BannerUtils
import banner.EventSearchScreen
import com.garnozo.mobile.ui.live_events.events_center.EventsDetailsResultCallback
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsSearchViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox
import kotlinx.coroutines.flow.collectLatest
import launcher.LauncherCallback
import location.OnLocationCallback
import player.release.ExoPlayerReleaser

class EventSearchActivity : Hilt_EventSearchActivity() {

    val searchViewModel: EventsSearchViewModel by viewModels()
    val eventViewModel: EventsScheduleViewModel by viewModels()

    val clickedItem = LiveEventsBox()

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EventsDetailsResultCallback(this, 3))

    /**
     * Collects the liveSchedule flow and writes each emitted value into the bean's participated
     * flag; it suspends until that flow completes, and with collectLatest a newer value cancels
     * the handling of the previous one.
     */
    suspend fun setupParticipation(
        liveActivityId: String, participated: Boolean, liveBean: LiveEventsBean?
    ) {
        eventViewModel.liveSchedule(liveActivityId, participated).collectLatest {
            //更新参与状态
            liveBean?.participated = it
        }
    }

    /**
     * Runs the same flow collection as setupParticipation.
     */
    suspend fun setupPaymentParticipation(
        liveActivityId: String, participated: Boolean, liveBean: LiveEventsBean?
    ) {
        eventViewModel.liveSchedule(liveActivityId, participated).collectLatest {
            //更新参与状态
            liveBean?.participated = it
        }
    }

    @Composable
    override fun renderContent(title: androidx.compose.runtime.MutableState<String>?) {
        val result = searchViewModel.results.collectAsLazyPagingItems()
        val scope = rememberCoroutineScope()
        // The remember keys keep one handler per scope and activity, so recomposition reuses it
        // instead of building a new one each time.
        val handler =
            remember(scope, this) { LiveEventSearchHandler(0,this, scope) }

        val locationCallback =
            remember(this) { OnLocationCallback(this, 25) }

        val launcherCallback =
            remember(this) { LauncherCallback(this, 29) }

        BannerUtils.EventSearchScreen(searchViewModel, result, handler, locationCallback, launcherCallback)

    }

    override fun onDestroy() {
        super.onDestroy()
        ExoPlayerReleaser.releaseAll()
    }

    override fun initiate() {}

    /** The search screen draws its own search bar, so the base's top bar stays off. */
    override fun shouldShowTopBar(): Boolean = false
}
