/*
 * Renders the search screen, with a toolbar on top and a body that depends on the latest keyword.
 * A blank keyword shows the history, hot words and rankings; any other keyword shows the search
 * results. Ranking loads start in initiate. Item taps reach enterRoom through click handlers in
 * two modes. Enterring your own room first passes a permission check; other rooms open directly
 * through the navigator.
 */
package com.garnozo.mobile.ui.search.compose

import android.content.res.Resources
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.search.SearchViewModel
import com.pelridor.xchat_core.statistic.EventId
import dagger.hilt.android.AndroidEntryPoint
import history.SearchHistoryList
import hotkey.SearchHotKeys
import app.model.domain.RoomNavigator
import ranking.SearchPager
import search.LiveEventsList
import search.ToolBarSearch
import kotlin.math.roundToInt

@AndroidEntryPoint
class SearchActivityV2 : Hilt_SearchActivityV2() {

    companion object {
        const val defaultType = 0
    }

    // ---------------------------------------------------------------- hilt viewmodel
    private val searchViewModelLazy = viewModels<SearchViewModel>()

    fun getSearchViewModel() = searchViewModelLazy.value

    override fun shouldShowTopBar(): Boolean {
        return false
    }

    /**
     * Starts both ranking requests; the pager reads the lists they fill.
     */
    override fun initiate() {
        EventId.onFirebaseEvent("click_search_1360")

        // last-week rating and now rating
        getSearchViewModel().getRankNow()
        getSearchViewModel().getRankLastWeek()
    }

    // ---------------------------------------------------------------- on item click
    fun enterRoom(roomType: Int, roomAvatar: String?, roomUserId: Long) {
        // For the user's own room, the permission request is given a handler built from the room
        // details; other rooms open at once.
        if (getSearchViewModel().isMyself(roomUserId)) {
            // room owner
            this.checkPermission(
                RoomSearchPermissionHandler(this, roomAvatar, roomType, roomUserId),
                R.string.tip_permission_storage, "android.permission.RECORD_AUDIO"
            )
        } else {
            // enter room
            RoomNavigator.openRoom(this, roomUserId, roomType, roomAvatar)
        }
    }

    // ---------------------------------------------------------------- @Composable main content
    @Composable
    override fun ColumnScope.renderContent(state: State<*>) {
        val configuration = LocalConfiguration.current
        val density = Resources.getSystem().displayMetrics.density
        // Converts the status-bar height from pixels to dp using the system density, rounded to a
        // whole number. The spacer below scales both the 6 and the inset by width/375: on a
        // 375dp-wide screen with a 24dp inset it is 6 + 24 = 30dp, and on a 750dp screen it is 12
        // + 48 = 60dp.
        val insetDp = (WindowInsets.statusBars.getTop(LocalDensity.current) / density).roundToInt()

        // app bar extent, sizes scale with the screen width against a 375dp design
        Spacer(
            modifier = Modifier.height(
                (configuration.screenWidthDp * 6f / 375f).dp + (configuration.screenWidthDp * insetDp.toFloat() / 375f).dp
            )
        )

        val viewModel = getSearchViewModel()

        // search toolbar
        ToolBarSearch(viewModel) { finish() }
        // Gap under the toolbar: 12dp on a 375dp-wide screen.
        Spacer(modifier = Modifier.height((configuration.screenWidthDp * 12f / 375f).dp))

        // no keyword: history, hot words and rankings
        val keyword = viewModel.searchEvents.collectAsState("")
        // Starts as "" before any search, and a search with an empty string returns to this
        // branch, so both show history, hot words and rankings.
        if (keyword.value.isBlank()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The history block, and the spacer above it, appear only once at least one saved
                // keyword exists.
                if (viewModel.suggestions.isNotEmpty()) {
                    Spacer(modifier = Modifier.height((configuration.screenWidthDp * 12f / 375f).dp))
                    // search history
                    SearchHistoryList(viewModel = viewModel)
                }

                // Starts as null, so the hot words stay hidden until the request returns a
                // non-empty list.
                val hotKeySource = viewModel.getHotKey().collectAsState(null)

                // hot words
                if (SearchViewModel.hotKeyVisible.value
                    && hotKeySource.value.isNullOrEmpty().not()
                ) {
                    Spacer(modifier = Modifier.height((configuration.screenWidthDp * 12f / 375f).dp))
                    SearchHotKeys(
                        viewModel = viewModel,
                        keyWordState = hotKeySource
                    )
                }

                // paging view
                Spacer(modifier = Modifier.height((configuration.screenWidthDp * 12f / 375f).dp))
                // Remembered per activity so recomposition keeps the same handler; mode 1 treats
                // the rows as ranking entries.
                SearchPager(
                    viewModel, remember(this@SearchActivityV2) {
                        SearchItemClickHandler(this@SearchActivityV2, 1)
                    }
                )
                Spacer(modifier = Modifier.height((configuration.screenWidthDp * 32f / 375f).dp))
            }
        } else {
            // keyword present: search results
            val themeConfig = viewModel.searchResult().collectAsState(null)
            // Result rows are room entries, so this handler uses mode 0.
            LiveEventsList(
                themeConfig, remember(this@SearchActivityV2) {
                    SearchItemClickHandler(this@SearchActivityV2, 0)
                }
            )
        }
    }
}
