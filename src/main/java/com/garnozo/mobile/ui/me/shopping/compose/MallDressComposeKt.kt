/*
 * Builds the Compose screens for the dress shop and the backpack: paged grids of item cards, a tab
 * strip kept in step with a horizontal pager, and bottom bars for renewing, gifting or buying the
 * focused item. Every size goes through the width-scaled extension properties, so layouts keep
 * their proportions on any screen width. MallTabContent waits until its page has been current once
 * before it creates its view model. It then wires the filter row, the paging grid of DressItemCard
 * cells and the expiry banner to that one model. DressListPager gives one PagerState to both
 * BackpackTab and HorizontalPager, so tapping a tab moves the pager and swiping the pager moves
 * the tab row.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.ui.graphics.Brush
import app.compose.controls.m
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.mall.backpack.BackpackTabBean
import button.PrimaryButton
import button.SecondaryButton
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.pelridor.xchat_core.user.bean.DressItemBean
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import grid.PagingGrid
import kotlinx.coroutines.launch
import widget.AppText
import widget.GradientText
import widget.LoadingContent
import widget.LoadingHint

// Sizes are given for a 375dp wide design and scaled to the current screen width.
private val Number.scaledDp: Dp
    /**
     * On a 360dp-wide screen, 16.scaledDp is 360 * 16 / 375 = 15.36dp, and on a 375dp screen
     * values pass through unchanged. The getter reads LocalConfiguration, so it works only during
     * composition, and readers recompose when the screen width changes.
     */
    @Composable get() = (LocalConfiguration.current.screenWidthDp * toFloat() / 375f).dp

/**
 * Uses the same width ratio as scaledDp but yields sp, so 14.scaledSp on a 360dp screen is
 * 13.44sp. The user's font scale is still applied on top because the unit is sp.
 */
private val Number.scaledSp: TextUnit
    @Composable get() = (LocalConfiguration.current.screenWidthDp * toFloat() / 375f).sp

/**
 * Bottom-centred caption for a backpack card: a check icon followed by gradient text. As a
 * BoxScope extension it can only be called inside a Box, and it aligns itself to that Box's bottom
 * edge. It reads selectedState.value during composition, so flipping that state redraws the icon.
 */
@Composable
fun BoxScope.MallTabInfo(selectedState: MutableState<Boolean>?, text: String) {
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 6.scaledDp)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 8.scaledDp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected icon appears only when the state exists and holds true, so a null state is
        // shown as unselected.
        Image(
            painter = painterResource(
                id = if (selectedState != null && selectedState.value) {
                    R.drawable.ic_mall_item_selected
                } else {
                    R.drawable.ic_mall_item_unselected
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(16.scaledDp)
        )
        Spacer(modifier = Modifier.width(6.scaledDp))
        GradientText(
            text = text,
            modifier = currentComposer.materialize(Modifier),
            fontSize = 11.scaledSp,
            maxLines = 1,
            brush = Brush.horizontalGradient(listOf(Color(0xFFFFC700), Color(0xFFFFFE00), Color(0xFFF7F600)))
        )
    }
}

/**
 * Bottom bar that shows how many days the focused item has left, with a renewal button. A null
 * item hides the bar, except in inspection mode (IDE previews), where it draws with 0 days.
 * onRenewal receives the item read during the current composition.
 */
