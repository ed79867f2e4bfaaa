/*
 * Builds the Compose screen of a dress-up mall. MallDressPager shows a loading view until the tab
 * list arrives, then stacks a preview box, a tab row and a horizontal pager with one page per
 * MallDressType. The first time a page is selected it gets its own MallViewModel, keyed by the tab
 * name. That view model feeds a three-column paging grid, a filter row and a purchase dialog.
 * DressItemPreview reads the shared MallViewModel.pendingDress state and picks a layout from the
 * item's syviNexType, falling back to the logged-in user's head wear.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Brush
import androidx.compose.runtime.currentComposer
import app.compose.controls.m
import kotlin.math.roundToInt
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayGoodsActivity
import store.syvinex.DressItemMapper
import widget.LoadingContent
import widget.LoadingHint
import app.mall.backpack.BackpackTabBean
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import com.pelridor.xchat_core.user.bean.DressItemBean
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import grid.PagingGrid
import ui.theme.AppColors

// Sizes are designed for a 375dp wide screen and scaled to the current screen width.

@Composable
fun HeadWearUiModel(size: Int, model: HeadWearUIModel) {
    // No logged-in user is available in the layout preview
    val info: UserInfo? = if (LocalInspectionMode.current) {
        null
    } else {
        CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
    }
    // With no user, as in the preview, the avatar falls back to an empty string instead of null.
    val avatar = info?.avatar ?: ""
    // Remembered without a key, so the state keeps the avatar read on first composition; later
    // recompositions with a changed cached user do not replace it.
    val avatarState = remember { mutableStateOf(avatar) }
    // The avatar is sized from two thirds of the frame, leaving room around it for the head wear
    // drawn on top.
    val innerSize = (0.66f * size).roundToInt()
    // Example: on a 360dp wide screen with size 94, the frame is 360 * 94 / 375 = 90.24dp.
    Box(
        modifier = Modifier.size((LocalConfiguration.current.screenWidthDp * size.toFloat() / 375f).dp),
        contentAlignment = Alignment.Center
    ) {
        // Drawn before the AndroidView, so in this Box the avatar sits underneath the head wear.
        Image(
            painter = org.slf4j.helpers.H(
                avatarState.value,
                LocalConfiguration.current.screenWidthDp * 80f / 375f,
                LocalConfiguration.current.screenWidthDp * 80f / 375f,
                0,
                R.drawable.ic_gift_avatar_default
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size((LocalConfiguration.current.screenWidthDp * innerSize.toFloat() / 375f).dp)
                .clip(CircleShape)
                .border(
                    (LocalConfiguration.current.screenWidthDp * 1f / 375f).dp,
                    Color.White,
                    CircleShape
                )
        )
        // The factory runs once per view; update runs again on recomposition, so a new model
        // reaches the existing HeadWearView instead of creating a new one.
        AndroidView(
            factory = { context -> HeadWearViewBinder(model, 0).invoke(context) as UserHeadWearView },
            modifier = Modifier.fillMaxSize(),
            update = { view -> HeadWearViewBinder(model, 1).invoke(view) }
        )
    }
}

/**
 * A null list means the tabs are still loading. An empty list is not treated as loading; the pager
 * is then built with zero pages.
 */
@Composable
fun MallDressPager(listState: State<List<BackpackTabBean>?>) {
    val tabs = listState.value
    if (tabs == null) {
        LoadingContent()
        return
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page count lambda reads tabs, so the count follows the list passed in this
        // composition.
        val pagerState = rememberPagerState { tabs.size }
        Spacer(Modifier.height((LocalConfiguration.current.screenWidthDp * 12f / 375f).dp))
        DressItemPreview()
        Spacer(Modifier.height((LocalConfiguration.current.screenWidthDp * 20f / 375f).dp))
        MallTab(tabs, pagerState)
        // beyondViewportPageCount equal to the tab count keeps every page composed, so each page's
        // remembered loaded flag and view model survive swiping away. Keying pages by tab name
        // ties that state to the tab rather than to its position.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = tabs.size,
            key = { index -> tabs[index].type?.name ?: index }
        ) { page ->
            MallTabContent(tabs[page].type ?: MallDressType.DRESS_HEAD_WEAR, pagerState.currentPage == page)
        }
    }
}

