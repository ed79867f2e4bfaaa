/*
 * Builds the events center screen in Compose: a paged list of event cards with a tab row, a search
 * icon, a date-range filter and a floating create button. The tab index and chosen dates flow into
 * EventsCenterViewModel, and its paging flow is drawn by EventsPagingList as EventItem cards. All
 * cards share one countdown MutableLongState from the view model, and EventActionButton and
 * EventTimeText compare it with each event's start and end times to choose what they show. Banners
 * play a muted, looping ExoPlayer video when a video URL exists and show a cover image otherwise;
 * playback pauses while the list scrolls. Sizes are scaled from a 375 dp design width.
 */
@file:JvmName("EventsCenterComposeKt")

package com.garnozo.mobile.ui.live_events.events_center

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.controls.m
import app.model.domain.RoomNavigator
import avatar.AvatarStack
import coil.compose.rememberAsyncImagePainter
import button.GradientButton
import button.SolidButton
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog
import com.garnozo.mobile.ui.live_events.viewmodel.CountdownViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsCenterViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.garnozo.mobile.ui.live_events.search.EventSearchActivity
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.ext.showDialogFragment
import com.pelridor.xchat_core.ext.toComposeColor
import com.pelridor.xchat_core.user.bean.LiveUserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import effect.ButtonEffectElement
import kotlinx.coroutines.launch
import paging.PagingLazyColumn
import player.release.ExoPlayerReleaser
import theme.defaultTextStyle

// ------------------------------------- Events Center Tab -------------------------------------