@Composable
fun DressExpiryBanner(
    itemState: State<DressItemBean?>?,
    onRenewal: (DressItemBean?) -> Unit
) {
    val item = itemState?.value
    // Returning early removes the bar from the layout entirely, leaving no empty 64dp strip.
    // Preview mode skips this check so the layout can be seen without data.
    if (item == null && !LocalInspectionMode.current) {
        return
    }
    val shapeModifier = Modifier
        .fillMaxWidth()
        .height(64.scaledDp)
    val brush = Brush.horizontalGradient(listOf(Color(0xFFBD82FF), Color(0xFFFFFFFF), Color(0xFF97D6FF)))
    // The background carries its own top-rounded shape, and the clip that follows keeps the
    // children inside that same outline.
    Row(
        modifier = shapeModifier
            .background(
                brush = brush,
                shape = RoundedCornerShape(topStart = 12.scaledDp, topEnd = 12.scaledDp)
            )
            .clip(RoundedCornerShape(topStart = 12.scaledDp, topEnd = 12.scaledDp))
            .padding(horizontal = 16.scaledDp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_mall_item_clock),
            contentDescription = null,
            modifier = Modifier.size(28.scaledDp)
        )
        Spacer(modifier = Modifier.width(6.scaledDp))
        // A null item can only reach this point in preview mode, where it shows 0 days. The count
        // is passed as the format argument of the string resource.
        val daysLeft = item?.daysRemaining ?: 0
        // weight(1f) gives the text all the space left after the icon and the button, which pushes
        // the button to the end of the row.
        AppText(
            modifier = Modifier.weight(1.0f),
            text = stringResource(id = R.string.mall_item_valid_left, daysLeft),
            fontSize = 16.scaledSp,
            color = Color(0xFF6C46EA),
            textAlign = TextAlign.Start
        )
        PrimaryButton(
            modifier = Modifier
                .width(90.scaledDp)
                .height(34.scaledDp),
            text = stringResource(R.string.txt_renewal_fee),
            fontSize = 14.scaledSp,
            fontWeight = FontWeight.Normal,
            onClick = { onRenewal(item) }
        )
    }
}

/**
 * Shows a loading indicator while the list is null, then a header, the tab strip and one pager
 * page per backpack tab. An empty list gives a pager with zero pages. Because listState.value is
 * read here, replacing the list recomposes everything below.
 */
@Composable
fun DressListPager(listState: State<List<BackpackTabBean>?>) {
    val list = listState.value
    if (list == null) {
        LoadingContent()
        return
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page-count lambda reads list.size, so the pager follows the list length. The same
        // PagerState goes to both the tab row and the pager, which keeps them in step.
        val pagerState = rememberPagerState { list.size }
        Spacer(modifier = Modifier.height(12.scaledDp))
        CurrentUsedBadge()
        Spacer(modifier = Modifier.height(16.scaledDp))
        BackpackTab(list, pagerState)
        // Setting beyondViewportPageCount to list.size composes every page, not only the visible
        // one, so each tab's content stays alive while the user swipes. Page keys come from each
        // bean's hashCode.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = list.size,
            key = { index -> list[index].hashCode() },
            pageContent = { page ->
                TabPagerContent(pagerState, list, 1).invoke(this, page)
            }
        )
    }
}

/**
 * One shop page for a single dress type. Until the page has been current once, it shows only a
 * loading hint. After that, loaded stays true, so swiping away keeps the grid composed. The view
 * model is keyed by tab.name, so each type gets its own instance in the owner's store.
 */
@Composable
fun DressTabContent(tab: MallDressType, isCurrentPage: Boolean) {
    val loaded = remember { mutableStateOf(false) }

    // Pages that the pager composes off-screen create no view model and start no paging until the
    // user lands on them.
    if (!isCurrentPage && !loaded.value) {
        LoadingHint(stringResource(id = R.string.loading_data))
        return
    }
    // This state write happens during composition, but it only ever changes the value from false
    // to true once. Later writes store the same value and cause no further recomposition.
    loaded.value = true
    val model: MallViewModel = viewModel(key = tab.name)
    // These run on every recomposition and always write the same values for a given tab, because
    // the model instance is tied to tab.name.
    model.initialized = true
    model.selectedType = tab
    val pagingItems = model.pagingFlow.collectAsLazyPagingItems()
    Column {
        Spacer(modifier = Modifier.height(20.scaledDp))
        // Filter changes go back to the model, and the second argument is passed as null.
        MallFilterRow(model.filterState, null) { model.selectFilter(it) }
        Spacer(modifier = Modifier.height(9.scaledDp))
        // The Box stacks the grid and the banner. BottomCenter alignment lets the expiry banner
        // overlay the bottom edge of the grid.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Three columns, with the loading indicator as empty content. Indexing pagingItems
            // during composition is what makes Paging load further pages near the end. A null bean
            // here is a placeholder that has not loaded yet.
            PagingGrid(
                3,
                pagingItems,
                contentPadding = PaddingValues(horizontal = 12.scaledDp),
                emptyContent = { LoadingContent() },
                content = RefreshGridContent(pagingItems, model, 0)
            )
            // The context is read here, during composition, because the renew callback runs later,
            // outside composition.
            val context = LocalContext.current
            DressExpiryBanner(model.selectedItem) { item ->
                BuyDressItemConfirm(0, context, model).invoke(item)
            }
        }
    }
}

