/*
 * Shows the signed-in user's live events as a tab row above a paged list, using three view models
 * scoped to this activity. On each composition it reads the selected tab index from remembered
 * state, passes the matching MyEventsTabEnum to myEventsViewModel.tab, and renders
 * myEventsViewModel.liveEvents with one of two list composables, depending on whether the RESERVED
 * tab is active. Item and detail click handlers are built from the context, a remembered coroutine
 * scope and the activity, and are rebuilt only when one of those changes. Hosts also get a create
 * button laid over the list. onResume invalidates the pager and onDestroy releases all players.
 */
package com.garnozo.mobile.ui.live_events.my_events

import actions.UiActionTaskOf
import android.content.Context
import android.content.res.Configuration
import androidx.activity.viewModels
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.k1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsClickAction
import com.garnozo.mobile.ui.home.fragment.rank.SwitchingCallback
import com.garnozo.mobile.ui.live_events.events_center.EventsPagingList
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.MyEventsViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import dimens.calculatePixelSize
import app.device.BitmapDecoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.compose.controls.ScreenSizeDragModifier
import player.release.ExoPlayerReleaser

class MyEventsActivity : Hilt_MyEventsActivity() {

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

    val liveEventsBox: LiveEventsBox = LiveEventsBox()
    /**
     * Registered in a property initializer, so registration happens during construction and before
     * the activity starts, as the Activity Result API requires; registering after start throws.
     */
    val refreshLauncher = registerForActivityResult(
        androidx.fragment.app.c1_2(2),
        SwitchingCallback(this, 2)
    )

    override fun getDefaultTitle(): String = R.string.events_center_my_events.toStringRes()

    override fun initiate() {}

    /**
     * Draws a clickable calendar icon whose size is recomputed from the current screenWidthDp on
     * every composition. The click handler is created only when the activity check reports a
     * change or the slot still holds Composer.Empty, which is the case on first composition.
     * Otherwise the stored handler is cast and reused, so recompositions keep the same callback.
     */
    override fun b2_2.drawCalendarIcon(composer: Composer) {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-118329827)
        val icon = BitmapDecoder.loadPainter(R.drawable.ic_calendar, composerImpl, 6)
        composerImpl.startReplaceGroup(861755674)
        val clickable = f2.q(
            Modifier,
            calculatePixelSize(
                (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp,
                30, 375.0F, composerImpl, false
            )
        )
        composerImpl.startReplaceGroup(-1887678028)
        val invalid = composerImpl.changedInstance(this@MyEventsActivity)
        var eventsOpen = composerImpl.rememberedValue()
        if (invalid || eventsOpen === Composer.Empty) {
            eventsOpen = UiActionTaskOf(this@MyEventsActivity, 28)
            composerImpl.updateRememberedValue(eventsOpen)
        }
        val eventsCenter = eventsOpen as () -> Unit
        composerImpl.endReplaceGroup()
        androidx.compose.foundation.i_2.d(
            icon, "calendar icon",
            androidx.compose.foundation.i_2.o(clickable, false, null, eventsCenter, 7),
            null, null, 0.0F, null,
            composerImpl, 48, 120
        )
        composerImpl.endReplaceGroup()
    }