@Composable
fun eventsText(text: String, color: Color = Color.White) {
    // Draws one bold 13 sp line in the given colour, white by default, and serves as the label
    // inside every action button.
    Text(
        text = text,
        modifier = currentComposer.materialize(Modifier),
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}

/**
 * Shows a Material 3 date-range dialog and reports the chosen start and end as epoch-millisecond
 * values, either of which is null if the user confirms without picking both ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePickerDialog(
    onDateRangeSelected: (Pair<Long?, Long?>) -> Unit,
    onDismiss: () -> Unit
) {
    // The state is remembered, so a partial selection survives recomposition while the dialog
    // stays open.
    val datePickerState = rememberDateRangePickerState()
    // Confirm reports the range first and then dismisses, so the caller's range handler runs
    // before the dialog's visibility flag is cleared; Cancel and outside taps only dismiss.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDateRangeSelected(datePickerState.selectedStartDateMillis to datePickerState.selectedEndDateMillis)
                onDismiss()
            }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        content = {
            DateRangePicker(state = datePickerState)
        },
    )
}

/**
 * Picks one of four buttons, and the order of the checks decides which one wins. With start 1000
 * and end 2000: a reserved event at 1500 gives Watch Live; at 2500 it gives Ends even though it is
 * reserved; a reserved event at 500 gives Reserved; an unreserved event at 1500 falls through to
 * Reserve.
 */
@Composable
fun EventActionButton(bean: LiveEventsBean?, startTime: Long, endTime: Long, state: MutableLongState, apiReserve: (LiveEventsBean?) -> Unit) {
    // The reserved flag is looked up from the bean and remembered per bean, so a different bean in
    // the same slot reads its own flag.
    val reserved = remember(bean) { bean?.reservedState }
    // The shared clock is read here, so each tick recomposes the button and can move it from one
    // branch to another.
    val currentTime = state.value
    val context = LocalContext.current
    when {
        reserved?.value == true && startTime <= currentTime && currentTime <= endTime -> {
            val watchText = LocalContext.current.getString(R.string.events_center_watch_live)
            // Gradient stops for the watch-live button, drawn in list order.
            val colors = listOf(Color(0xFFFFC547), Color(0xFFFF5D38), Color(0xFFFF473E), Color(0xFFFE4566), Color(0xFFFF45CA))
            GradientButton(
                text = watchText,
                onClick = { RoomNavigator.enterRoom(context, bean?.uid ?: 0L, bean?.inRoomType ?: 3, null, 0, 0, 120) },
                colors = colors,
            ) {
                eventsText(watchText)
            }
        }

        // This check comes before the reserved branch, so a finished event always shows the grey
        // Ends button, and tapping it does nothing.
        currentTime > endTime -> {
            // to end
            val endsText = LocalContext.current.getString(R.string.events_center_tab_ends)
            GradientButton(
                text = endsText,
                onClick = { },
                colors = listOf(Color(0xFFDCDCDC), Color(0xFFDCDCDC)),
            ) {
                eventsText(endsText)
            }
        }

        reserved?.value == true -> {
            // already reserved
            val reservedText = LocalContext.current.getString(R.string.events_center_reserved)
            SolidButton(
                text = reservedText,
                onClick = { apiReserve(bean) },
            ) {
                eventsText(reservedText)
            }
        }

        else -> {
            val reserveBtnText = LocalContext.current.getString(R.string.events_center_reserve)
            // When the event's uid equals the signed-in uid, a grey button with a no-op click is
            // shown instead of the active reserve button.
            if (bean?.uid == CoreManager.getCore(IAuthCore::class.java)?.currentUid) {
                // the current user created the event
                GradientButton(
                    text = reserveBtnText,
                    onClick = { },
                    colors = listOf(Color(0xFFDCDCDC), Color(0xFFDCDCDC)),
                ) {
                    eventsText(reserveBtnText)
                }
            } else {
                // not reserved
                GradientButton(
                    text = reserveBtnText,
                    onClick = { apiReserve(bean) },
                ) {
                    eventsText(reserveBtnText)
                }
            }
        }
    }
}

// ------------------------------------- Events Center Content-------------------------------------

@Composable
fun EventsCenterContent(
    viewModel: EventsCenterViewModel,
    eventsViewModel: EventsScheduleViewModel,
    launcher: ActivityResultLauncher<Intent>,
    liveEventsBox: LiveEventsBox
) {
    // Controls whether the date dialog is shown; tapping the date row sets it and the dialog's
    // dismiss clears it.
    val showDatePicker = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    Box(modifier = Modifier.fillMaxSize()) {
        // The selected tab index lives here and is passed, with the localized tab labels, to the
        // call below.
        val selectedTab = remember { mutableIntStateOf(0) }
        val tabIndex = selectedTab.intValue
        // Runs on every recomposition: the index is matched against each EventsCenterTabEnum
        // tabIndex and written into the view model, and an index that matches no entry falls back
        // to HOT.
        viewModel.currentTab.value =
            EventsCenterTabEnum.entries.firstOrNull { it.tabIndex == tabIndex } ?: EventsCenterTabEnum.HOT
        // jump back to the top whenever the tab changes
        LaunchedEffect(selectedTab.intValue) {
            // Keyed on the tab index, so only a tab change moves the list back to its first item.
            listState.scrollToItem(0)
        }
        // Collecting the view model's paging flow here gives the list a LazyPagingItems that
        // updates whenever the view model emits new paging data.
        val lazyPagingItems = viewModel.eventsFlow.collectAsLazyPagingItems()
        val context = LocalContext.current
        // Every size below scales a 375 dp design to the real width: 16 design units become 16 *
        // 411 / 375 ≈ 17.5 dp on a 411 dp wide screen.
        val screenWidth = LocalConfiguration.current.screenWidthDp
        Column {
            Row(modifier = Modifier.padding(end = 16.dp)) {
                EventsTabRow(
                    Modifier.weight(1f),
                    selectedTab,
                    EventsCenterTabEnum.entries.map { LocalContext.current.getString(it.res) }
                )
                Spacer(modifier = Modifier.width((16 * screenWidth / 375f).dp))
                Image(
                    painter = painterResource(R.drawable.ic_events_search),
                    contentDescription = "search",
                    modifier = Modifier.size((30 * screenWidth / 375f).dp).m {
                        // Search opens through the result launcher, so any result it returns goes
                        // to the launcher's registered callback.
                        launcher.launch(Intent(context, EventSearchActivity::class.java))
                    }
                )
            }
            Row(
                modifier = Modifier.padding(
                        start = (16 * screenWidth / 375f).dp,
                        top = (12 * screenWidth / 375f).dp,
                        end = (16 * screenWidth / 375f).dp
                    ).m {
                    showDatePicker.value = true
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_date),
                    contentDescription = "date filter",
                    modifier = Modifier.size((20 * screenWidth / 375f).dp)
                )
                Spacer(modifier = Modifier.width((6 * screenWidth / 375f).dp))
                // Shows the view model's start and end dates with their dashes changed to slashes,
                // joined by a single dash.
                Text(
                    text = "${viewModel.startDate.value.replace("-", "/")}-${viewModel.endDate.value.replace("-", "/")}",
                    style = defaultTextStyle.copy(fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 12))
                )
                Spacer(modifier = Modifier.width((5 * screenWidth / 375f).dp))
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_1),
                    contentDescription = "date filter",
                    modifier = Modifier.size((16 * screenWidth / 375f).dp)
                )
            }
            // The dialog is in the composition only while the flag is set, and the chosen pair of
            // millis is passed as-is to updateDateRange.
            if (showDatePicker.value) {
                DateRangePickerDialog(
                    onDateRangeSelected = { range -> viewModel.updateDateRange(range) },
                    onDismiss = { showDatePicker.value = false }
                )
            }
            // Reserve runs in this composable's coroutine scope: a paid event not yet joined asks
            // for payment first, any other toggles its schedule; a tapped item is kept in the
            // events box and its details page opens through the launcher.
            EventsPagingList(
                model = viewModel,
                lazyPagingItems = lazyPagingItems,
                lazyListState = listState,
                onReserve = { bean ->
                    val entryAmount = bean?.entryAmount ?: 0
                    val activityId = bean?.liveActivityId.toString()
                    val participated = bean?.participated ?: false
                    if (entryAmount > 0 && !participated) {
                        context.showDialogFragment(LiveEventsPaymentDialog(event = bean, onPositive = {
                            scope.launch { collectPaymentSchedule(eventsViewModel, activityId, bean) }
                        }))
                    } else {
                        scope.launch { collectSchedule(eventsViewModel, activityId, participated, bean) }
                    }
                },
                onItemClick = { bean ->
                    if (bean != null) {
                        liveEventsBox.setLiveEventsBean(bean)
                        RoomNavigator.openUrl(context, BaseWebUrl.LIVE_EVENT_DETAILS + bean.liveActivityId, launcher)
                    }
                }
            )
        }
        // The create button floats at the bottom end, 100 design units above the bottom edge, and
        // opens its screen with a plain startActivity, so no result comes back through the
        // launcher.
        Image(
            painter = painterResource(R.drawable.ic_live_event_add_btn),
            contentDescription = "create events",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = (12 * screenWidth / 375f).dp, bottom = (100 * screenWidth / 375f).dp)
                .then(ButtonEffectElement)
                .m {
                    RoomNavigator.openWebPage(context, BaseWebUrl.LIVE_EVENT_CREATE)
                }
        )
    }
}