/**
 * Horizontal tab row tied both ways to the pager. The LaunchedEffect restarts whenever currentPage
 * changes and scrolls the row to the matching tab. Tapping a tab animates the pager to that page.
 */
@Composable
fun BackpackTab(list: List<BackpackTabBean>, pagerState: PagerState) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(pagerState.currentPage) {
        listState.animateScrollToItem(pagerState.currentPage)
    }
    LazyRow(
        state = listState,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tab is selected only when its index equals the pager's currentPage, so the highlight
        // follows swipes as well as taps.
        items(list.size) { index ->
            BackpackTabContent(list[index], pagerState.currentPage == index) {
                // The click handler is not composable, so the suspend scroll runs in the
                // remembered scope. That scope is cancelled when this composable leaves
                // composition.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }
}

/**
 * Vertical line, 1 by 100, at 10% opacity. The caller's modifier comes first, so an alignment from
 * the parent Box takes effect before the fixed size.
 */
@Composable
fun GradientDivider(modifier: Modifier) {
    Box(
        modifier = modifier
            .width(1.scaledDp)
            .height(100.scaledDp)
            .alpha(0.1f)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color(0xF7F7F7),
                        Color(0xFFFFFFFF),
                        Color(0xECECEC)
                    )
                )
            )
    )
}

/**
 * Card for one backpack tab, showing the tab type's title, a picture of the item in use and that
 * item's name. The item is read through tab.stateHolder, so changing the item in use recomposes
 * the card. A null tab or a missing item falls back to the none-name string and a placeholder
 * picture.
 */
