/*
 * Builds the room card dialog in Compose: a header with avatar, title, id and admin count, the
 * room introduction, an optional labor ranking view, the room level panel, lists of room users,
 * sign-in users and top contributors, and a fixed bottom bar with sign-in and share buttons. All
 * data comes from the view model's uiState flow, collected once at the top. Taps go back out
 * through the callback parameters, except sign-in, which calls the view model, and the level help
 * icon, which opens its own dialog. A background image is loaded with Coil, and whether it has
 * loaded switches the card between a dark fallback look and an image look with a different
 * gradient overlay. Every dimension is written for a 375dp-wide design and scaled by the device's
 * screenWidthDp.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.widget.ImageView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardViewModel
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.user.bean.LaborInfo
import expandabletext.ExpandableText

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
    clickUserCardListener: (Long) -> Unit,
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
        .data(state.backgroundUrl)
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
                bitmap = (painterState as AsyncImagePainter.State.Success).result.drawable.toBitmap()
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
                                model = state.avatar,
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
                                text = state.title ?: "",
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
                                text = R.string.me_user_id.toStringRes(state.displayId),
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
                                    state.adminCount.toString()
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
                                if (state.isOwner) {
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
                            state.introduction ?: "",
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
                                        it.setData(info, state.isOwner)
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
                                        // This opens RoomLevelHelpDialog directly on the Context
                                        // captured at the top, without going through any callback.
                                        RoomLevelHelpDialog(context).show()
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
                                    if (state.level >= 5) LocalConfiguration.current.screenWidthDp.dp * 206 / 375
                                    else LocalConfiguration.current.screenWidthDp.dp * 172 / 375
                                )
                        ) {
                            // The level, experience totals and limits, max level and the two level
                            // icons are passed positionally; the trailing lambda forwards to
                            // levelDetailListener.
                            RoomLevelCardContent(
                                state.level,
                                state.currentExp,
                                state.nextLevelExp,
                                state.todayExp,
                                state.todayExpLimit,
                                state.weekExp,
                                state.weekExpLimit,
                                state.maxLevel,
                                state.levelIcon,
                                state.nextLevelIcon,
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
                        if (state.wealthRankList.isNotEmpty() || state.charmRankList.isNotEmpty()) {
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
                                renderRankRow(true, state.wealthRankList) { clickUserCardListener(it) }
                                Box(modifier = Modifier.weight(1.0f, true))
                                renderRankRow(false, state.charmRankList) { clickUserCardListener(it) }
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
            // light grey once state.isSigned. The signed list repeats one color so the same Brush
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
                            if (state.isSigned) listOf(Color(0xFFF7F2F2), Color(0xFFF7F2F2))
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
                        painter = if (state.isSigned) painterResource(id = R.mipmap.ic_room_card_has_sign)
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
                        text = stringResource(id = if (state.isSigned) R.string.sign_in_ed else R.string.sign_in),
                        fontSize = 15.sp,
                        color = if (state.isSigned) Color(0xFFB0B0B0) else Color.White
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