// ------------------------------------- Event Banner -------------------------------------

@Composable
fun EventBanner(listState: LazyListState, bannerPic: String, bannerVideo: String, title: String, isOfficial: Boolean) {
    // The banner holds the cover or video and, for official events, overlays a tag in the Box's
    // default top-start corner.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The fixed ratio sets the height to width / 1.994186, so a 343 dp wide card is about 172 dp
    // tall; the clip rounds the corners of the video as well as the image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.994186f)
            .clip(RoundedCornerShape((8 * screenWidth / 375f).dp))
    ) {
        EventCoverOrVideo(listState, bannerPic, bannerVideo)
        if (isOfficial) {
            // The tag has a fixed 65 x 25 design-unit size, and its image and text are both
            // centred, with the text drawn second so it sits on top of the tag art.
            Box(
                modifier = Modifier.size((65 * screenWidth / 375f).dp, (25 * screenWidth / 375f).dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_live_events_official_tag),
                    contentDescription = "official tag"
                )
                // Turning off font padding keeps the 12 sp label vertically centred inside the
                // small tag.
                Text(
                    text = LocalContext.current.getString(R.string.events_center_official_tag),
                    modifier = currentComposer.materialize(Modifier).padding((4 * screenWidth / 375f).dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    }
}

/**
 * Lays out one card: the banner, then a row with the title, time text and action button, then
 * organizer and participants in two equal halves around a thin divider. Missing bean fields fall
 * back to empty strings, zero times and a dark grey title; with start and end both 0, any positive
 * clock value puts the card in the ended state. The whole card is one click target that reports
 * its bean.
 */
@Composable
fun EventItem(
    bean: LiveEventsBean?,
    countdownState: MutableLongState,
    listState: LazyListState,
    onReserve: (LiveEventsBean?) -> Unit,
    onItemClick: (LiveEventsBean?) -> Unit
) {
    val bannerPic = bean?.bannerPic ?: ""
    val bannerVideo = bean?.bannerVideo ?: ""
    val title = bean?.title ?: ""
    val titleColor = bean?.titleFontColor?.toComposeColor() ?: Color(0xFF333333)
    // A participant without an avatar becomes an empty string, so the list stays as long as the
    // participant list.
    val avatarList = bean?.participants?.map { it.avatar ?: "" } ?: emptyList()
    val participantNum = bean?.participantNum ?: 0
    val startTime = bean?.startTime ?: 0L
    val endTime = bean?.endTime ?: 0L
    val isOfficial = bean?.isOfficial == true
    val screenWidth = LocalConfiguration.current.screenWidthDp
    Column(modifier = Modifier.m { onItemClick(bean) }) {
        EventBanner(listState, bannerPic, bannerVideo, title, isOfficial)
        Spacer(modifier = Modifier.height((8 * screenWidth / 375f).dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                // The title width is capped at 200 design units, so the action button keeps its
                // room on the right.
                Text(
                    text = title,
                    modifier = currentComposer.materialize(
                        Modifier.widthIn(max = (200 * screenWidth / 375f).dp)
                    ),
                    color = titleColor,
                    fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 14),
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height((6 * screenWidth / 375f).dp))
                EventTimeText(bean, countdownState)
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End
            ) {
                // The action button gets a fixed 99 x 34 design-unit box whatever its label.
                Box(modifier = Modifier.size((99 * screenWidth / 375f).dp, (34 * screenWidth / 375f).dp)) {
                    EventActionButton(bean, startTime, endTime, countdownState, onReserve)
                }
                Spacer(modifier = Modifier.width((8 * screenWidth / 375f).dp))
            }
        }
        Spacer(modifier = Modifier.height((10 * screenWidth / 375f).dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The two weighted boxes split the width equally between organizer and participants.
            Box(modifier = Modifier.weight(1f)) {
                OrganizerInfoRow(bean?.creator)
            }
            Spacer(
                modifier = Modifier
                    .size((1 * screenWidth / 375f).dp, (16 * screenWidth / 375f).dp)
                    .background(Color(0x80CCCCCC))
            )
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                ParticipantsRow(avatarList, participantNum)
            }
        }
        Spacer(modifier = Modifier.height((20 * screenWidth / 375f).dp))
    }
}

/**
 * Takes only the countdownState it needs, so any CountdownViewModel works. Every row gets the same
 * state object, so one tick updates every visible timer and button. Reading lazyPagingItems[index]
 * also tells Paging which item is on screen, which is what loads further pages. A slot that is not
 * loaded yet yields null, and EventItem draws its fallbacks for it.
 */
@Composable
fun EventsPagingList(
    model: CountdownViewModel,
    lazyPagingItems: LazyPagingItems<Any>,
    lazyListState: LazyListState = rememberLazyListState(),
    onReserve: (LiveEventsBean?) -> Unit,
    onItemClick: (LiveEventsBean?) -> Unit
) {
    // The same scaled 16-unit padding is applied on all four sides of the list content.
    val contextPadding = (16 * LocalConfiguration.current.screenWidthDp / 375f).dp
    val contentPadding = PaddingValues(
        start = contextPadding,
        top = contextPadding,
        end = contextPadding,
        bottom = contextPadding)

    // The empty slot draws nothing, so an empty result leaves the area blank.
    PagingLazyColumn(
        lazyPagingItems = lazyPagingItems,
        listState = lazyListState,
        contentPadding = contentPadding,
        emptyContent = { },
        content = {
            items(lazyPagingItems.itemCount) { index ->
                EventItem(lazyPagingItems[index] as LiveEventsBean?, model.currentTimeState, lazyListState, onReserve, onItemClick)
            }
        })
}

/**
 * Shows the live label only when the clock is inside the window and auditStatus is 1 (a missing
 * status counts as 0), a countdown before the start, and the text range otherwise. With start
 * 1000, end 2000, clock 1500 and auditStatus 0, the first two checks fail, so the range text
 * appears.
 */
@Composable
fun EventTimeText(bean: LiveEventsBean?, state: MutableLongState) {
    val start = bean?.startTime ?: 0L
    val end = bean?.endTime ?: 0L
    val currentTime = state.value
    val isLiving = start <= currentTime && currentTime <= end

    if (isLiving && (bean?.auditStatus ?: 0) == 1) {
        Text(
            text = LocalContext.current.getString(R.string.events_center_in_living),
            modifier = currentComposer.materialize(Modifier),
            color = Color(0xFF00AC05),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    } else if (currentTime < start) {
        // countdown until the event starts
        EventCountdownText(start, state)
    } else {
        // Uses the bean's preformatted start and end text, which is blank when missing, capped at
        // 200 design units.
        Text(
            text = "${bean?.startTimeText ?: ""} ～ ${bean?.endTimeText ?: ""}",
            modifier = currentComposer.materialize(
                Modifier.widthIn(max = (200 * LocalConfiguration.current.screenWidthDp / 375f).dp)
            ),
            color = Color(0xFF666666),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

// ------------------------------------- Event Details -------------------------------------

@Composable
fun SectionLabel(text: String, width: Dp = (50 * LocalConfiguration.current.screenWidthDp / 375f).dp) {
    // A grey 10-unit label on one line, cut with an ellipsis. The default width of 50 design units
    // is worked out from the current screen on each call.
    Text(
        text = text,
        modifier = Modifier.widthIn(max = width),
        color = Color(0xFF999999),
        fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 10),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Draws the organizer label, the avatar, the nick (the literal "nick" when missing), the flag and
 * the level image, each image loaded at a fixed scaled size.
 */
@Composable
fun OrganizerInfoRow(info: LiveUserInfo?) {
    val username = info?.avatar ?: ""
    val organizerName = info?.nick ?: "nick"
    val countryFlag = info?.countryFlag ?: ""
    val humanDuration = info?.videoRoomExperLevelPic ?: ""
    val screenWidth = LocalConfiguration.current.screenWidthDp
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SectionLabel(LocalContext.current.getString(R.string.events_center_organizer) + ":")
        Spacer(modifier = Modifier.width((6 * screenWidth / 375f).dp))
        // An empty avatar URL shows the bundled default drawable; the flag and level images are
        // requested even when their URLs are empty.
        Image(
            painter = if (username.isEmpty()) {
                painterResource(R.drawable.ic_gift_avatar_default)
            } else {
                rememberAsyncImagePainter(username)
            },
            contentDescription = "Organizer avatar",
            modifier = Modifier
                .size((16 * screenWidth / 375f).dp)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.width((4 * screenWidth / 375f).dp))
        SectionLabel(organizerName)
        Spacer(modifier = Modifier.width((4 * screenWidth / 375f).dp))
        Image(
            painter = rememberAsyncImagePainter(countryFlag),
            contentDescription = "Organizer avatar",
            modifier = Modifier
                .size((18 * screenWidth / 375f).dp, (12 * screenWidth / 375f).dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width((4 * screenWidth / 375f).dp))
        Image(
            painter = rememberAsyncImagePainter(humanDuration),
            contentDescription = "Organizer avatar",
            modifier = Modifier
                .size((30 * screenWidth / 375f).dp, (12 * screenWidth / 375f).dp),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Draws nothing when the count is zero or negative, which leaves the right half of the card empty.
 * Otherwise it shows the label, the stacked avatars and the count formatted into the string
 * resource.
 */
@Composable
fun ParticipantsRow(avatarList: List<String>, remnantCount: Int) {
    if (remnantCount > 0) {
        val screenWidth = LocalConfiguration.current.screenWidthDp
        Row(verticalAlignment = Alignment.CenterVertically) {
            SectionLabel(LocalContext.current.getString(R.string.events_center_participants) + ":")
            Spacer(modifier = Modifier.width((5 * screenWidth / 375f).dp))
            //avatar list
            AvatarStack(avatarList, 0)
            Spacer(modifier = Modifier.width((3 * screenWidth / 375f).dp))
            //number
            SectionLabel(LocalContext.current.getString(R.string.events_center_participants_other, remnantCount))
        }
    }
}

/**
 * Shows a video when a banner video URL exists, and a cropped cover image with a placeholder
 * otherwise.
 */
@Composable
fun EventCoverOrVideo(listState: LazyListState, bannerPic: String, bannerVideo: String) {
    // Remembered with bannerVideo as its key, so a later bannerVideo switches between video and
    // cover.
    val videoUrl = remember(bannerVideo) { bannerVideo }
    if (videoUrl.isNotEmpty()) {
        //use media_3
        EventVideoPlayer(videoUrl, listState)
    } else {
        // default cover
        Image(
            painter = painterResource(R.drawable.ic_live_event_place_holder).let { rememberAsyncImagePainter(bannerPic, placeholder = it, error = it, fallback = it) },
            contentDescription = "live events cover",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * 使用 Media3 (ExoPlayer) + Jetpack Compose 的实现
 */
@OptIn(UnstableApi::class)
@Composable
fun EventVideoPlayer(
    videoUrl: String,
    scrollState: LazyListState
) {
    // EventEnds is handed the isPlaying state and is registered as the player's listener, and the
    // spinner overlay follows that state.
    val context = LocalContext.current
    // Starts as true, so the spinner overlay is visible from the first frame.
    val isPlaying = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val view = remember { PlayerBufferingListener(isPlaying) }
    // Remembered, so recompositions keep the same player; the listener is added both to a player
    // taken from the pool and to a newly built one.
    val exoPlayer = remember {
        // take a pooled player out of the pool when one is available, otherwise build a muted looping one
        val player = ExoPlayerReleaser.players.removeFirstOrNull() as ExoPlayer?
            ?: ExoPlayer.Builder(context)
                .build()
                .apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    volume = 0f
                }
        player.apply {
            addListener(view)
        }
    }
    // Releases the banner's player, built here or taken out of the pool, when the banner leaves
    // composition; a player the pool holds stays with the pool.
    DisposableEffect(exoPlayer) {
        onDispose {
            if (exoPlayer !in ExoPlayerReleaser.players) exoPlayer.release()
        }
    }
    // Runs on first composition and when the URL changes, asking the player to start as soon as it
    // is prepared, setting the media and preparing it, then watching the scroll state.
    LaunchedEffect(videoUrl) {
        exoPlayer.playWhenReady = true
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
        exoPlayer.prepare()
        // Play is requested only when the list is not scrolling, so any scroll pauses
        // the banner and stopping resumes it.
        snapshotFlow { scrollState.isScrollInProgress }.collect { scrolling ->
            exoPlayer.playWhenReady = !scrolling
        }
    }
    Box(contentAlignment = Alignment.Center) {
        // The factory builds the PlayerView once, with a transparent shutter so the area behind it
        // shows until frames arrive. The update step attaches the player and hides the controls.
        // onRelease removes the
        // listener and detaches the view, but leaves the player itself unreleased.
        AndroidView(
            factory = { PlayerView(it).apply { setShutterBackgroundColor(android.graphics.Color.TRANSPARENT) } },
            modifier = Modifier.fillMaxSize(),
            onRelease = {
                exoPlayer.removeListener(view)
                it.player = null
            },
            update = {
                it.player = exoPlayer
                it.useController = false
            }
        )
        //progressbar
        if (isPlaying.value) {
            // A faint translucent layer sits over the video behind the spinner while the state is
            // true.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x11000000)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size((30 * LocalConfiguration.current.screenWidthDp / 375f).dp),
                    color = Color.White
                )
            }
        }
    }
}