@Composable
fun BackpackTabContent(tab: BackpackTabBean?, selected: Boolean, onClick: () -> Unit) {
    val currentUsedItem = tab?.stateHolder?.value?.value
    val type = tab?.type
    val title = stringResource(id = type?.getStringRes() ?: R.string.backpack_tab_name_none)
    val desc = currentUsedItem?.name ?: stringResource(id = R.string.backpack_tab_name_none)
    val imageUrl = currentUsedItem?.imageUrl

    // The selected tab's title uses a bold gradient brush, and other titles are plain white at the
    // same size.
    val titleStyle = if (selected) {
        TextStyle(
            brush = Brush.linearGradient(listOf(Color(0xFFEC52FF), Color(0xFF7E3DFF))),
            fontSize = 14.scaledSp,
            fontWeight = FontWeight.Bold
        )
    } else {
        TextStyle(
            color = Color.White,
            fontSize = 14.scaledSp
        )
    }
    Box(
        modifier = (Modifier
                .width(129.scaledDp)
                .height(145.scaledDp)).m { onClick() }
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 1.scaledDp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = currentComposer.materialize(Modifier.padding(horizontal = 12.scaledDp)),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = titleStyle
            )
            Spacer(modifier = Modifier.height(12.scaledDp))

            // Head wear is previewed on an avatar. The animation URL wins when it is non-empty,
            // and the still image URL is used otherwise; showSvga tells HeadWearAvatar which kind
            // it received. For example, svgaUrl "" gives url = imageUrl and showSvga = false.
            if (type == MallDressType.DRESS_HEAD_WEAR) {
                val svgaUrl = currentUsedItem?.svgaUrl
                val svgaEmpty = svgaUrl.isNullOrEmpty()
                val showSvga = !svgaEmpty
                val backgroundImg = currentUsedItem?.imageUrl
                val url = if (svgaEmpty) backgroundImg else svgaUrl

                HeadWearUiModel(80, HeadWearUIModel(currentUsedItem?.customize, url, showSvga))
            } else {
                // Other types show a still picture. A null imageUrl uses the bundled placeholder,
                // and 80.scaledDp.value passes the scaled size as a plain float.
                val painter = if (imageUrl == null) {
                    painterResource(id = R.drawable.ic_backpack_current_placeholder)
                } else {
                    org.slf4j.helpers.H(
                        imageUrl,
                        80.scaledDp.value,
                        80.scaledDp.value,
                        0,
                        null)
                }
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(80.scaledDp)
                )
            }
            Spacer(modifier = Modifier.height(8.scaledDp))
            Text(
                text = desc,
                modifier = currentComposer.materialize(Modifier.padding(horizontal = 12.scaledDp)),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = TextStyle(color = Color(0x99FFFFFF), fontSize = 12.scaledSp)
            )
        }
        // The divider sits on the card's right edge to separate neighbouring cards. It is drawn
        // after the column, so it lies on top of it.
        GradientDivider(Modifier.align(Alignment.CenterEnd))
        // The selection highlight is drawn last, so it overlays the bottom of the card's content.
        if (selected) {
            Image(
                painter = painterResource(id = R.drawable.bg_backpack_tab_selected),
                contentDescription = null,
                modifier = Modifier
                    .height(46.scaledDp)
                    .padding(end = 1.scaledDp)
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

/**
 * Left-aligned header row with an icon and a bold "current use" label, placed above the backpack
 * tabs.
 */
@Composable
fun CurrentUsedBadge() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.scaledDp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = R.drawable.ic_backpack_current_used),
            contentDescription = null,
            modifier = Modifier.size(26.scaledDp)
        )
        Text(
            text = stringResource(id = R.string.backpack_current_use),
            modifier = currentComposer.materialize(Modifier.padding(start = 6.scaledDp)),
            maxLines = 1,
            style = TextStyle(
                color = Color.White,
                fontSize = 16.scaledSp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Grid cell for one shop or backpack item: background, picture and name. The bottom label shows
 * remaining days for backpack items and price per period otherwise, plus an owned badge where it
 * applies. A preview icon appears at the top right for types outside the avatar set. A null bean
 * shows the name "Unknown".
 */
@Composable
fun DressItemCard(
    bean: DressItemBean?,
    onClick: () -> Unit,
) {
    // The remembered value is the bean's isSelected state object itself, so toggling it elsewhere
    // redraws the border. remember is keyed on the bean, so a new bean brings its own state
    // object.
    @Suppress("UNCHECKED_CAST")
    val selectedState = remember(bean) { bean?.isSelected as MutableState<Boolean>? }

    // The border appears only when the item is selected, and always in preview, so the layout can
    // be checked.
    val border = if (selectedState?.value == true || LocalInspectionMode.current) {
        Modifier.border(
            width = 1.5.scaledDp,
            brush = Brush.horizontalGradient(listOf(Color(0xFFFFED0A), Color(0xFF72FF00))),
            shape = RoundedCornerShape(12.scaledDp)
        )
    } else {
        Modifier
    }
    val pic = bean?.pic
    val name = bean?.name ?: "Unknown"
    // The outer padding makes the gap between grid cells, then the box is fixed at 113 by 150. The
    // 0.5 inner padding keeps the content just inside the border, which is added last through
    // then(border).
    Box(
        modifier = (Modifier
                .padding(horizontal = 2.scaledDp, vertical = 5.scaledDp)
                .width(113.scaledDp)
                .height(150.scaledDp)
                .padding(0.5.scaledDp)).m { onClick() }.then(border),
        contentAlignment = Alignment.TopCenter
    ) {
        // Inside the 0.5 padding the box is 113 - 1 = 112 wide and 150 - 1 = 149 high. The 109 by
        // 146 background therefore leaves 1.5 on each side, matching the border width.
        Image(
            painter = painterResource(id = R.drawable.bg_mall_item),
            contentDescription = name,
            modifier = Modifier
                .align(Alignment.Center)
                .width(109.scaledDp)
                .height(146.scaledDp)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.scaledDp))
            Image(
                painter = org.slf4j.helpers.H(
                    pic,
                    80.scaledDp.value,
                    80.scaledDp.value,
                    0,
                    R.mipmap.ic_home_data_place_holder),
                contentDescription = name,
                modifier = Modifier.size(76.scaledDp)
            )
            Spacer(modifier = Modifier.height(5.scaledDp))
            AppText(
                text = name,
                modifier = Modifier.padding(horizontal = 12.scaledDp),
                color = Color(0xFFEFD1FF),
                fontSize = 10.scaledSp
            )
        }
        // Backpack items get the day count with the check icon, and all other items get the price
        // label. For example, goldPrice 100 and effectiveTime 7 give "100 /7 " as the format
        // argument.
        if (bean != null && bean.isBackpack) {
            MallTabInfo(
                selectedState,
                stringResource(
                    R.string.tv_car_dealine_time,
                    bean.daysRemaining.toString()
                )
            )
        } else {
            GoldBalanceLabel(
                stringResource(
                    R.string.tv_car_dealine_time,
                    "${bean?.goldPrice} /${bean?.effectiveTime ?: 0} "
                )
            )
            // The owned badge is only shown for shop items. It is aligned to the right centre,
            // with top padding to clear the picture.
            if (bean != null && bean.have()) {
                AppText(
                    text = stringResource(R.string.already_owned),
                    fontSize = 10.scaledSp,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(top = 12.scaledDp, end = 10.scaledDp)
                        .background(
                            Color(0x4D000000),
                            shape = RoundedCornerShape(8.scaledDp)
                        )
                        .widthIn(max = 45.scaledDp)
                        .padding(horizontal = 6.scaledDp, vertical = 2.scaledDp)
                )
            }
        }

        // The preview icon is shown for a null bean or a non-avatar type. Its click does nothing
        // while the bean is null.
        if (bean == null || !bean.isAvatarDressType()) {
            val context = LocalContext.current
            Image(
                painter = painterResource(id = R.drawable.ic_medal_item_preview),
                contentDescription = "medal preview",
                modifier = (Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.scaledDp)
                        .size(32.scaledDp)).m {
                    bean?.let {
                        DressPreviewClickListener(16, context, it).invoke()
                    }
                }
            )
        }
    }
}

