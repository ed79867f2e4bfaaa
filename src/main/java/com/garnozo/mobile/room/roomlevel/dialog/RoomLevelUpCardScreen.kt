/*
 * The room level-up card (RoomLevelUpCardScreen), moved unchanged out of RoomLevelCardKt.kt, whose
 * room level card does not use it: a timed intro (the body fades and scales in, its title strip
 * widens, a bottom section slides up while a rotating light with the room picture drops in) over a
 * compact or scrolling layout of the level's rewards. Every size is a design number scaled by the
 * screen width over 375 dp. Only the listed ComposableDispatchLambda names it.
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
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.u2_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.layout.q0_2
import androidx.compose.ui.layout.w0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardUiState
import kotlin.reflect.w_2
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
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.launch
import roomlevel.RoomLevelCardData
import com.pelridor.xchat_core.user.bean.MinUserInfo

/**
 * Renders one RoomLevelCardData and passes onClosed through to the bottom content. When data.data,
 * data.list or data.sendList is null, its section is left out.
 */
@Composable
fun RoomLevelUpCardScreen(
    data: RoomLevelCardData,
    onClosed: () -> Unit,
) {
    // Starts at 0, so the body is invisible and zero-sized until the effect animates this value to
    // 1.
    val startAnimation = remember { Animatable(0f) }
    // Starts at 1, which puts the top picture 75 design units down at scale 0. Animating it to 0
    // lifts the picture to the top at full size.
    val startAnimation1 = remember { Animatable(1f) }
    // Used as a 0 or 1 multiplier on the title width. It can only flip once, from 0 to 1, after
    // the body has appeared.
    val isPlay = remember { mutableIntStateOf(0) }
    // Fraction of the panel height given to the body: about one third at first, full height at the
    // end. The bottom section waits for this value to equal exactly 1f.
    val startAnimation2 = remember { Animatable(0.334f) }
    val scrollState = rememberScrollState()
    // True when both lists together hold more than two entries, which selects the scrolling banner
    // layout. For example, 2 received and 1 sent gives 3, so the list layout is used; 1 and 1
    // gives 2, so the compact layout is used. Because remember has no key, this is fixed at first
    // composition.
    val isFew = remember { mutableStateOf((data.list?.size ?: 0) + (data.sendList?.size ?: 0) > 2) }

    // Runs once per entry into composition. Timeline: wait 2000 ms, fade and scale the body in
    // until about 2500 ms, then widen the title. The height grows from 2500 to 3000 ms in a child
    // coroutine. Meanwhile the top picture waits 500 ms and then moves from 3000 to 7000 ms.
    LaunchedEffect(Unit) {
        startAnimation.animateTo(1f, animationSpec = tween(durationMillis = 500, delayMillis = 2000))
        isPlay.intValue = 1
        // The launch returns at once, so the height growth runs alongside the top-picture
        // animation instead of before it.
        launch {
            startAnimation2.animateTo(1f, animationSpec = tween(durationMillis = 500))
        }
        launch {
            // Puts the scroll position back at the top, running alongside the height growth.
            scrollState.animateScrollTo(0)
        }
        startAnimation1.animateTo(0f, animationSpec = tween(durationMillis = 4000, delayMillis = 500))
    }

    val configuration = LocalConfiguration.current
    // On a 375 dp wide screen this is 1.0. On a 412 dp screen it is about 1.099, so a 58-unit
    // design inset becomes about 63.7 dp.
    val uiScale = configuration.screenWidthDp / 375f
    // The outer height keeps a 656:375 ratio to screen width. On a 412 dp screen that is about
    // 720.7 dp.
    Box(
        modifier = Modifier
            .height((configuration.screenWidthDp.dp * 656) / 375)
            .wrapContentWidth()
    ) {
        // The background is stretched with FillBounds to the full box, minus scaled top and bottom
        // insets.
        Image(
            modifier = Modifier
                .padding(top = (58 * uiScale).dp, bottom = (23 * uiScale).dp)
                .fillMaxHeight()
                .fillMaxWidth(),
            painter = org.slf4j.helpers.d_2.F(currentComposer, R.mipmap.bg_room_level_up_card),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )

        // A fixed 319 by 554 design-unit panel, 52 units below the top, that holds the animated
        // body.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = (52 * uiScale).dp)
                .size((319 * uiScale).dp, (554 * uiScale).dp)
        ) {
            // Alpha and scale both follow startAnimation, so the body grows from a point while it
            // fades in. Its height fraction follows startAnimation2 separately.
            Box(
                modifier = Modifier
                    .alpha(startAnimation.value)
                    .scale(startAnimation.value)
                    .fillMaxWidth()
                    .fillMaxHeight(startAnimation2.value),
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = (54 * uiScale).dp, bottom = (23 * uiScale).dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title row places the heading text between two decorative images of the
                    // same size.
                    Row(
                        modifier = Modifier
                            .padding(start = (22 * uiScale).dp, top = (54 * uiScale).dp, end = (22 * uiScale).dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = w_2.j(
                                currentComposer,
                                Modifier.size((24 * uiScale).dp, (43 * uiScale).dp)
                            ),
                            painter = painterResource(id = R.mipmap.ic_room_level_up_a1),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                        )

                        // The title area widens from zero once the intro animation has played
                        Box(
                            modifier = Modifier
                                .animateContentSize()
                                .width((isPlay.intValue * 223 * uiScale).dp)
                        ) {
                            // The two Texts below sit at the same spot in the Box. The second is
                            // painted over the first, so the first only adds its shadow around the
                            // gradient letters. Both use maxLines 1, so the text stays on one line
                            // while the Box widens from 0 to 223 design units.
                            val fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 22)
                            // The lower layer is plain white bold text with a shadow 2 design
                            // units down, converted to pixels through LocalDensity, and a 3 px
                            // blur.
                            Text(
                                modifier = w_2.k(currentComposer, Modifier)
                                    .padding(start = (2 * uiScale).dp, end = (2 * uiScale).dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.room_level_up_tip, data.num.toString()),
                                fontSize = fontSize,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 22),
                                    fontWeight = FontWeight.Bold,
                                    shadow = Shadow(
                                        color = Color(0xFF6D3607),
                                        offset = Offset(0f, with(LocalDensity.current) { (2 * uiScale).dp.toPx() }),
                                        blurRadius = 3f
                                    )
                                )
                            )

                            // The upper layer draws the same string and size with a vertical
                            // gradient brush. Any change to the text, size or padding must be made
                            // on both layers, or the shadow will no longer line up.
                            Text(
                                modifier = w_2.k(currentComposer, Modifier)
                                    .padding(start = (2 * uiScale).dp, end = (2 * uiScale).dp)
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.room_level_up_tip, data.num.toString()),
                                fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 22),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = TextStyle(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            Color.White, // 上半部分白色
                                            Color(0xFFFFFF61)
                                        ),
                                    ),
                                    fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 22),
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }

                        Image(
                            modifier = w_2.j(
                                currentComposer,
                                Modifier.size((24 * uiScale).dp, (43 * uiScale).dp)
                            ),
                            painter = painterResource(id = R.mipmap.ic_room_level_up_a2),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                        )
                    }

                    // The offscreen compositing layer is needed for the DstIn rectangle, which
                    // keeps content only where the mask is opaque. With a normal layer, the mask
                    // would also blend against whatever lies behind the column. In the list
                    // layout, content stays fully opaque down to 90% of the column height and
                    // fades to transparent at the bottom edge.
                    Column(
                        modifier = Modifier
                            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                            .drawWithContent {
                                drawContent()
                                // The compact layout draws without a mask.
                                if (isFew.value) {
                                    drawRect(
                                        brush = Brush.verticalGradient(0.9f to Color.Black, 1f to Color.Transparent),
                                        blendMode = BlendMode.DstIn
                                    )
                                }
                            }
                            .fillMaxWidth()
                            .verticalScroll(scrollState),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The header row sets the support text between two half-transparent
                        // ornaments.
                        Row(
                            modifier = Modifier.padding(top = (24 * uiScale).dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                modifier = Modifier
                                    .alpha(0.5f)
                                    .size((22 * uiScale).dp, (10 * uiScale).dp),
                                painter = painterResource(id = R.mipmap.ic_room_level_up_b1),
                                contentDescription = "",
                                contentScale = ContentScale.FillBounds,
                            )
                            Text(
                                modifier = Modifier.padding(start = (10 * uiScale).dp, end = (10 * uiScale).dp),
                                text = stringResource(id = R.string.room_level_up_support, data.num.toString()),
                                fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 16),
                                color = Color(0xFFFFFF61),
                            )
                            Image(
                                modifier = Modifier
                                    .alpha(0.5f)
                                    .size((22 * uiScale).dp, (10 * uiScale).dp),
                                painter = painterResource(id = R.mipmap.ic_room_level_up_b2),
                                contentDescription = "",
                                contentScale = ContentScale.FillBounds,
                            )
                        }

                        // In the compact layout, up to three cards overlap in one Box: the owner
                        // at top centre 18 units down, the first sender at top start, and the
                        // first receiver at top end, both 32 units down. An empty or null list
                        // gives null from firstOrNull, so its card is left out.
                        if (!isFew.value) {
                            Box(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                data.data?.let {
                                    LevelUpCard(
                                        modifier = Modifier
                                            .align(Alignment.TopCenter)
                                            .padding(top = (18 * uiScale).dp),
                                        title = stringResource(id = R.string.room_owner),
                                        content = {
                                            RoomLevelUpCardContent(it)
                                        }
                                    )
                                }

                                // Only the first sender is shown here, so the title count is the
                                // literal "1" and not the list size.
                                data.sendList?.firstOrNull()?.let {
                                    LevelUpCard(
                                        modifier = Modifier
                                            .padding(start = (8 * uiScale).dp, top = (32 * uiScale).dp),
                                        title = stringResource(id = R.string.room_level_up_send, "1"),
                                        content = {
                                            RoomLevelUpCardContent(it)
                                        }
                                    )
                                }

                                // Only the first receiver is shown here, again with a literal "1"
                                // in the title.
                                data.list?.firstOrNull()?.let {
                                    LevelUpCard(
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(top = (32 * uiScale).dp, end = (8 * uiScale).dp),
                                        title = stringResource(id = R.string.room_level_up_get, "1"),
                                        content = {
                                            RoomLevelUpCardContent(it)
                                        }
                                    )
                                }
                            }
                        } else {
                            // In the list layout, sections stack vertically 16 units apart: the
                            // owner card first, then a banner for each non-empty list.
                            data.data?.let {
                                LevelUpCard(
                                    modifier = Modifier
                                        .padding(top = (16 * uiScale).dp),
                                    title = stringResource(id = R.string.room_owner),
                                    content = {
                                        RoomLevelUpCardContent(it)
                                    }
                                )
                            }

                            // takeIf drops an empty list so no zero-count banner appears. The
                            // title count is the list size, so 3 senders show "3".
                            data.sendList?.takeIf { it.isNotEmpty() }?.let {
                                LevelBanner(
                                    modifier = Modifier
                                        .padding(top = (16 * uiScale).dp),
                                    title = stringResource(id = R.string.room_level_up_send, it.size.toString()),
                                    content = {
                                        RoomLevelUpCardListContent(it)
                                    }
                                )
                            }

                            // Same rule as the senders banner, applied to the received list.
                            data.list?.takeIf { it.isNotEmpty() }?.let {
                                LevelBanner(
                                    modifier = Modifier
                                        .padding(top = (16 * uiScale).dp),
                                    title = stringResource(id = R.string.room_level_up_get, it.size.toString()),
                                    content = {
                                        RoomLevelUpCardListContent(it)
                                    }
                                )
                            }

                            // Adds 20 design units of blank space at the end of the scroll
                            // content. When scrolled to the end, the last banner then does not
                            // finish exactly at the edge the mask fades to transparent.
                            Box(
                                modifier = Modifier
                                    .height((configuration.screenWidthDp * 20 / 375f).dp)
                            )
                        }
                    }
                }
            }
        }

        // Revealed only once startAnimation2 is exactly 1f, which happens at the end of its tween,
        // about 3000 ms in. It fades in while sliding up from one full height of its own content
        // below.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = startAnimation2.value == 1f,
            enter = fadeIn().plus(slideInVertically { it }),
        ) {
            RoomLevelUpDialogContent(
                onClosed = onClosed
            )
        }

        // The top picture group. At an animation value of 1 it sits 75 design units down at scale
        // 0; at 0.5 it sits 37.5 units down at half size; at 0 it is at the top at full size.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = (startAnimation1.value * 75 * uiScale).dp)
                .scale(1 - startAnimation1.value)
        ) {
            // The light turns one full circle every 8000 ms at constant speed and restarts for as
            // long as this group stays composed.
            val infiniteTransition = rememberInfiniteTransition(label = "infinite transition")
            val rotation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 8000,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                ),
                label = "rotation"
            )

            Image(
                modifier = Modifier
                    .size((167 * uiScale).dp, (167 * uiScale).dp)
                    .rotate(rotation),
                painter = painterResource(id = R.mipmap.ic_room_update_reward_result_light),
                contentDescription = "",
            )

            // Loads data.pic over the light, 20 units below the light's top edge. Fit keeps the
            // picture's aspect ratio inside the 132 by 115 design-unit box.
            AsyncImage(
                modifier = Modifier
                    .padding(top = (20 * uiScale).dp)
                    .align(Alignment.TopCenter)
                    .size((132 * uiScale).dp, (115 * uiScale).dp),
                model = data.pic,
                contentDescription = "",
                contentScale = ContentScale.Fit,
            )
        }
    }
}
