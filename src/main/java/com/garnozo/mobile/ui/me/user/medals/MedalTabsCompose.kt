/*
 * The medal list's two-tab header (achievement / activity medals) over one pager: MedalTabs draws the
 * background, two MedalTabItem tabs and the moving white bar; split (same signatures)
 * from the companion of the merged app.live.compose.ComposeHelper, written as plain Compose.
 */
package com.garnozo.mobile.ui.me.user.medals

import android.content.res.Resources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.dialog.clickableWithoutRipple
import dimens.scaledDp
import dimens.scaledSp
import kotlin.math.roundToInt

object MedalTabsCompose {

    // Draws a two-tab header over one pager: a background image, two MedalTabItem children at the
    // start and the end, and a white bar that moves under the current tab. Tapping the background
    // runs a MedalItemClickAction holding the remembered coroutine scope and pagerState. Which tab
    // is highlighted follows pagerState.currentPage on every pass.
    @Composable
    @JvmStatic
    fun MedalTabs(pagerState: PagerState) {
        // The width is the window's width in pixels (this Compose has no WindowInfo.containerSize:
        // the screen width in dp times the density).
        val containerWidth = (LocalConfiguration.current.screenWidthDp * LocalDensity.current.density).toInt()
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // Created once, so every MedalItemClickAction built later receives the same scope.
        val coroutineScope = rememberCoroutineScope()
        // The bar target is a quarter of the width on page 0 and three quarters on any other
        // page. With containerWidth 1080 that is 270 or 810.
        val quarterWidth = containerWidth / 4.0f
        val indicatorOffset = animateFloatAsState(
            if (pagerState.currentPage != 0) quarterWidth * 3.0f else quarterWidth, spring()
        )
        Box(Modifier.fillMaxWidth().height(47.scaledDp)) {
            val backgroundClick = remember(coroutineScope, pagerState) { MedalItemClickAction(0, coroutineScope, pagerState) }
            Image(
                painterResource(R.drawable.bg_medal_tab_normal), null,
                Modifier.fillMaxSize().clickableWithoutRipple(backgroundClick), contentScale = ContentScale.FillBounds
            )
            // The fourth argument is fixed by position: true for the first tab and false for
            // the second. The fifth is whether that tab's page is current. In RTL the left and
            // right background drawables are swapped between the two tabs.
            MedalTabItem(
                Modifier.align(Alignment.CenterStart),
                painterResource(if (isRtl) R.drawable.bg_medal_tab_right else R.drawable.bg_medal_tab_left),
                stringResource(R.string.medal_pit_achievement), true, pagerState.currentPage == 0
            )
            MedalTabItem(
                Modifier.align(Alignment.CenterEnd),
                painterResource(if (!isRtl) R.drawable.bg_medal_tab_right else R.drawable.bg_medal_tab_left),
                stringResource(R.string.medal_pit_activity), false, pagerState.currentPage == 1
            )
            // The animated offset is divided by the system display density and rounded before
            // scaling. Worked example: 270 at density 3.0 gives 90. On page 0 the offset is pulled
            // back by 10 design units.
            val offsetDp = (indicatorOffset.value / Resources.getSystem().displayMetrics.density).let { if (it.isNaN()) 0 else it.roundToInt() }
            var offsetX = offsetDp.scaledDp
            if (pagerState.currentPage == 0) offsetX -= 10.scaledDp
            // The bar is aligned at the bottom start and shifted by offsetX, padded at the bottom
            // by 4, sized 20 x 4 and drawn white with corners of 2 (all design units).
            Box(
                Modifier.align(Alignment.BottomStart).offset(x = offsetX).padding(bottom = 4.scaledDp)
                    .width(20.scaledDp).height(4.scaledDp).background(Color.White, RoundedCornerShape(2.scaledDp))
            )
        }
    }

    // Lays out one tab in a box sized 220 x 47 (design units), with its content centred. Despite
    // its name, textResId is a String and is shown directly as the label. isLeftTab decides
    // whether the background image is drawn and whether the text is Color.White. isSelected only
    // decides which side gets the wider padding.
    @Composable
    @JvmStatic
    fun MedalTabItem(
        modifier: Modifier,
        background: Painter,
        textResId: String,
        isSelected: Boolean,
        isLeftTab: Boolean
    ) {
        Box(modifier.height(47.scaledDp).width(220.scaledDp), contentAlignment = Alignment.Center) {
            if (isLeftTab) {
                // The background click is LazyProvider kind 16's body: it takes the tap and does nothing.
                Image(
                    background, textResId, Modifier.fillMaxSize().clickableWithoutRipple {},
                    contentScale = ContentScale.FillBounds
                )
            }
            // Worked example: for the first tab (isSelected true), the label gets start padding
            // 16 and end padding 50; for the second tab the two values swap.
            Text(
                textResId,
                Modifier.padding(
                    start = (if (isSelected) 16 else 50).scaledDp, end = (if (isSelected) 50 else 16).scaledDp
                ).widthIn(max = 150.scaledDp),
                color = if (isLeftTab) Color.White else Color(0xB5FFFFFF),
                fontSize = 16.scaledSp,
                maxLines = 1
            )
        }
    }
}
