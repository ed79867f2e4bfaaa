/*
 * Shows one user's live-event highlights as a paged Compose list. The user id and title come from
 * the launch bundle. The id is handed to the view model before its paging flow is collected. Each
 * loaded item is drawn by CommonHighlights inside BannerUtils.
 */
package com.garnozo.mobile.ui.me.user.activity

import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.paging.compose.collectAsLazyPagingItems
import banner.BannerUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.viewmodels.LiveEventsHighlightViewModel
import com.pelridor.xchat_core.ext.toStringRes
import dimens.scaledDp

class LiveEventsHighlightActivity : Hilt_LiveEventsHighlightActivity() {

    /**
     * Both arguments are read lazily on first access rather than when the activity is built.
     */
    private val userIdArg by lazy { intent.getLongExtra(Keys.EVENTS_LIVE_HIGHLIGHT_USER_ID_ARG, 0L) }
    private val titleArg by lazy { intent.getStringExtra(Keys.EVENTS_LIVE_HIGHLIGHT_USER_TITLE_ARG) }

    /**
     * Recomputed on every read by formatting the string resource with titleArg.
     */
    override val title: String
        get() = R.string.events_live_user_info_title.toStringRes(titleArg)

    override val backgroundColor: Color
        get() = Color(0xFFF6F7F9)

    private val viewModel: LiveEventsHighlightViewModel by viewModels()

    @Composable
    override fun Content(state: MutableState<Boolean>) {
        // Runs on every recomposition and always sets the id before the paging flow is requested.
        viewModel.userId = userIdArg
        val eventsList = viewModel.liveEventsHighlightListFlow(null).collectAsLazyPagingItems()
        // horizontal padding of 16 scaled against a 375 wide design
        val padding = PaddingValues(
            horizontal = scaledDp(LocalConfiguration.current.screenWidthDp, 16, 375F)
        )
        // The same paging items drive both BannerUtils and the item list. Entries that are still
        // null are skipped by the let, so nothing is drawn for them.
        BannerUtils(3, eventsList, contentPadding = padding) {
            items(eventsList.itemCount) { index ->
                eventsList[index]?.let { CommonHighlights(it) }
            }
        }
    }
}