/**
 * Same layout as MallTabInfo, but with a wallet icon, a 2dp gap and no selection state. It aligns
 * itself to the bottom of the enclosing Box.
 */
@Composable
fun BoxScope.GoldBalanceLabel(text: String) {
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 6.scaledDp)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 8.scaledDp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = R.mipmap.ic_wallet_gold),
            contentDescription = null,
            modifier = Modifier.size(16.scaledDp)
        )
        Spacer(modifier = Modifier.width(2.scaledDp))
        GradientText(
            text = text,
            modifier = currentComposer.materialize(Modifier),
            fontSize = 11.scaledSp,
            maxLines = 1,
            brush = Brush.horizontalGradient(listOf(Color(0xFFFFC700), Color(0xFFFFFE00), Color(0xFFF7F600)))
        )
    }
}

/**
 * Bottom bar for a shop item, with a price per period, a gift button and a buy-or-renew button.
 * Like DressExpiryBanner, it is hidden while the item is null unless in preview, and each button
 * passes the current item to its callback.
 */
@Composable
fun DressPriceRow(
    itemState: State<DressItemBean?>?,
    onClickPresent: (DressItemBean?) -> Unit,
    onClickBuy: (DressItemBean?) -> Unit
) {
    val item = itemState?.value
    if (item == null && !LocalInspectionMode.current) {
        return
    }
    val shapeModifier = Modifier
        .fillMaxWidth()
        .height(64.scaledDp)
    val brush = Brush.horizontalGradient(listOf(Color(0xFFBD82FF), Color(0xFFFFFFFF), Color(0xFF97D6FF)))
    Row(
        modifier = shapeModifier
            .background(
                brush = brush,
                shape = RoundedCornerShape(topStart = 12.scaledDp, topEnd = 12.scaledDp)
            )
            .clip(RoundedCornerShape(topStart = 12.scaledDp, topEnd = 12.scaledDp))
            .padding(horizontal = 16.scaledDp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.mipmap.ic_coin),
            contentDescription = null,
            modifier = Modifier.size(21.scaledDp)
        )
        Spacer(modifier = Modifier.width(6.scaledDp))
        // With goldPrice 100 and effectiveTime 7 this builds "100/7". A null effectiveTime shows
        // as 0.
        val money = "${item?.goldPrice}/${item?.effectiveTime ?: 0}"
        AppText(
            modifier = Modifier.weight(1.0f),
            text = stringResource(id = R.string.tv_car_dealine_time, money),
            fontSize = 16.scaledSp,
            color = Color(0xFFFF8900),
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.width(6.scaledDp))
        SecondaryButton(
            modifier = Modifier
                .width(90.scaledDp)
                .height(34.scaledDp),
            textColor = Color.Blue,
            text = stringResource(R.string.send_to_ta),
            fontSize = 14.scaledSp,
            onClick = { onClickPresent(item) }
        )
        Spacer(modifier = Modifier.width(6.scaledDp))
        // Owned items show the renewal label, but both labels call the same onClickBuy callback,
        // so the caller must tell buying and renewing apart.
        val buyText = if (item != null && item.have()) R.string.txt_renewal_fee else R.string.txt_buy
        PrimaryButton(
            modifier = Modifier
                .width(90.scaledDp)
                .height(34.scaledDp),
            text = stringResource(buyText),
            fontSize = 14.scaledSp,
            fontWeight = FontWeight.Normal,
            onClick = { onClickBuy(item) }
        )
    }
}

