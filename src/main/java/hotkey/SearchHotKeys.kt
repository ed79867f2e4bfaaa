/*
 * The search screen's hot-word block: a "hot key" title over the server's hot keywords as tags; tapping
 * one searches for it. Shows nothing while the list is null.
 */
package hotkey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.search.SearchViewModel
import dimens.scaledDp
import dimens.scaledSp
import search.SearchTags

@Composable
fun SearchHotKeys(viewModel: SearchViewModel, keyWordState: State<List<String>?>) {
    val keys = keyWordState.value ?: return
    Column {
        Text(
            text = stringResource(R.string.search_hot_key),
            color = Color(0xFF333333),
            fontSize = 15.scaledSp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 12.scaledDp)
        )
        Spacer(modifier = Modifier.height(12.scaledDp))
        SearchTags(tags = keys) { viewModel.search(it) }
    }
}
