/*
 * Draws a clickable card tile showing up to three users with a title that switches between send
 * and receive wording. renderRankRow takes the first three entries of the list, places each at a
 * fixed start and top offset inside a Box, and hands each to renderUserItem, which draws a
 * circular avatar over a one-line nickname. Every size and font size is computed from the current
 * screen width, so the whole tile scales in proportion.
 *
 * Builds the room card dialog in Compose: a header with avatar, title, id and admin count, the
 * room introduction, an optional labor ranking view, the room level panel, lists of room users,
 * sign-in users and top contributors, and a fixed bottom bar with sign-in and share buttons. All
 * data comes from the view model's uiState flow, collected once at the top. Taps go back out
 * through the callback parameters, except sign-in, which calls the view model, and the level help
 * icon, which opens its own dialog. A background image is loaded with Coil, and whether it has
 * loaded switches the card between a dark fallback look and an image look with a different
 * gradient overlay. Every dimension is written for a 375dp-wide design and scaled by the device's
 * screenWidthDp.
 *
 * Draws a room-level progress card: an outer box with a full-size background image; inside it a
 * bar whose filled width follows currentCount over maxCount; a "current/max" label over
 * everything.
 *
 * Draws a clickable room-level card in Compose: a stretched background image, the current level's
 * icon and badge and, below the top level, an arrow, a second image, the next level's badge and a
 * tip line. Under that header, one row lines up three columns: mission labels, ProgressCard bars
 * and check icons, with one entry per mission. Two checks drive the layout: whether the level is
 * 10 and whether it is at least 5. They decide which elements appear and whether the icon and
 * badge are centred or start-aligned. Every size and offset is multiplied by the screen width in
 * dp over 375, so the card keeps its proportions on any width. Nothing is remembered between
 * recompositions; the card is rebuilt from its parameters each time.
 *
 * UserInfoRow draws a room or signed-in user of the card (avatar over nickname) that opens their
 * profile when tapped (UserProfileClickAction).
 * (UserAvatarNameRow, the avatar-over-nickname row of the level-up card, moved unchanged to
 * LevelUpFullScreenDialog.kt; the level-up card itself, RoomLevelUpCardScreen, to
 * RoomLevelUpCardScreen.kt.)
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.UserInfo
import android.widget.ImageView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardViewModel
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.user.bean.LaborInfo
import expandabletext.ExpandableText
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsClickAction
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardUiState
import androidx.compose.ui.materialize
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import com.facebook.appevents.cloudbridge.d_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.launch

// Sizes are scaled from a 375dp wide design to the current screen width.
@Composable
fun renderRankRow(
    selected: Boolean,
    users: List<UserInfo?>,
    callback: (Int) -> Unit
) {
    // 判断是否为 RTL 布局
    val isRTL = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The handler is built from callback and selected and attached to the whole card, so a tap
    // anywhere outside an avatar reaches it.
    val onContributionClick = remember(callback) { ContributionCallbackAction(callback, selected) }
    // getOrNull means a list shorter than three yields null slots, which renderUserItem draws with
    // the default avatar and an empty name.
    val slot1 = users.getOrNull(0)
    // Start padding is mirrored in RTL, so indexes 1 and 2 are swapped to keep them in the same
    // physical place. At 375dp, slot3 sits 114dp from the right edge in RTL, which puts its left
    // edge at 165-114-40 = 11dp, the same spot index 1 gets in LTR.
    val slot2 = users.getOrNull(if (isRTL) 2 else 1)
    val slot3 = users.getOrNull(if (isRTL) 1 else 2)
    // On a 412dp wide screen the card is 412*165/375 ≈ 181dp wide and 412*148/375 ≈ 163dp tall.
    Box(
        modifier = Modifier
            .size(
                (LocalConfiguration.current.screenWidthDp * 165 / 375f).dp,
                (LocalConfiguration.current.screenWidthDp * 148 / 375f).dp
            )
            .clickable(onClick = { onContributionClick.invoke() })
    ) {
        // Box children draw in order, so this background stays behind the title and avatars.
        Image(
            painter = painterResource(id = R.mipmap.ic_room_card_rank_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
        Row(
            modifier = Modifier
                .padding(top = (LocalConfiguration.current.screenWidthDp * 12 / 375f).dp)
                .align(Alignment.TopCenter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When selected is true the send wording is shown, otherwise the receive wording.
            Text(
                text = stringResource(
                    if (selected) R.string.room_card_contribute_send3 else R.string.room_card_contribute_get3
                ),
                color = Color.White,
                fontSize = (LocalConfiguration.current.screenWidthDp * 12 / 375f).sp
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_dialog_room_activity_right_arrow),
                contentDescription = "",
                modifier = currentComposer.materialize(
                    Modifier.size((LocalConfiguration.current.screenWidthDp * 14 / 375f).dp)
                ).padding((LocalConfiguration.current.screenWidthDp * 4 / 375f).dp)
            )
        }
        // At 375dp, a 40dp avatar at start 63 leaves 62dp on the far side of a 165dp card, so the
        // first user is roughly centred and sits 12dp higher than the other two.
        Box(
            modifier = Modifier
                .padding(
                    start = (LocalConfiguration.current.screenWidthDp * 63 / 375f).dp,
                    top = (LocalConfiguration.current.screenWidthDp * 39 / 375f).dp
                )
        ) {
            renderUserItem(user = slot1)
        }
        Box(
            modifier = Modifier
                .padding(
                    start = (LocalConfiguration.current.screenWidthDp * 10 / 375f).dp,
                    top = (LocalConfiguration.current.screenWidthDp * 51 / 375f).dp
                )
        ) {
            renderUserItem(user = slot2)
        }
        Box(
            modifier = Modifier
                .padding(
                    start = (LocalConfiguration.current.screenWidthDp * 114 / 375f).dp,
                    top = (LocalConfiguration.current.screenWidthDp * 51 / 375f).dp
                )
        ) {
            renderUserItem(user = slot3)
        }
    }
}

@Composable
fun renderUserItem(user: UserInfo?) {
    val context = LocalContext.current
    val onAvatarClick = remember(user, context) { UserProfileClickAction(user, context) }
    // The model is either the avatar string or a drawable resource id, so a null user or a null
    // avatar both fall back to the default image.
    val avatarData = user?.avatar ?: R.mipmap.ic_pk_match_random_avatar_default
    val nick = user?.nick ?: ""
    // The handler is created even for a null user, so empty slots stay clickable.
    Column(modifier = Modifier.clickable(onClick = { onAvatarClick.invoke() })) {
        // Clipping comes before the border, so both the image and its outline follow the circle.
        AsyncImage(
            model = avatarData,
            contentDescription = "",
            modifier = Modifier
                .size((LocalConfiguration.current.screenWidthDp * 40 / 375f).dp)
                .clip(CircleShape)
                .border(
                    1.dp,
                    Brush.linearGradient(listOf(Color(0xFFFFF4D3), Color(0xFFFFE353))),
                    CircleShape
                )
        )
        // The text width matches the 40dp avatar, so the centred single-line name lines up under
        // it.
        Text(
            text = nick,
            color = Color(0xFFF8DC9D),
            fontSize = (LocalConfiguration.current.screenWidthDp * 10 / 375f).sp,
            modifier = currentComposer.materialize(
                Modifier
                    .width((LocalConfiguration.current.screenWidthDp * 40 / 375f).dp)
                    .padding(top = (LocalConfiguration.current.screenWidthDp * 4 / 375f).dp)
            ),
            maxLines = 1,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * 房间等级卡片
 */
