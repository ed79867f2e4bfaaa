/*
 * The search screen's ranking block: two tabs, the current ranking (SearchViewModel.rankNow) and last
 * week's (rankLastWeek), over the selected list's rows (place, avatar, nick, score). A tap hands the
 * SearchRankInfo to onItemClick. Plain rows, as the block sits inside the screen's scrolling column.
 */
package ranking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.search.SearchViewModel
import dimens.scaledDp
import dimens.scaledSp
import search.SearchRoomRow

@Composable
fun SearchPager(viewModel: SearchViewModel, onItemClick: (Any?) -> Unit) {
    var page by remember { mutableIntStateOf(0) }
    Column {
        Row(modifier = Modifier.padding(horizontal = 12.scaledDp)) {
            listOf(R.string.search_rank_now, R.string.search_rank_last_week).forEachIndexed { index, title ->
                Text(
                    text = stringResource(title),
                    color = if (index == page) Color(0xFF333333) else Color(0xFF999999),
                    fontSize = 15.scaledSp,
                    fontWeight = if (index == page) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.clickable { page = index }
                )
                Spacer(modifier = Modifier.width(20.scaledDp))
            }
        }
        Spacer(modifier = Modifier.height(8.scaledDp))
        val list = if (page == 0) viewModel.rankNow else viewModel.rankLastWeek
        list.forEachIndexed { index, info ->
            SearchRoomRow(index + 1, info.avatar, info.nick, info.score?.toString()) { onItemClick(info) }
        }
    }
}
