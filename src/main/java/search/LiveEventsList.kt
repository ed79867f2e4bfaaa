/*
 * The search screen's result list: the rooms the server found for the keyword, one row each (avatar,
 * room title, owner's nick and id); a tap hands the HomeRoom to onItemClick. Nothing shows until the first
 * answer; an empty answer shows the no-data text.
 */
package search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.HomeRoom
import dimens.scaledDp
import dimens.scaledSp

@Composable
fun LiveEventsList(rooms: State<List<HomeRoom>?>, onItemClick: (Any?) -> Unit) {
    val list = rooms.value ?: return
    if (list.isEmpty()) {
        Text(
            text = stringResource(R.string.search_no_data), color = Color(0xFF999999), fontSize = 14.scaledSp,
            textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(top = 40.scaledDp)
        )
        return
    }
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(list) { room ->
            SearchRoomRow(null, room.avatar, room.title, "${room.nick.orEmpty()}  ID:${room.erbanNo}") {
                onItemClick(room)
            }
        }
    }
}