@Composable
fun RoomLevelCardDialogScreen(
    viewModel: RoomLevelCardViewModel,
    onScrollChange: (Boolean) -> Unit,
    closeListener: () -> Unit,
    lookContribution: () -> Unit,
    settingListener: () -> Unit,
    updateStatus: (Int) -> Unit,
    laborClickListener: () -> Unit,
    sendShare: () -> Unit,
    clickUserCardListener: (Int) -> Unit,
    lookSignUsers: () -> Unit,
    closeDialog: () -> Unit,
    levelDetailListener: () -> Unit,
) {
    // Collecting the view model's state flow makes the whole screen recompose on each new uiState.
    // Every field read below (title, level, user lists, isSigned and so on) comes from this one
    // snapshot.
    val state by viewModel.uiState.collectAsState()
    // One scroll state is shared by the vertical scroll on the content box and the isScrolled
    // check just below, so both see the same offset.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Wrapping the check in derivedStateOf means readers recompose only when the offset crosses
    // zero, not on every scrolled pixel. For example, scrolling from 0 to 1 flips it to true,
    // while scrolling from 1 to 300 changes nothing.
    val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }

    // Each branch holds its own LaunchedEffect keyed on Unit, so switching branches removes one
    // effect from composition and starts the other. onScrollChange therefore fires once on first
    // composition and once per flip between top and scrolled, never repeatedly while the state
    // stays the same.
    if (isScrolled) {
        LaunchedEffect(Unit) {
            onScrollChange(true)
        }
    } else {
        LaunchedEffect(Unit) {
            onScrollChange(false)
        }
    }

    // The request asks Coil for the background at Int.MAX_VALUE by Int.MAX_VALUE, so the image is
    // not scaled down to a target size. If the load never reaches Success, the fallback look below
    // stays in place.
    val request: ImageRequest = ImageRequest.Builder(LocalContext.current)
        .data(state.bgUrl)
        .size(Int.MAX_VALUE, Int.MAX_VALUE)
        .build()
    // The painter is never drawn itself; only its state is read, and that read recomposes this
    // function as the load moves to Success.
    val painter = rememberAsyncImagePainter(model = request)
    val painterState = painter.state

    // These are the overlay stops used before the background loads: clear down to 80% of the
    // viewport height, then fading to black at the bottom edge, so only the lowest fifth darkens.
    // The remembered list never changes and is only kept across recompositions.
    val gradient by remember {
        mutableStateOf(listOf(0f to Color.Transparent, 0.8f to Color.Transparent, 1f to Color.Black))
    }
    // These are the stops for the loaded-image look: black at the top edge fading to clear by 7%
    // of the height, clear to 80%, then black again at the bottom, so the image blends into both
    // edges.
    val gradient2 by remember {
        mutableStateOf(
            listOf(
                0f to Color.Black,
                0.07f to Color.Transparent,
                0.8f to Color.Transparent,
                1f to Color.Black
            )
        )
    }

    // The outer container is 640/375 of screen width tall. On a 375dp screen that is 640dp; on a
    // 414dp screen it is 640 × 414 / 375 ≈ 706.6dp. Its children stack in order (card background,
    // optional image, scrolling content, bottom bar, close-tap strip), and later ones draw on top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalConfiguration.current.screenWidthDp.dp * 640 / 375)
    ) {
        // isLoaded is true only when Coil reported Success; Loading, Error and Empty all count as
        // not loaded.
        val isLoaded = painterState is AsyncImagePainter.State.Success
        // The card background sits 90/375 of width below the top and is 550/375 tall, so 90 + 550
        // fills exactly the 640 outer height. It is dark grey while the image is missing and clear
        // once it has loaded, so the image shows through.
        Box(
            modifier = Modifier
                .padding(top = LocalConfiguration.current.screenWidthDp.dp * 90 / 375)
                .fillMaxWidth()
                .height(LocalConfiguration.current.screenWidthDp.dp * 550 / 375)
                .clip(
                    RoundedCornerShape(
                        topStart = LocalConfiguration.current.screenWidthDp.dp * 12 / 375,
                        topEnd = LocalConfiguration.current.screenWidthDp.dp * 12 / 375
                    )
                )
                .background(if (isLoaded) Color.Transparent else Color(0xFF171618))
        )
        // The loaded drawable is converted to a bitmap and drawn over the whole outer box,
        // including the 90/375 strip above the card.
        if (isLoaded) {
            Image(
                bitmap = painterState.result.drawable.toBitmap()
                    .asImageBitmap(),
                contentDescription = "",
                modifier = Modifier.fillMaxSize()
            )
            AndroidView(
                factory = { ImageView(it) },
                modifier = Modifier.fillMaxSize(),
                onRelease = { it.setImageDrawable(null) }
            )
        }

        // The content container starts at the same 90/375 offset and is clipped to the same 12/375
        // top corner radius as the card background, so scrolled content never draws outside the
        // rounded top.
        Box(
            modifier = Modifier
                .padding(top = LocalConfiguration.current.screenWidthDp.dp * 90 / 375)
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = LocalConfiguration.current.screenWidthDp.dp * 12 / 375,
                        topEnd = LocalConfiguration.current.screenWidthDp.dp * 12 / 375
                    )
                )
        ) {
            // The viewport is fixed at 550/375 of width. graphicsLayer gives it its own draw
            // layer, and drawWithContent paints the gradient after the content, so the fade lies
            // over the scrolling items rather than under them.
            Box(
                modifier = Modifier
                    .height(LocalConfiguration.current.screenWidthDp.dp * 550 / 375)
                    .fillMaxWidth()
                    .graphicsLayer()
                    .drawWithContent {
                        drawContent()
                        // This reads the painter state directly instead of isLoaded, but the
                        // condition is the same: Success picks the two-edged gradient2, and
                        // anything else picks the bottom-only gradient.
                        val stops = if (painterState is AsyncImagePainter.State.Success) gradient2 else gradient
                        // verticalGradient takes the color stops as vararg pairs, so the list is
                        // spread into an array. The rect covers the full 550/375 viewport.
                        drawRect(brush = Brush.verticalGradient(*stops.toTypedArray()))
                    }
            ) {
                // Only this inner box scrolls. The viewport and gradient above stay fixed, so the
                // fade stays at the viewport edges while content moves under it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                ) {
                    // Without the loaded image, the column paints the bg_room_card_dialog resource
                    // stretched with FillBounds to whatever height the content reaches. With the
                    // image it stays transparent.
                    Column(
                        modifier = if (!isLoaded) {
                            Modifier
                                .paint(
                                    painterResource(id = R.mipmap.bg_room_card_dialog),
                                    contentScale = ContentScale.FillBounds
                                )
                                .fillMaxWidth()
                        } else {
                            Modifier.fillMaxWidth()
                        }
                    ) {
                        // In this header box, children are placed by padding offsets from the
                        // top-left rather than by Row or Column flow. The box's own top padding is
                        // 4/375 of width with the image and zero without it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = if (isLoaded) LocalConfiguration.current.screenWidthDp.dp * 4 / 375
                                    else LocalConfiguration.current.screenWidthDp.dp * 0 / 375
                                )
                        ) {
                            // The avatar is a 78/375 square placed 16/375 from the left and 20/375
                            // from the top, cropped into corners of radius 10/375. It ends at 16 +
                            // 78 = 94, leaving a 16 gap before the text column at 110.
                            AsyncImage(
                                model = state.roomCover,
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(
                                        start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                        top = LocalConfiguration.current.screenWidthDp.dp * 20 / 375
                                    )
                                    .size(LocalConfiguration.current.screenWidthDp.dp * 78 / 375)
                                    .clip(RoundedCornerShape(LocalConfiguration.current.screenWidthDp.dp * 10 / 375)),
                                contentScale = ContentScale.Crop
                            )

                            // The title is capped to 141/375 width and one line; a null title
                            // shows as empty.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = LocalConfiguration.current.screenWidthDp.dp * 110 / 375,
                                        top = LocalConfiguration.current.screenWidthDp.dp * 24 / 375
                                    )
                                    .width(LocalConfiguration.current.screenWidthDp.dp * 141 / 375),
                                text = state.roomName ?: "",
                                fontWeight = FontWeight.Bold,
                                color = Color(0xFFFFFAD1),
                                fontSize = 16.sp,
                                maxLines = 1
                            )

                            // The display id line sits at 50/375 from the top, is formatted
                            // through toStringRes with the me_user_id resource, and uses the title
                            // color at half alpha.
                            Text(
                                modifier = Modifier.padding(
                                    start = LocalConfiguration.current.screenWidthDp.dp * 113 / 375,
                                    top = LocalConfiguration.current.screenWidthDp.dp * 50 / 375
                                ),
                                text = R.string.me_user_id.toStringRes(state.roomUserId),
                                fontSize = 12.sp,
                                color = Color(0x80FFFAD1),
                            )
                            // The admin count is the third line at 74/375, passing the number as a
                            // string argument to the room_card_admin_count format.
                            Text(
                                modifier = Modifier.padding(
                                    start = LocalConfiguration.current.screenWidthDp.dp * 110 / 375,
                                    top = LocalConfiguration.current.screenWidthDp.dp * 74 / 375
                                ),
                                text = stringResource(
                                    R.string.room_card_admin_count,
                                    state.roomAdminCount.toString()
                                ),
                                fontSize = 14.sp,
                                color = Color(0xFFFFECBC),
                            )
                            // The action icon is pinned to the top-right corner, 17/375 down and
                            // 10/375 in from the right.
                            Row(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(
                                        top = LocalConfiguration.current.screenWidthDp.dp * 17 / 375,
                                        end = LocalConfiguration.current.screenWidthDp.dp * 10 / 375
                                    )
                            ) {
                                // Owners get the settings icon; everyone else gets the follow
                                // toggle.
                                if (state.isMe) {
                                    // The 36/375 box is padded by 6/375 before clickable, so both
                                    // the drawn icon and the tap target are the inner 24/375
                                    // square.
                                    Image(
                                        painter = painterResource(id = R.mipmap.ic_room_card_set),
                                        modifier = Modifier
                                            .size(LocalConfiguration.current.screenWidthDp.dp * 36 / 375)
                                            .padding(LocalConfiguration.current.screenWidthDp.dp * 6 / 375)
                                            .clickable {
                                                settingListener()
                                            },
                                        contentDescription = ""
                                    )
                                } else {
                                    // updateStatus gets 0 when isAttention is already true and 1
                                    // when it is false, which is the opposite of the current
                                    // value. The icon follows state.isAttention, so it redraws
                                    // only after uiState reports the change.
                                    Image(
                                        painter = painterResource(
                                            id = if (state.isAttention) R.mipmap.ic_room_card_attion
                                            else R.mipmap.ic_room_card_not_attion
                                        ),
                                        modifier = Modifier
                                            .size(LocalConfiguration.current.screenWidthDp.dp * 36 / 375)
                                            .padding(LocalConfiguration.current.screenWidthDp.dp * 6 / 375)
                                            .clickable { updateStatus(if (state.isAttention) 0 else 1) },
                                        contentDescription = ""
                                    )
                                }
                            }
                        }
                        // This is the section title for the room introduction, 20/375 below the
                        // header.
                        Text(
                            modifier = Modifier.padding(
                                start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                top = LocalConfiguration.current.screenWidthDp.dp * 20 / 375
                            ),
                            text = stringResource(id = R.string.room_card_room_tip),
                            fontSize = 14.sp,
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        )

                        // The introduction is passed with null turned into an empty string.
                        // Alongside it go an ellipsis-prefixed more_data string, a space-padded
                        // close string and a gold semibold span style.
                        ExpandableText(
                            Modifier
                                .padding(
                                    start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                    top = LocalConfiguration.current.screenWidthDp.dp * 8 / 375,
                                    end = LocalConfiguration.current.screenWidthDp.dp * 16 / 375
                                )
                                .fillMaxWidth(),
                            null,
                            TextStyle(color = Color.White, fontSize = 14.sp),
                            state.roomTip ?: "",
                            0,
                            "...${stringResource(id = R.string.more_data)}",
                            SpanStyle(color = Color(0xFFF6E7B1), fontWeight = FontWeight.SemiBold),
                            " ${stringResource(id = R.string.close)} ",
                            null
                        )

                        // animateContentSize animates this box's height when labor info appears or
                        // disappears, so the content below slides instead of jumping.
                        Box(
                            modifier = Modifier
                                .animateContentSize()
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            // Copying laborInfo into a local gives a stable value that smart-casts
                            // to non-null inside the update lambda.
                            val info: LaborInfo? = state.laborInfo
                            if (info != null) {
                                // RankRoomView is a classic View. factory creates it once, and
                                // update reruns setData with the current info and owner flag on
                                // recomposition. Its height is a fixed 74dp, not scaled by screen
                                // width.
                                AndroidView(
                                    factory = { RankRoomView(it) },
                                    modifier = Modifier
                                        .padding(top = LocalConfiguration.current.screenWidthDp.dp * 16 / 375)
                                        .fillMaxWidth()
                                        .height(74.dp)
                                        .clickable {
                                            // The click checks state.laborInfo again at tap time
                                            // rather than relying on the captured info.
                                            if (state.laborInfo != null) laborClickListener()
                                        },
                                    update = {
                                        it.setData(info, state.isMe)
                                    }
                                )
                            }
                        }

                        // The level heading row is a white bold title followed by a help icon.
                        Row(
                            modifier = Modifier.padding(
                                start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                top = LocalConfiguration.current.screenWidthDp.dp * 16 / 375
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.room_card_room_level),
                                fontSize = 14.sp,
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                            // The help icon is 20/375 with 3/375 padding applied before clickable,
                            // so both the drawing and the tap area are the inner 14/375 square. It
                            // is tinted white.
                            Image(
                                painter = painterResource(id = R.mipmap.ic_title_help_white),
                                modifier = Modifier
                                    .padding(start = LocalConfiguration.current.screenWidthDp.dp * 3 / 375)
                                    .size(LocalConfiguration.current.screenWidthDp.dp * 20 / 375)
                                    .padding(LocalConfiguration.current.screenWidthDp.dp * 3 / 375)
                                    .clickable {
                                        // This opens the room level rules page directly on the
                                        // Context captured at the top, without going through any
                                        // callback.
                                        LiveEventsClickAction(context, 5).invoke()
                                    },
                                colorFilter = ColorFilter.tint(Color.White),
                                contentDescription = ""
                            )
                        }
                        // The level panel's height depends on level: 206/375 of width from level 5
                        // upward, 172/375 below. On a 375dp screen, for example, level 4 gets
                        // 172dp and level 5 gets 206dp.
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                    top = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                    end = LocalConfiguration.current.screenWidthDp.dp * 16 / 375
                                )
                                .fillMaxWidth()
                                .height(
                                    if (state.nowLevel >= 5) LocalConfiguration.current.screenWidthDp.dp * 206 / 375
                                    else LocalConfiguration.current.screenWidthDp.dp * 172 / 375
                                )
                        ) {
                            // The level, experience totals and limits, max level and the two level
                            // icons are passed positionally; the trailing lambda forwards to
                            // levelDetailListener.
                            RoomLevelCardContent(
                                state.nowLevel,
                                state.nextLevel,
                                state.nowMissionsProgress,
                                state.nextMissionsProgress,
                                state.nowMasonryProgress,
                                state.nextMasonryProgress,
                                state.nowTopDiamondProgress,
                                state.nextTopDiamondProgress,
                                state.nowLevelIcon.orEmpty(),
                                state.nextLevelIcon.orEmpty(),
                                { levelDetailListener() }
                            )
                        }

                        // The room users heading and row are only composed when roomUsers has
                        // items.
                        if (state.roomUsers.isNotEmpty()) {
                            Text(
                                modifier = Modifier.padding(
                                    start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                    top = LocalConfiguration.current.screenWidthDp.dp * 24 / 375
                                ),
                                text = stringResource(id = R.string.room_card_room_user),
                                fontSize = 14.sp,
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // map is used only to emit one UserInfoRow per user in list order;
                                // the list it returns is ignored.
                                state.roomUsers.map {
                                    UserInfoRow(it)
                                }
                                // The weighted filler takes all leftover width, pushing the arrow
                                // to the right end however many users there are.
                                Box(modifier = Modifier.weight(1.0f, true))
                                Image(
                                    painter = painterResource(id = R.mipmap.ic_room_card_arrow),
                                    modifier = Modifier
                                        .padding(end = LocalConfiguration.current.screenWidthDp.dp * 16 / 375)
                                        .size(LocalConfiguration.current.screenWidthDp.dp * 24 / 375),
                                    contentDescription = ""
                                )
                            }
                        }

                        // The sign-in users heading is always shown, unlike the room users and
                        // contributor sections.
                        Text(
                            modifier = Modifier.padding(
                                start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                top = LocalConfiguration.current.screenWidthDp.dp * 24 / 375
                            ),
                            text = stringResource(id = R.string.room_card_sign_user),
                            fontSize = 14.sp,
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        )
                        // An empty sign list shows a 100/375 tall placeholder with the
                        // no-sign-user text centered at 40% alpha.
                        if (state.signUsers.isEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(
                                        start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                        end = LocalConfiguration.current.screenWidthDp.dp * 16 / 375
                                    )
                                    .fillMaxWidth()
                                    .height(LocalConfiguration.current.screenWidthDp.dp * 100 / 375)
                            ) {
                                Text(
                                    modifier = Modifier
                                        .alpha(0.4f)
                                        .padding(
                                            start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                            end = LocalConfiguration.current.screenWidthDp.dp * 16 / 375
                                        )
                                        .align(Alignment.Center),
                                    text = stringResource(id = R.string.room_card_no_sign_user),
                                    fontSize = 12.sp,
                                    color = Color.White
                                )
                            }
                        } else {
                            // When there are sign-in users, each is drawn as a UserInfoRow, and
                            // the right arrow is clickable and calls lookSignUsers.
                            Row(
                                modifier = Modifier.padding(
                                    start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                    top = LocalConfiguration.current.screenWidthDp.dp * 24 / 375
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                state.signUsers.map {
                                    UserInfoRow(it)
                                }
                                Box(modifier = Modifier.weight(1.0f, true))
                                Image(
                                    painter = painterResource(id = R.mipmap.ic_room_card_arrow),
                                    modifier = Modifier
                                        .padding(end = LocalConfiguration.current.screenWidthDp.dp * 16 / 375)
                                        .size(LocalConfiguration.current.screenWidthDp.dp * 24 / 375)
                                        .clickable {
                                            lookSignUsers()
                                        },
                                    contentDescription = ""
                                )
                            }
                        }

                        // The contributor section appears when either the wealth or the charm list
                        // has entries, so one side may be passed to renderRankRow as an empty
                        // list.
                        if (state.sendTop3Users.isNotEmpty() || state.getTop3Users.isNotEmpty()) {
                            Text(
                                modifier = Modifier.padding(
                                    start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                    top = LocalConfiguration.current.screenWidthDp.dp * 24 / 375
                                ),
                                text = stringResource(id = R.string.room_card_contribute_user),
                                fontSize = 14.sp,
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                            Row(
                                modifier = Modifier.padding(
                                    start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                    top = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                                    end = LocalConfiguration.current.screenWidthDp.dp * 16 / 375
                                )
                            ) {
                                // renderRankRow is called with true for the wealth list and false
                                // for the charm list, on opposite ends of a row split by a
                                // weighted filler. The Long it reports on tap goes to
                                // clickUserCardListener.
                                renderRankRow(true, state.sendTop3Users) { clickUserCardListener(it) }
                                Box(modifier = Modifier.weight(1.0f, true))
                                renderRankRow(false, state.getTop3Users) { clickUserCardListener(it) }
                            }
                        }
                        // A trailing 100/375 spacer lets the last section scroll clear of the
                        // 66/375 bottom bar that overlays the viewport.
                        Box(
                            modifier = Modifier
                                .height(LocalConfiguration.current.screenWidthDp.dp * 100 / 375)
                        )
                    }
                }
            }
        }

        // The bottom bar overlays the card, aligned to the bottom of the outer box and outside the
        // scroll, so it stays put. With 16/375 margins and two 162/375 buttons, 16 + 162 + 162 +
        // 16 = 356 leaves 19/375 for the weighted spacer between them.
        Row(
            modifier = Modifier
                .padding(
                    start = LocalConfiguration.current.screenWidthDp.dp * 16 / 375,
                    end = LocalConfiguration.current.screenWidthDp.dp * 16 / 375
                )
                .height(LocalConfiguration.current.screenWidthDp.dp * 66 / 375)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sign-in button shows a gold horizontal gradient while not signed and a flat
            // light grey once state.isSign. The signed list repeats one color so the same Brush
            // call draws a solid fill.
            Box(
                modifier = Modifier
                    .size(
                        width = LocalConfiguration.current.screenWidthDp.dp * 162 / 375,
                        height = LocalConfiguration.current.screenWidthDp.dp * 44 / 375
                    )
                    .clip(RoundedCornerShape(LocalConfiguration.current.screenWidthDp.dp * 23 / 375))
                    .background(
                        Brush.horizontalGradient(
                            if (state.isSign) listOf(Color(0xFFF7F2F2), Color(0xFFF7F2F2))
                            else listOf(Color(0xFFFFDF00), Color(0xFFFAA600))
                        )
                    )
                    .clickable {
                        // Sign-in goes straight to the view model. The icon, label and colors
                        // below follow isSigned from whatever uiState comes next.
                        viewModel.sign()
                    }
            ) {
                Row(modifier = Modifier.align(Alignment.Center)) {
                    // Signed shows the has-sign icon; otherwise it shows the white plus icon. Both
                    // are 22/375 square with 10/375 of space before the label.
                    Image(
                        painter = if (state.isSign) painterResource(id = R.mipmap.ic_room_card_has_sign)
                        else painterResource(id = R.mipmap.ic_title_add_white),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = LocalConfiguration.current.screenWidthDp.dp * 10 / 375)
                            .size(
                                LocalConfiguration.current.screenWidthDp.dp * 22 / 375,
                                LocalConfiguration.current.screenWidthDp.dp * 22 / 375
                            )
                    )
                    // The label switches between the sign_in and sign_in_ed strings, turning grey
                    // once signed.
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(id = if (state.isSign) R.string.sign_in_ed else R.string.sign_in),
                        fontSize = 15.sp,
                        color = if (state.isSign) Color(0xFFB0B0B0) else Color.White
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1.0f, true))
            // The share button matches the sign button's size and 23/375 corner radius. The border
            // gets the same shape, so the 1dp gold outline follows the rounded clip.
            Box(
                modifier = Modifier
                    .size(
                        width = LocalConfiguration.current.screenWidthDp.dp * 162 / 375,
                        height = LocalConfiguration.current.screenWidthDp.dp * 44 / 375
                    )
                    .clip(RoundedCornerShape(LocalConfiguration.current.screenWidthDp.dp * 23 / 375))
                    .background(Color(0xFF101216))
                    .border(
                        1.dp,
                        Color(0xFFFEEAB1),
                        RoundedCornerShape(LocalConfiguration.current.screenWidthDp.dp * 23 / 375)
                    )
                    .clickable {
                        // Share is handed entirely to the sendShare callback.
                        sendShare()
                    }
            ) {
                Row(modifier = Modifier.align(Alignment.Center)) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_item_bt_active_share),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(Color(0xFFFEEAB1)),
                        modifier = Modifier
                            .padding(end = LocalConfiguration.current.screenWidthDp.dp * 10 / 375)
                            .size(
                                LocalConfiguration.current.screenWidthDp.dp * 22 / 375,
                                LocalConfiguration.current.screenWidthDp.dp * 22 / 375
                            )
                    )
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(id = R.string.share_text),
                        fontSize = 15.sp,
                        color = Color(0xFFFEEAB1)
                    )
                }
            }
        }

        // Tapping the empty area above the card closes the dialog
        if (!isLoaded) {
            // The strip is 90/375 tall, matching the gap above the card, and is drawn last so it
            // sits above the image layer. It exists only in the fallback look.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalConfiguration.current.screenWidthDp.dp * 90 / 375)
                    .clickable {
                        closeDialog()
                    }
            )
        }
    }
}

