/*
 * Hosts the events center screen as a Compose activity. showLoadingPlaceholder draws the my-events
 * text, which opens MyEventsActivity; TopBarTitle draws the title next to a view that finishes the
 * activity. renderContent hands both
 * view models, the result launcher and the LiveEventsBox to EventsCenterContent, and players are
 * released on destroy.
 */
package com.garnozo.mobile.ui.live_events.events_center

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.BaseComposeActivity
import com.garnozo.mobile.ui.live_events.my_events.MyEventsActivity
import com.garnozo.mobile.ui.live_events.viewmodel.EventsCenterViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox
import dagger.hilt.android.AndroidEntryPoint
import app.compose.controls.m
import androidx.compose.ui.materialize
import player.release.ExoPlayerReleaser

@AndroidEntryPoint
class EventsCenterActivity : Hilt_EventsCenterActivity() {

    /**
     * Obtained through viewModels, so both are scoped to this activity and kept across
     * configuration changes.
     */
    val centerViewModel by viewModels<EventsCenterViewModel>()
    val eventViewModel by viewModels<EventsScheduleViewModel>()

    /**
     * A plain field, so a new box is made each time the activity is recreated, unlike the view
     * models.
     */
    val clickedItem = LiveEventsBox()

    override fun getDefaultTitle(): String = getString(R.string.setting_events)

    @Composable
    override fun RowScope.showLoadingPlaceholder() {
        // Shows the my-events text; a tap opens MyEventsActivity through resultLauncher, so its
        // close reloads this list.
        val modifier = currentComposer.materialize(Modifier)
        Text(
            modifier = modifier.m { resultLauncher.launch(Intent(this@EventsCenterActivity, MyEventsActivity::class.java)) },
            text = getString(R.string.events_center_my_events),
            color = Color(0xFF7E3DFF),
            fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 16),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Registered as a field initialiser, meeting the rule that launchers be registered before the
     * activity starts. A details page's result updates the clicked event or reloads the list.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EventsDetailsResultCallback(this, 1))

    /**
     * Nothing to prepare; content is built in renderContent.
     */
    override fun initiate() {
        // do nothing
    }

    @Composable
    override fun RowScope.TopBarTitle(title: State<String>) {
        val context = LocalContext.current

        // Reading title.value makes the bar recompose when the title state changes.
        Text(
            modifier = currentComposer.materialize(Modifier.wrapContentSize(Alignment.Center)),
            text = title.value,
            color = Color(0xFF1A1A1A),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )

        // An empty View serves as the target. Its lambda finishes the context only when it is an
        // Activity, and onRelease needs no cleanup since the View holds nothing.
        AndroidView(
            factory = { context ->
                View(context)
            },
            modifier = Modifier.size(28.dp).m {
                (context as? Activity)?.finish()
            },
            onRelease = {
                // do nothing
            }
        )
    }

    @Composable
    override fun renderContent(title: MutableState<String>?) {
        EventsCenterContent(
            centerViewModel,
            eventViewModel,
            resultLauncher,
            clickedItem
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the base teardown, so players are released once the screen is destroyed.
        ExoPlayerReleaser.releaseAll()
    }
}
