/*
 * The room background screen's grid: the view model's paged backgrounds (listPager) two to a row.
 * Each cell shows the picture, the name and, for a priced official background, its price and days
 * (or the free label); the room's current background and the selected one are outlined. Tapping a
 * cell makes it the selected background (updateCurrentBg), which drives the screen's save and buy
 * bars. gridState is the caller's, so its back-to-top button can scroll this grid. The bottom
 * padding keeps the last row clear of those bars. Sizes are design values times screenWidthDp / 375.
 */
package bggrid

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberAsyncImagePainter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.pelridor.xchat_core.bean.RoomCustomBgInfo

@Composable
fun RenderBgGrid(viewModel: RoomCustomBgViewModel?, gridState: LazyGridState) {
    viewModel ?: return
    val scale = LocalConfiguration.current.screenWidthDp / 375f
    val pagingFlow = remember(viewModel) { viewModel.listPager.createPagingFlow() }
    val items = pagingFlow.collectAsLazyPagingItems()
    val selected = viewModel.currentBgState.value
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = gridState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = (10 * scale).dp, end = (10 * scale).dp, bottom = (80 * scale).dp)
    ) {
        items(items.itemCount) { index ->
            val info = items[index] ?: return@items
            BgCell(info, info == selected, scale) { viewModel.updateCurrentBg(info) }
        }
    }
}

@Composable
private fun BgCell(info: RoomCustomBgInfo, isSelected: Boolean, scale: Float, onClick: () -> Unit) {
    val shape = RoundedCornerShape((8 * scale).dp)
    val outline = when {
        isSelected -> Color(0xFF7F3DFF)
        info.isCurrentBg() -> Color(0xFFFF8900)
        else -> Color.Transparent
    }
    Box(
        modifier = Modifier
            .padding((6 * scale).dp)
            .fillMaxWidth()
            .aspectRatio(0.6f)
            .clip(shape)
            .border((2 * scale).dp, outline, shape)
            .clickable(onClick = onClick)
    ) {
        Image(
            painter = rememberAsyncImagePainter(info.getPic()),
            contentDescription = info.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        val label = when {
            info.isFree() -> stringResource(R.string.room_custom_bg_free)
            info.getPrice() > 0 && info.isHave != true -> info.getPriceAndDay()
            else -> info.getCountdownTimes()
        }
        Text(
            text = listOfNotNull(info.name, label.ifEmpty { null }).joinToString("\n"),
            color = Color.White,
            fontSize = (12 * scale).sp,
            modifier = Modifier.align(Alignment.BottomStart).padding((8 * scale).dp)
        )
    }
}