@Composable
fun MallTabContent(tab: MallDressType, isSelected: Boolean) {
    // A tab is loaded the first time it is selected and stays loaded afterwards
    val loaded = remember { mutableStateOf(false) }
    // Because the pager composes every page, this guard stops unvisited, unselected pages from
    // creating a view model or starting paging; they only show the loading text.
    if (!isSelected && !loaded.value) {
        LoadingHint(stringResource(R.string.loading_data))
        return
    }
    // Set before the content is built, so later deselection skips the guard above and keeps the
    // loaded grid.
    loaded.value = true
    // The key gives each tab its own MallViewModel in the same owner; without it all tabs would
    // share one instance and overwrite each other's selectedType.
    val mallViewModel: MallViewModel = viewModel(key = tab.name)
    // Assigned on every composition, before pagingFlow is read.
    mallViewModel.selectedType = tab
    val lazyItems = mallViewModel.pagingFlow.collectAsLazyPagingItems()
    Column(modifier = Modifier) {
        Spacer(Modifier.height((LocalConfiguration.current.screenWidthDp * 20f / 375f).dp))
        // MallFilterRow keeps its own highlight state and only reports the chosen filter here; the
        // view model receives it through selectFilter.
        MallFilterRow(
            mallViewModel.filterState,
            onFilterSelected = { filter -> mallViewModel.selectFilter(filter) }
        )
        Spacer(Modifier.height((LocalConfiguration.current.screenWidthDp * 9f / 375f).dp))
        // The grid and the dialog share this Box; the dialog is declared last, so it is drawn over
        // the grid.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The cells are the mall kind of RefreshGridContent (a tap picks the item); while a page
            // loads, the footer shows a loading view.
            PagingGrid(
                columns = 3,
                items = lazyItems,
                contentPadding = PaddingValues(
                    horizontal = (LocalConfiguration.current.screenWidthDp * 12f / 375f).dp
                ),
                emptyContent = { LoadingContent() },
                content = RefreshGridContent(lazyItems, mallViewModel, 1)
            )
            // The same context is captured for both the toast and buy.
            val context = LocalContext.current
            DressBuyDialog(
                mallViewModel.selectedItem,
                { message: String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() },
                { _: DressItemBean -> mallViewModel.buy(context) }
            )
        }
    }
}

/**
 * The mall's buy bar for the picked item, drawn by DressPriceRow: its buy button passes the item to
 * onBuy; its gift button ("send to TA") opens the give-away screen with the item and its dress-up
 * type. The tree has no text for either button to report through onMessage.
 */
@Composable
fun DressBuyDialog(
    itemState: MutableState<DressItemBean?>,
    onMessage: (String) -> Unit,
    onBuy: (DressItemBean) -> Unit
) {
    val context = LocalContext.current
    DressPriceRow(itemState, { bean ->
        // A null bean does nothing. Otherwise the item is converted to store item data and sent,
        // together with its dress-up type, as extras to the give-away screen.
        if (bean != null) {
            val syviNexType = bean.syviNexType
            val itemData = DressItemMapper.toStoreItem(bean)
            val intent = Intent(context, GiveAwayGoodsActivity::class.java)
            intent.putExtra("DRESS_UP_INFO", itemData)
            intent.putExtra("DRESS_TYPE", syviNexType)
            context.startActivity(intent)
        }
    }, { item -> item?.let(onBuy) })
}

/**
 * initialFilter is read only on first composition, because remember has no key.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MallFilterRow(
    filterState: MutableState<List<MallFilterEnum>?>,
    initialFilter: MallFilterEnum? = MallFilterEnum.ALL,
    onFilterSelected: (MallFilterEnum) -> Unit
) {
    val selectedFilter = remember { mutableStateOf(initialFilter ?: MallFilterEnum.ALL) }
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 10f / 375f).dp),
        verticalArrangement = Arrangement.Center
    ) {
        // One chip per enum constant, in declaration order. A click first moves the local
        // highlight, then notifies the caller.
        MallFilterEnum.values().forEach { item ->
            MallFilterChip(item, selectedFilter.value == item) {
                selectedFilter.value = item
                onFilterSelected(item)
            }
        }
    }
}

@Composable
fun MallFilterChip(item: MallFilterEnum, selected: Boolean, onClick: () -> Unit) {
    // The selected chip gets a gradient of the two grey theme colours; the others get a fixed
    // opaque colour. Both use the same scaled 15-unit corner radius.
    val backgroundModifier = if (selected) {
        Modifier.background(
            Brush.linearGradient(listOf(Color(AppColors.grey1.toULong()), Color(AppColors.grey2.toULong()))),
            RoundedCornerShape((LocalConfiguration.current.screenWidthDp * 15f / 375f).dp)
        )
    } else {
        Modifier.background(
            Color(0xFF381A70),
            RoundedCornerShape((LocalConfiguration.current.screenWidthDp * 15f / 375f).dp)
        )
    }
    // Resolved in composition, so the label follows the current locale.
    val text = stringResource(item.stringRes)
    val sizedModifier = Modifier
        .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 6f / 375f).dp)
        .height((LocalConfiguration.current.screenWidthDp * 26f / 375f).dp)
    // Keyed on onClick, so the same wrapper instance is reused until the caller passes a different
    // lambda.
    val clickAction = remember(onClick) { { onClick() } }
    val chipModifier = sizedModifier.m(clickAction).then(backgroundModifier)
    // Inner 16-unit padding with centring keeps the label in the middle of the 26-unit-high chip.
    // includeFontPadding = false removes the extra space above and below the glyphs, so vertical
    // centring matches the visible text.
    Text(
        text = text,
        modifier = currentComposer.materialize(
            chipModifier
                .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 16f / 375f).dp)
                .wrapContentSize(Alignment.Center)
        ),
        color = Color.White,
        fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(12),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}

/**
 * Layers are declared in order: an optional full-size picUrl frame, an optional vggUrl layer, then
 * the circular avatar last and on top. A null or empty picUrl or vggUrl skips its layer.
 */