/**
 * Same pager pairing as BackpackTab, built from MallTabButton. The row scrolls to follow the
 * current page, and a tapped tab animates the pager to its index.
 */
@Composable
fun MallTab(list: List<BackpackTabBean>, pagerState: PagerState) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(pagerState.currentPage) {
        listState.animateScrollToItem(pagerState.currentPage)
    }
    LazyRow(
        state = listState,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(list.size) { index ->
            MallTabButton(list[index], pagerState.currentPage == index) {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }
}

/**
 * Compact tab, 40 high and as wide as its content. When selected it draws a highlight, enlarges
 * the icon from 24 to 30 and shows full white text instead of 70% white. A null tab or type falls
 * back to the none-name string and a default icon.
 */
@Composable
fun MallTabButton(
    tab: BackpackTabBean?,
    selected: Boolean,
    onClick: () -> Unit
) {
    val type = tab?.type
    val title = stringResource(id = type?.getStringRes() ?: R.string.backpack_tab_name_none)
    val iconPainter = painterResource(id = type?.iconRes ?: R.drawable.ic_mall_tab_app_theme)

    Box(
        modifier = (Modifier
                .height(40.scaledDp)
                .wrapContentWidth()).m { onClick() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        if (selected) {
            // matchParentSize makes the highlight the same size as the Box after the Row is
            // measured, so it covers the button without widening it.
            Image(
                painter = painterResource(id = R.drawable.bg_backpack_tab_selected),
                contentDescription = null,
                modifier = Modifier
                    .height(46.scaledDp)
                    .matchParentSize()
                    .padding(end = 1.scaledDp)
                    .align(Alignment.BottomStart),
                contentScale = ContentScale.FillBounds
            )
        }
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = 8.scaledDp, start = 12.scaledDp, end = 12.scaledDp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Image(
                iconPainter,
                contentDescription = title,
                modifier = Modifier.size(if (selected) 30.scaledDp else 24.scaledDp)
            )
            Spacer(modifier = Modifier.width(8.scaledDp))
            Text(
                text = title,
                modifier = Modifier.wrapContentWidth(),
                color = if (selected) Color.White else Color(0xB3FFFFFF),
                fontSize = 16.scaledSp,
                maxLines = 1
            )
        }
    }
}

/**
 * Returns true when the item's syviNexType, mapped through MallDressType.fromSyviNexType, is one
 * of the five listed types. The list is rebuilt on every call. DressItemCard uses the result to
 * hide the preview icon for these types.
 */
fun DressItemBean.isAvatarDressType(): Boolean {
    val avatarTypes = listOf(
        MallDressType.DRESS_HEAD_WEAR,
        MallDressType.MALL_MIC_WAVE,
        MallDressType.MALL_MIC_SEAT,
        MallDressType.DRESS_BUBBLE,
        MallDressType.MALL_SIGN_BG,
    )
    return avatarTypes.contains(MallDressType.fromSyviNexType(syviNexType))
}
