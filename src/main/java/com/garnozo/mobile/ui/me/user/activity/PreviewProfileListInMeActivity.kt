/*
 * The schedule list a profile opens (its own, PREVIEW_TYPE_MY): the live-event highlights of the
 * "uid" extra, paged from the highlight list the profile's schedule section reads
 * (LiveEventsHighlightViewModel), one CommonHighlights entry each, under a title bar with a back
 * arrow; when the first page comes back empty the empty text is shown instead.
 * ProfileListScreen is that title bar and body, shared by the profile's other list screens.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.compose.collectAsLazyPagingItems
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.viewmodels.LiveEventsHighlightViewModel
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_core.rxnet.RxNet
import paging.PagingLazyColumn

open class PreviewProfileListInMeActivity : ComponentActivity() {

    companion object {
        const val PREVIEW_TYPE_MY = 1
    }

    private val viewModel: LiveEventsHighlightViewModel by viewModels {
        viewModelFactory {
            initializer {
                LiveEventsHighlightViewModel(EventsCenterRepository(RxNet.create(ServerApi::class.java)))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.userId = intent.getLongExtra("uid", 0L)
        setContent {
            // One pager for the screen's life; a new flow would load from page 1 again.
            val flow = remember { viewModel.liveEventsHighlightListFlow(null) }
            val items = flow.collectAsLazyPagingItems()
            ProfileListScreen(stringResource(R.string.preview_profile_list_title), ::finish) {
                PagingLazyColumn(
                    items,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    emptyContent = { ProfileListEmpty() }
                ) {
                    items(items.itemCount) { index -> items[index]?.let { CommonHighlights(it) } }
                }
            }
        }
    }
}

@Composable
internal fun ProfileListScreen(title: String, onBack: () -> Unit, body: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(R.drawable.arrow_left_black),
                "back",
                Modifier.padding(horizontal = 12.dp).size(24.dp).clickable(onClick = onBack)
            )
            Text(title, color = Color.Black, fontSize = 17.sp)
        }
        body()
    }
}

@Composable
internal fun ProfileListEmpty() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.empty), color = Color.Gray, fontSize = 14.sp)
    }
}
