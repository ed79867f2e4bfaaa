/*
 * One page of the room contribution ranking. It makes the page's BelleRioViewModel from the
 * fragment's "roomId" and "type" arguments (0 when absent), scoped to the fragment and handed to
 * fragment.viewModel so the fragment's first resume loads it. Two tabs switch between this period
 * and the last one (update(true) / update(false)); below them each ranked user is a row with the
 * rank, avatar, nick and amount from the view model's uiState. Sizes are design values times
 * screenWidthDp / 375.
 */
package com.garnozo.mobile.room.roomlevel.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coil.compose.rememberAsyncImagePainter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioViewModel

@Composable
fun BelleRioScreen(fragment: BelleRioFragment) {
    val viewModel = remember(fragment) {
        fragment.viewModel ?: ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BelleRioViewModel(
                fragment.arguments?.getLong("roomId") ?: 0L,
                fragment.arguments?.getInt("type") ?: 0,
            ) as T
        })[BelleRioViewModel::class.java].also { fragment.viewModel = it }
    }
    val uiState by viewModel.uiState.collectAsState()
    val scale = LocalConfiguration.current.screenWidthDp / 375f
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFF101216))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = (12 * scale).dp),
            horizontalArrangement = Arrangement.Center
        ) {
            PeriodTab(stringResource(R.string.room_contribution_this_rank), uiState.isNow, scale) { viewModel.update(true) }
            PeriodTab(stringResource(R.string.room_contribution_last_rank), !uiState.isNow, scale) { viewModel.update(false) }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            itemsIndexed(uiState.users) { index, user ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = (16 * scale).dp, vertical = (8 * scale).dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = (index + 1).toString(), color = Color.White, fontSize = (14 * scale).sp,
                        fontWeight = FontWeight.Bold, modifier = Modifier.width((32 * scale).dp))
                    Image(
                        painter = rememberAsyncImagePainter(user.avatar),
                        contentDescription = user.nick,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size((40 * scale).dp).clip(CircleShape)
                    )
                    Text(text = user.nick ?: "", color = Color.White, fontSize = (14 * scale).sp, maxLines = 1,
                        overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f).padding(horizontal = (10 * scale).dp))
                    Text(text = user.totalNum.toLong().toString(), color = Color(0xFFFFE36D), fontSize = (14 * scale).sp)
                }
            }
        }
    }
}

@Composable
private fun PeriodTab(text: String, selected: Boolean, scale: Float, onClick: () -> Unit) {
    Text(
        text = text,
        color = if (selected) Color.White else Color.White.copy(alpha = 0.5f),
        fontSize = (14 * scale).sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier.padding(horizontal = (12 * scale).dp).clickable(onClick = onClick)
    )
}