// 用户信息（头像 + 昵称）
@Composable
fun UserInfoRow(userInfo: UserInfo) {
    // Read once per composition so the click can open the profile from the hosting context.
    val context = LocalContext.current
    val onUserClick = remember(userInfo, context) { UserProfileClickAction(context, userInfo) }
    // padding comes before clickable in the chain, so the end gap sits outside the tap area and
    // only the avatar and name react.
    Column(
        modifier = Modifier
            .padding(end = 10.dp.adaptive)
            .clickable { onUserClick.invoke() }
    ) {
        // 头像
        AsyncImage(
            model = userInfo.avatar,
            contentDescription = "",
            modifier = Modifier
                .size(68.dp.adaptive)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    brush = Brush.linearGradient(colors = listOf(Color(0xFFFFF4D3), Color(0xFFFFE353))),
                    shape = CircleShape
                )
        )
        // 昵称
        Text(
            text = userInfo.nick ?: "",
            modifier = Modifier
                .width(68.dp.adaptive)
                .padding(top = 6.dp.adaptive),
            fontSize = 12.sp.adaptive,
            color = Color(0xFFF8DC9D),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * The filled part of the bar is drawn only when both counts are positive; isHighlighted picks the
 * bar's image and the outline colour of the "current/max" label.
 */
@Composable
fun ProgressCard(
    modifier: Modifier,
    isHighlighted: Boolean,
    currentCount: Int,
    maxCount: Int,
) {
    Box(modifier = modifier) {
        Image(
            painter = painterResource(R.mipmap.ic_room_card_pregress_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Box(modifier = Modifier.height(11.dp.adaptive).align(Alignment.CenterStart).fillMaxSize()) {
            if (currentCount > 0 && maxCount > 0) {
                Image(
                    painter = painterResource(if (isHighlighted) R.mipmap.ic_room_card_pregress1 else R.mipmap.ic_room_card_pregress2),
                    contentDescription = "",
                    modifier = Modifier
                        .animateContentSize()
                        .padding(start = 4.dp.adaptive, end = 4.dp.adaptive)
                        .height(11.dp.adaptive)
                        .fillMaxWidth((currentCount.toFloat() / Math.max(1, maxCount)).coerceIn(0.01f, 1.0f))
                        .fillMaxHeight(1.0f)
                        .clip(RoundedCornerShape(5.5.dp.adaptive)),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        // Shows the raw counts even when the bar is hidden. For example, 3 and 12 give "3/12", and
        // 0 and 0 give "0/0". The outline is drawn under the text.
        val text = "$currentCount/$maxCount"
        Box(modifier = Modifier.align(Alignment.Center)) {
            Text(
                text = text,
                color = Color(if (isHighlighted) 4285674265L else 4279124248L),
                fontSize = 8.sp.adaptive,
                maxLines = 1,
                style = TextStyle(drawStyle = Stroke(width = 1f))
            )
            Text(text = text, color = Color(4294442992L), fontSize = 8.sp.adaptive, maxLines = 1)
        }
    }
}

/**
 * Each progressNCount and progressNMax pair feeds one mission row. iconUrl fills the left (or
 * centred) image and progressBg the right one. onClick runs on a tap anywhere on the card.
 */
@Composable
fun RoomLevelCardContent(
    level: Int,
    nextLevel:Int,
    progress1Count: Int,
    progress1Max: Int,
    progress2Count: Int,
    progress2Max: Int,
    progress3Count: Int,
    progress3Max: Int,
    iconUrl: String,
    progressBg:String,
    onClick: () -> Unit
) {
    // Only exactly 10 counts as the top level, which drops the arrow, right image, next badge and
    // tip. A level above 10 gets the normal two-sided layout.
    val isMaxLevel = level == 10
    // from level 5 on a third mission row is shown
    val level5 = level >= 5
    // The box fills whatever the caller gives it and makes the whole area one click target.
    // Children stack in declaration order, so the background image drawn first lies under
    // everything else.
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = { onClick() })) {

        val progressRes = if (isMaxLevel)R.mipmap.ic_card_leve_progress_bg_level_10 else R.mipmap.ic_card_leve_progress_bg
        Image(
            painter = painterResource(progressRes),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // At the top level the start padding is zero because the icon is centred instead.
        // Otherwise it is 21 scaled dp: on a 414dp-wide screen, 21*414/375 ≈ 23.2dp, and on a
        // 375dp screen it stays 21.
        val finalWidth =  if (isMaxLevel) 0.dp*LocalConfiguration.current.screenWidthDp/375f  else 21.dp*LocalConfiguration.current.screenWidthDp/375f
        AsyncImage(
            model = iconUrl,
            contentDescription = "",
            modifier = Modifier
                .padding(start = finalWidth, top = 9.dp*LocalConfiguration.current.screenWidthDp/375f)
                .align(if (isMaxLevel) Alignment.TopCenter else Alignment.TopStart)
                .size(64.dp*LocalConfiguration.current.screenWidthDp/375f)
        )

        // The arrow is centred between the two 64-dp icons, 36 scaled dp down, and sized 45 by 18
        // scaled dp.
        if (!isMaxLevel) Image(
            painter = painterResource(R.mipmap.ic_room_card_big_arrow),
            contentDescription = "",
            modifier = currentComposer.materialize(
                Modifier
                    .padding(top = 36.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                    .align(Alignment.TopCenter)
            )
                .size(45.dp*LocalConfiguration.current.screenWidthDp/375.0f,18.dp*LocalConfiguration.current.screenWidthDp/375.0f)
        )
        // This image mirrors the current icon at the top end, with the same 21 and 9 scaled
        // offsets and the same 64 size, so the pair lines up.
        if (!isMaxLevel)  AsyncImage(
            model = progressBg,
            contentDescription = "",
            modifier = Modifier
                .padding(end = 21.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 9.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                .align(Alignment.TopEnd)
                .size(64.dp*LocalConfiguration.current.screenWidthDp/375.0f),
        )
        // Same rule as finalWidth: zero when centred at level 10, otherwise 25 scaled dp. The 74
        // top offset places the badge just below the icon, which ends at 9 + 64 = 73.
        val start = if (isMaxLevel) 0.dp*LocalConfiguration.current.screenWidthDp/375.0f else 25.dp*LocalConfiguration.current.screenWidthDp/375.0f
        Box(modifier =Modifier
            .padding(start = start, top = 74.dp*LocalConfiguration.current.screenWidthDp/375.0f)
            .align(if (isMaxLevel) Alignment.TopCenter else Alignment.TopStart)
            .background(color = Color(0x80351400), shape = RoundedCornerShape(11.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
            contentAlignment = Alignment.Center
        ){
            // Typeface.createFromAsset loads the bundled font on each composition of this text and
            // throws if the asset path is not found.
            Text(
                text = "Lv.$level",
                modifier = Modifier
                    .padding(horizontal = 12.dp*LocalConfiguration.current.screenWidthDp/375.0f, vertical = 1.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                color = Color(0xFFFEDD9A),
                fontFamily = FontFamily(Typeface.createFromAsset(LocalContext.current.assets, "fonts/Times New Roman Bold.ttf")),
                fontSize = d_2.scaledSp(currentComposer, 15),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // The next badge mirrors the current one at the top end with a 25 scaled end padding. It
        // prints nextLevel exactly as passed, with no link to level.
        if (!isMaxLevel)
            Box(modifier =Modifier
                .padding(end = 25.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 74.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                .align(Alignment.TopEnd)
                .background(color = Color(0x80351400), shape = RoundedCornerShape(11.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = "Lv.$nextLevel",
                    modifier = Modifier
                        .padding(horizontal = 12.dp*LocalConfiguration.current.screenWidthDp/375.0f, vertical = 1.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                    color = Color(0xFFFEDD9A),
                    fontSize = d_2.scaledSp(currentComposer, 15),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Typeface.createFromAsset(LocalContext.current.assets, "fonts/Times New Roman Bold.ttf")),
                    textAlign = TextAlign.Center
                )
            }

        // When level is above 0 and progress2Max is 0, the max tip is shown. Otherwise tip1
        // appears from level 5 on and the base tip below level 5. For example, level 3 with
        // progress2Max 0 shows the max tip, and level 0 with progress2Max 0 shows the base tip.
        if (!isMaxLevel)
            Text(
                text = if (level > 0 && progress2Max == 0) stringResource(
                    id = R.string.room_level_max_tip
                ) else stringResource(
                    id = if (level5)R.string.room_card_level_tip1 else R.string.room_card_level_tip
                ),
                modifier = currentComposer.materialize(Modifier)
                    .padding(top = 68.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                    .width(169.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                    .align(Alignment.TopCenter),
                color = Color(0xB3FFE7B7),
                fontSize = d_2.scaledSp(currentComposer, 8),
                textAlign = TextAlign.Center,
            )

        // The mission rows start 106 scaled dp down, below the header. The three columns are not
        // tied together by a shared layout; they stay aligned only because their paddings and
        // heights match.
        Row(
            modifier = Modifier
                .padding(top = 106.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                .fillMaxWidth()
        ) {
            // Labels are 20 tall with 12 gaps, a pitch of 32. The bars are 16 tall with 16 gaps
            // and a 2 top offset, also a pitch of 32, so the first bar's centre sits at 2 + 8 =
            // 10, level with the label's centre at 10.
            Column(Modifier.padding(start = 20.dp*LocalConfiguration.current.screenWidthDp/375.0f)) {
                Text(
                    text = stringResource(id = R.string.room_card_mission),
                    modifier = currentComposer.materialize(Modifier
                        .size(73.dp*LocalConfiguration.current.screenWidthDp/375.0f, 20.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
                    color = Color(0xFFF6E7B1),
                    fontSize = d_2.scaledSp(currentComposer, 14),
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(id = R.string.room_card_masonry),
                    modifier = currentComposer.materialize(Modifier
                        .padding(top = 12.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .size(73.dp*LocalConfiguration.current.screenWidthDp/375.0f, 20.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
                    color = Color(0xFFF6E7B1),
                    fontSize = d_2.scaledSp(currentComposer, 14),
                    textAlign = TextAlign.Center,
                )
                // The third label appears only from level 5, the same condition as the third bar
                // and third icon, so all three columns always have the same number of rows.
                if (level5) Text(
                    text = stringResource(id = R.string.room_card_room_top_diamond),
                    modifier = currentComposer.materialize(Modifier
                        .padding(top = 12.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .size(73.dp*LocalConfiguration.current.screenWidthDp/375.0f, 20.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
                    color = Color(0xFFF6E7B1),
                    fontSize = d_2.scaledSp(currentComposer, 14),
                    textAlign = TextAlign.Center,
                )
            }
            //进度条
            Column(Modifier.weight(1f)) {
                // Only the first bar is given enabled = true; the other two always get false.
                ProgressCard(
                    modifier = Modifier
                        .padding(start = 6.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 2.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .height(16.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                    isHighlighted = true, currentCount = progress1Count, maxCount = progress1Max
                )
                ProgressCard(
                    modifier = Modifier
                        .padding(start = 6.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 16.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .height(16.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                    isHighlighted = false, currentCount = progress2Count, maxCount = progress2Max
                )
                // The third bar is guarded by level5 like its label, and its 16 top padding keeps
                // the 32 pitch.
                if (level5) ProgressCard(
                    modifier = Modifier
                        .padding(start = 6.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 16.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .height(16.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                    isHighlighted = false, currentCount = progress3Count, maxCount = progress3Max
                )
            }
            // The icon column takes 10 scaled dp on its start and 18 on its end. The bars'
            // weight(1f) absorbs whatever width the labels and icons leave.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp*LocalConfiguration.current.screenWidthDp/375.0f, end = 18.dp*LocalConfiguration.current.screenWidthDp/375.0f)
            ) {
                // The first icon shows done only when progress1Max is nonzero and the count has
                // reached it. For example, 3 of 3 is done, 0 of 0 is not done, and 2 of 3 is not
                // done. The top padding of 5 plus half the 10 size puts its centre at 10, level
                // with the first label.
                Image(
                    painter = painterResource(if (progress1Max != 0 && progress1Count >= progress1Max) R.mipmap.ic_room_card_progress_do else R.mipmap.ic_room_card_progress_not_do),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 5.dp*LocalConfiguration.current.screenWidthDp/375.0f).size(10.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                )
                // The second icon tests the count rather than the maximum for zero. So 5 of 5 is
                // done, 0 of 0 is not done, and 2 of 0 is done because 2 is nonzero and at least
                // 0. After the 15 dp used by the first icon, the 22 top padding puts its centre at
                // 42, level with the second label.
                Image(
                    painter = painterResource(if (progress2Count != 0 && progress2Count >= progress2Max) R.mipmap.ic_room_card_progress_do else R.mipmap.ic_room_card_progress_not_do),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 22.dp*LocalConfiguration.current.screenWidthDp/375.0f).size(10.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                )
                // The third icon follows the same count-based rule as the second and appears only
                // from level 5. Its 22 top padding keeps the 32 pitch shared by the labels and
                // bars.
                if (level5) Image(
                    painter = painterResource(if (progress3Count != 0 && progress3Count >= progress3Max) R.mipmap.ic_room_card_progress_do else R.mipmap.ic_room_card_progress_not_do),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 22.dp*LocalConfiguration.current.screenWidthDp/375.0f).size(10.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                )
            }
        }
    }

}