@Composable
fun DressPreviewImage(size: Int, avatarUrl: String?, picUrl: String? = null, vggUrl: String? = null) {
    val innerSize = (0.66f * size).roundToInt()
    Box(
        modifier = Modifier.size((LocalConfiguration.current.screenWidthDp * size.toFloat() / 375f).dp),
        contentAlignment = Alignment.Center
    ) {
        if (!picUrl.isNullOrEmpty()) {
            Image(
                painter = org.slf4j.helpers.H(
                    picUrl,
                    LocalConfiguration.current.screenWidthDp * 80f / 375f,
                    LocalConfiguration.current.screenWidthDp * 80f / 375f,
                    0,
                    null
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).fillMaxSize()
            )
        }
        if (!vggUrl.isNullOrEmpty()) {
            // vggUrl is wrapped in a new CustomizeSvgaBean because the call below takes a bean
            // rather than a URL.
            val bean = CustomizeSvgaBean()
            bean.vggUrl = vggUrl
            kotlin.reflect.w_2.CustomSvgaAnimation(Modifier.fillMaxSize(), bean)
        }
        // The avatar image is always added, even when avatarUrl is null, as in the mic seat
        // preview.
        Image(
            painter = org.slf4j.helpers.H(
                avatarUrl,
                LocalConfiguration.current.screenWidthDp * 80f / 375f,
                LocalConfiguration.current.screenWidthDp * 80f / 375f,
                0,
                null
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size((LocalConfiguration.current.screenWidthDp * innerSize.toFloat() / 375f).dp)
                .clip(CircleShape)
        )
    }
}

@Composable
fun DressItemPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height((LocalConfiguration.current.screenWidthDp * 94f / 375f).dp),
        contentAlignment = Alignment.Center
    ) {
        // Read as Compose state, so this box recomposes whenever pendingDress is set elsewhere.
        val value: DressItemBean? = MallViewModel.pendingDress.value
        val type = value?.syviNexType
        // Each branch compares syviNexType with one MallDressType's type. A null item or an
        // unmatched type falls to the last branch.
        when {
            value != null && type == MallDressType.DRESS_HEAD_WEAR.type -> {
                HeadWearUiModel(94, HeadWearUIModel.init(value))
            }
            value != null && type == MallDressType.DRESS_BUBBLE.type -> {
                Image(
                    painter = org.slf4j.helpers.H(
                        value.picUrl,
                        LocalConfiguration.current.screenWidthDp * 80f / 375f,
                        LocalConfiguration.current.screenWidthDp * 80f / 375f,
                        0,
                        null
                    ),
                    contentDescription = null,
                    modifier = Modifier.size((LocalConfiguration.current.screenWidthDp * 94f / 375f).dp)
                )
            }
            // Sign backgrounds are wider than tall: on a 375dp screen the image is 256 by 54dp,
            // centred in a 256 by 94dp box.
            value != null && type == MallDressType.MALL_SIGN_BG.type -> {
                val picUrl = value.picUrl
                Box(
                    modifier = Modifier
                        .width((LocalConfiguration.current.screenWidthDp * 256f / 375f).dp)
                        .height((LocalConfiguration.current.screenWidthDp * 94f / 375f).dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = org.slf4j.helpers.H(
                            picUrl,
                            LocalConfiguration.current.screenWidthDp * 256f / 375f,
                            LocalConfiguration.current.screenWidthDp * 54f / 375f,
                            0,
                            null
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .width((LocalConfiguration.current.screenWidthDp * 256f / 375f).dp)
                            .height((LocalConfiguration.current.screenWidthDp * 54f / 375f).dp)
                    )
                }
            }
            value != null && type == MallDressType.MALL_MIC_SEAT.type -> {
                // Mic seat: only the frame from picUrl; no avatar URL is passed.
                DressPreviewImage(80, null, value.picUrl)
            }
            value != null && type == MallDressType.MALL_MIC_WAVE.type -> {
                val info: UserInfo? = if (LocalInspectionMode.current) {
                    null
                } else {
                    CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
                }
                val avatar = info?.avatar ?: ""
                // Mic wave: the user's avatar with the item's vggUrl layered underneath.
                DressPreviewImage(94, avatar, vggUrl = value.vggUrl)
            }
            else -> {
                // Nothing selected yet: preview the user's current head wear
                val info: UserInfo? = if (LocalInspectionMode.current) {
                    null
                } else {
                    CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
                }
                // With no logged-in user, as in the preview, the box stays empty.
                if (info != null) {
                    HeadWearUiModel(94, HeadWearUIModel.init(info))
                }
            }
        }
    }
}
