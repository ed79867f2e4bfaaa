/*
 * The event search screen's content, called as BannerUtils.EventSearchScreen (an extension on the
 * banner.BannerUtils object): a top row with a back arrow (onBack), a keyword field and a search
 * icon; the icon (or the keyboard's search key) hands the keyword to a LiveEventSearchHandler of
 * type 1 (field, view model and history updated). With no keyword yet the stored history is listed
 * and a tap on an entry searches it; otherwise the paged results are drawn as events-center cards
 * sharing one clock that ticks each second, a card's action button reports its event to onReserve
 * and a tap on the card to onItemClick.
 */
package banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.live_events.events_center.EventItem
import com.garnozo.mobile.ui.live_events.search.LiveEventSearchHandler
import com.garnozo.mobile.ui.live_events.viewmodel.EventsSearchViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.delay
import paging.PagingLazyColumn

@Composable
fun BannerUtils.EventSearchScreen(
    viewModel: EventsSearchViewModel,
    lazyPagingItems: LazyPagingItems<LiveEventsBean>,
    onReserve: (LiveEventsBean?) -> Unit,
    onItemClick: (LiveEventsBean?) -> Unit,
    onBack: () -> Unit
) {
    val keyword = remember { mutableStateOf("") }
    val search = remember(viewModel) { LiveEventSearchHandler(1, keyword, viewModel) }
    val searchKey by viewModel.searchKey.collectAsState()
    val clock = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            clock.longValue = System.currentTimeMillis()
        }
    }
    val listState = rememberLazyListState()
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.arrow_left_black),
                contentDescription = "back",
                modifier = Modifier.size(24.dp).clickable(onClick = onBack)
            )
            Spacer(modifier = Modifier.width(8.dp))
            OutlinedTextField(
                value = keyword.value,
                onValueChange = { keyword.value = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search(keyword.value) })
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = painterResource(R.drawable.ic_events_search),
                contentDescription = "search",
                modifier = Modifier.size(30.dp).clickable { search(keyword.value) }
            )
        }
        if (searchKey.isEmpty()) {
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
                items(viewModel.suggestions) { word ->
                    Text(
                        text = word,
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        modifier = Modifier.fillMaxWidth().clickable { search(word) }.padding(vertical = 10.dp)
                    )
                }
            }
        } else {
            PagingLazyColumn(
                lazyPagingItems = lazyPagingItems,
                listState = listState,
                contentPadding = PaddingValues(16.dp),
                emptyContent = { },
                content = {
                    items(lazyPagingItems.itemCount) { index ->
                        EventItem(lazyPagingItems[index], clock, listState, onReserve, onItemClick)
                    }
                })
        }
    }
}
