/*
 * The schedule section a profile page puts in its compose view, drawn from what the page passes
 * and the highlight list of the page's LiveEventsHighlightViewModel (the same view model the page
 * holds, so it reads the page's user id): LiveScheduleSection with the user's highlights and the
 * one-key schedule state. isMySelf marks the page's own user (the one-key button then does
 * nothing); a one-key tap toggles the schedule and runs onChanged so the page reloads; tapping
 * the section opens that user's schedule list.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.garnozo.mobile.ui.me.user.activity.ActivityIdentifier
import com.garnozo.mobile.ui.me.user.activity.PreviewProfileListAudienceActivity
import com.garnozo.mobile.ui.me.user.activity.startLauncherActivity
import com.garnozo.mobile.ui.me.user.compose.LiveScheduleSection
import com.garnozo.mobile.ui.me.user.viewmodels.LiveEventsHighlightViewModel

@Composable
fun PreviewComposeContent(isMySelf: Boolean, onChanged: () -> Unit) {
    val viewModel: LiveEventsHighlightViewModel = viewModel()
    val activity = LocalContext.current as Activity
    val flow = remember(viewModel) { viewModel.liveEventsHighlightListFlow(null) }
    LiveScheduleSection.Content(
        isMySelf,
        flow.collectAsLazyPagingItems(),
        viewModel.oneKeyScheduleState,
        {
            viewModel.toggleOneKeySchedule()
            onChanged()
        },
        {
            activity.startLauncherActivity {
                ActivityIdentifier.PREVIEW_LIST_AUDIOENCE_ACTIVITY.apply {
                    extra("uid" to viewModel.userId)
                    extra("type" to PreviewProfileListAudienceActivity.PREVIEW_TYPE_OTHER)
                }
            }
        }
    )
}
