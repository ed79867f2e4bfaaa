/*
 * Keyword tags shared by the search screen's history and hot-word blocks: a wrapping row of rounded tags,
 * each filled with a vertical gradient from one of SearchViewModel.presetPairs (a pair re-drawn while its
 * first colour equals the previous tag's), and a tap hands the tag's text to onClick.
 */
package search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.garnozo.mobile.ui.search.SearchViewModel
import dimens.scaledDp
import dimens.scaledSp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchTags(tags: List<String>, onClick: (String) -> Unit) {
    // One colour pair per tag, kept while the tag list stays the same.
    val colours = remember(tags) {
        val pairs = SearchViewModel.presetPairs
        var lastFirst = 0
        tags.map {
            var pair = pairs.random()
            while (pair.first == lastFirst && pairs.size > 1) pair = pairs.random()
            lastFirst = pair.first
            pair
        }
    }
    FlowRow(
        modifier = Modifier.padding(horizontal = 12.scaledDp),
        horizontalArrangement = Arrangement.spacedBy(8.scaledDp),
        verticalArrangement = Arrangement.spacedBy(8.scaledDp)
    ) {
        tags.forEachIndexed { index, tag ->
            val (top, bottom) = colours[index]
            Text(
                text = tag,
                color = Color.White,
                fontSize = 13.scaledSp,
                maxLines = 1,
                modifier = Modifier
                    .clip(RoundedCornerShape(14.scaledDp))
                    .background(Brush.verticalGradient(listOf(Color(top), Color(bottom))))
                    .clickable { onClick(tag) }
                    .padding(horizontal = 12.scaledDp, vertical = 5.scaledDp)
            )
        }
    }
}
