/*
 * Renders a horizontally scrolling strip of game tabs in Compose, highlighting the tab whose
 * position equals selectIndex and keeping it scrolled into view. GameTabCompose owns the list
 * state and passes each GameTabItem's text and click handler to GameTabItemCompose, which draws
 * one gradient chip. The highlight and the auto-scroll both read selectIndex, so a tap changes the
 * look only after something writes the new index into that shared state. Every size is scaled from
 * a 375-unit design width.
 */
package com.garnozo.mobile.ui.home.fragment.rank.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garnozo.mobile.R

@Composable
fun GameTabCompose(
    selectIndex: MutableIntState,
    gameTabList: List<GameTabItem>,
) {
    val listState = rememberLazyListState()
    val targetIndex = selectIndex.intValue
    // The effect is keyed on the index, so it restarts and scrolls only when selectIndex changes.
    // An offset of 0 moves the selected tab to the leading edge, as far as the list is able to
    // scroll.
    LaunchedEffect(targetIndex) {
        listState.animateScrollToItem(targetIndex, 0)
    }

    // Sizes are scaled from a 375dp wide design
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Snap fling makes a fling settle on an item boundary. On a 360dp wide screen the side padding
    // is 360 * 15 / 375 = 14.4dp.
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = (screenWidth * 15f / 375f).dp),
        flingBehavior = rememberSnapFlingBehavior(listState),
    ) {
        // The highlight is worked out again for each item from selectIndex, so the chips recompose
        // when the state changes. A click runs the item's own handler, a tap on its rule icon the
        // item's rule handler.
        itemsIndexed(gameTabList) { index, item ->
            GameTabItemCompose(item.text, selectIndex.intValue == index, onClick = {
                item.onClick.invoke()
            }, onRuleClick = item.onRuleClick)
        }
    }
}

@Composable
fun GameTabItemCompose(
    text: String,
    seleted: Boolean,
    onClick: () -> Unit,
    onRuleClick: () -> Unit = {},
) {
    val screenWidth: Int = LocalConfiguration.current.screenWidthDp
    // Modifier order matters here. The outer horizontal padding sits outside the background, which
    // leaves gaps between chips. The 12-unit padding comes after the size limits, so it pads the
    // content inside the chip. Clickable comes last, so it covers only the area inside that inner
    // padding. Width stays between 98 and 120 design units, which is about 94.1dp to 115.2dp on a
    // 360dp screen.
    Row(
        modifier = Modifier
            .padding(horizontal = (screenWidth * 8f / 375f).dp)
            .alpha(if (seleted) 1f else 0.6f)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(color = 0xFF0F73D3),
                        Color(color = 0xFF03183A)
                    )
                ),
                shape = RoundedCornerShape((screenWidth * 15f / 375f).dp)
            )
            .border(
                width = (screenWidth * 1f / 375f).dp,
                brush = Brush.linearGradient(
                    listOf(
                        Color(color = 0XFFFFBA0F),
                        Color(color = 0XFFFFF7EF),
                        Color(color = 0XFFE49A00)
                    )
                ),
                shape = RoundedCornerShape((screenWidth * 15f / 375f).dp)
            )
            .heightIn(min = (screenWidth * 28f / 375f).dp)
            .widthIn(
                min = (screenWidth * 98f / 375f).dp,
                max = (screenWidth * 120f / 375f).dp
            )
            .padding(horizontal = (screenWidth * 12f / 375f).dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // maxLines = 1 keeps long names on one line. The font size scales with screen width like
        // the other sizes.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize(),
            color = Color.White,
            fontSize = (screenWidth * 12f / 375f).sp,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )

        Spacer(
            modifier = Modifier
                .width((screenWidth * 4f / 375f).dp)
        )
        // The rule icon follows a 4-unit gap; a tap on it opens the game's rules.
        Image(
            painter = painterResource(id = R.mipmap.ic_rank_game_list_rule),
            contentDescription = "${text} rank rule",
            modifier = Modifier.clickable(onClick = onRuleClick)
        )
    }

}