    /**
     * Runs on every recomposition, so any value that must persist is kept in a slot that is filled
     * only while it still holds Composer.Empty. This covers the tab index and the coroutine scope.
     * The item and detail handlers use the same slots but are also rebuilt when their inputs
     * change.
     */
    override fun SetComposeContent(innerPadding: androidx.compose.runtime.MutableState, composer: Composer, `$changed`: Int) {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1372010772)
        // Root box filling the screen
        val centerAlign: FillElement = f2.c
        val boxMeasurePolicy = o_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val boxKeyHash = composerImpl.compositeKeyHash
        val boxLocalMap = composerImpl.currentCompositionLocalMap
        val boxModifier = androidx.compose.ui.n_2.c(composerImpl, centerAlign)
        val boxFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(boxFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setBoxKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            android.support.v4.media.a_2.z(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, boxModifier, ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.r_2.a
        composerImpl.startReplaceGroup(189761389)
        var tabStateSlot = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The tab index starts at 0 and is created only once, so the chosen tab survives
        // recomposition. The same state object is handed to the tab row below.
        if (tabStateSlot === empty) {
            tabStateSlot = k1_2(0)
            composerImpl.updateRememberedValue(tabStateSlot)
        }
        val tabState = tabStateSlot as a1_2
        composerImpl.endReplaceGroup()
        val tabIndex = tabState.intValue
        val liveEventsPager = myEventsViewModel.tab
        // Maps the index back to an enum entry by tabIndex. If no entry matches, for example an
        // index past the last one, RESERVED is used, so the view model always receives a real tab.
        val tabs = MyEventsTabEnum.entries.firstOrNull { it.tabIndex == tabIndex }
        // Runs on every composition, so each tab switch reaches the view model before the paged
        // list below is collected.
        liveEventsPager.l(tabs ?: MyEventsTabEnum.RESERVED)
        val eventsPager = androidx.paging.compose.d_2.a(myEventsViewModel.liveEvents, composerImpl)
        val context = composerImpl.consume(LocalContext) as Context
        var scopeSlot = composerImpl.rememberedValue()
        // The scope is created once and reused, so handlers rebuilt later still receive the same
        // scope.
        if (scopeSlot === empty) {
            scopeSlot = androidx.compose.runtime.b_2.m(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope

        // Column with the tab row and the event list
        val tabContentLabel = u.a(Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        val currentCompositeKeyHash = composerImpl.compositeKeyHash
        val roomInfoIsLocked = composerImpl.currentCompositionLocalMap
        val result = androidx.compose.ui.n_2.c(composerImpl, Modifier)
        val columnFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(columnFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, tabContentLabel, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, roomInfoIsLocked, ComposeUiNode.SetResolvedCompositionLocals)
        val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
            android.support.v4.media.a_2.z(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setColumnKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, result, ComposeUiNode.SetModifier)
        val tabRowModifier = f2.u(Modifier, 175)
        composerImpl.startReplaceGroup(2036478009)
        // Labels are resolved in entries declaration order, so reordering the enum reorders the
        // tabs.
        val tabNames = MyEventsTabEnum.entries.map { myEventsTabEnum ->
            (composerImpl.consume(LocalContext) as Context).getString(myEventsTabEnum.res)
        }
        composerImpl.endReplaceGroup()
        org.slf4j.helpers.d_2.a(tabRowModifier, tabState, tabNames, composerImpl, 54)
        // Only the RESERVED tab uses EventsPagingList; every other index uses
        // myEventsPagedList. Both get the same eventsPager and myEventsViewModel.
        if (tabState.intValue == MyEventsTabEnum.RESERVED.tabIndex) {
            composerImpl.startReplaceGroup(-1293492790)
            val reservedViewModel = myEventsViewModel
            composerImpl.startReplaceGroup(2036487224)
            // The handler is rebuilt when the scope, the activity or the context changes;
            // otherwise the stored instance is reused, so the list sees a stable callback.
            val itemChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(this) or composerImpl.changedInstance(context)
            var itemClickSlot = composerImpl.rememberedValue()
            if (itemChanged || itemClickSlot === empty) {
                itemClickSlot = MyEventsItemClickHandler(context, scope, this)
                composerImpl.updateRememberedValue(itemClickSlot)
            }
            val liveEventClick = itemClickSlot as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(2036528534)
            val detailChanged = composerImpl.changedInstance(this) or composerImpl.changedInstance(context)
            var detailSlot = composerImpl.rememberedValue()
            if (detailChanged || detailSlot === empty) {
                // Same opener type as the other branch, built with 0 here instead of 1.
                detailSlot = LiveEventDetailsOpener(this, context, 0)
                composerImpl.updateRememberedValue(detailSlot)
            }
            val liveEventDetailAction = detailSlot as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            EventsPagingList(
                reservedViewModel, eventsPager,
                null, liveEventClick, liveEventDetailAction, composerImpl, 64, 4
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1291583903)
            val tabProgressWidths = myEventsViewModel
            composerImpl.startReplaceGroup(2036548739)
            val itemChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(this) or composerImpl.changedInstance(context)
            var itemClickSlot = composerImpl.rememberedValue()
            if (itemChanged || itemClickSlot === empty) {
                // Same handler type as the reserved branch, built through the constructor that
                // takes the scope, the activity and the context in that order.
                itemClickSlot = MyEventsItemClickHandler(scope, this, context)
                composerImpl.updateRememberedValue(itemClickSlot)
            }
            val shareClickListener = itemClickSlot as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(2036575510)
            val detailChanged = composerImpl.changedInstance(this) or composerImpl.changedInstance(context)
            var detailSlot = composerImpl.rememberedValue()
            if (detailChanged || detailSlot === empty) {
                detailSlot = LiveEventDetailsOpener(this, context, 1)
                composerImpl.updateRememberedValue(detailSlot)
            }
            val liveEventDetailAction = detailSlot as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            myEventsPagedList(
                tabProgressWidths,
                eventsPager, null,
                shareClickListener, liveEventDetailAction,
                composerImpl, 64
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
        // Read from the cached login user at composition time; when no user is cached, isHost is
        // false and the button is never composed.
        val cacheLoginUserInfo: UserInfo? = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        val isHost = cacheLoginUserInfo?.isHost ?: false
        composerImpl.startReplaceGroup(189895946)
        // Only hosts get the create events button
        if (isHost) {
            val resPainter = org.slf4j.helpers.d_2.F(composerImpl, R.drawable.ic_live_event_benefits_btn)
            // Aligned through the root box's scope, so the button overlays the list instead of
            // taking space in the column.
            val alignBottom = boxScope.a(Modifier, androidx.compose.ui.Alignment.BottomEnd)
            composerImpl.startReplaceGroup(861755674)
            val configurationLocal = LocalConfiguration
            val endPadding = calculatePixelSize(
                (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp,
                12, 375.0F, composerImpl, false
            )
            composerImpl.startReplaceGroup(861755674)
            // Both padding values are derived from the current screenWidthDp, with 12 and 100 as
            // the base sizes passed to calculatePixelSize.
            val paddedModifier = androidx.compose.foundation.layout.b_2.F(
                alignBottom, 0.0F, 0.0F, endPadding,
                calculatePixelSize(
                    (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp,
                    100, 375.0F, composerImpl, false
                ),
                3
            )
            val dragModifier = androidx.compose.ui.n_2.a(paddedModifier, ScreenSizeDragModifier)
            composerImpl.startReplaceGroup(189908934)
            val contextChanged = composerImpl.changedInstance(context)
            var createClickSlot = composerImpl.rememberedValue()
            // The click action depends only on the context, so it is rebuilt only when the context
            // changes.
            if (contextChanged || createClickSlot === empty) {
                createClickSlot = LiveEventsClickAction(context, 8)
                composerImpl.updateRememberedValue(createClickSlot)
            }
            val startAuction = createClickSlot as () -> Unit
            composerImpl.endReplaceGroup()
            androidx.compose.foundation.i_2.d(
                resPainter,
                "create events", com.bumptech.glide.d_2.m(dragModifier, startAuction),
                null, null, 0.0F, null, composerImpl, 48, 120
            )
        }
        androidx.compose.foundation.text.input.o_2.A(composerImpl, false, true, false)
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
