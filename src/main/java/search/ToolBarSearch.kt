/*
 * The search screen's top bar: a back arrow calling onBack and the keyword field. Pressing the keyboard's
 * Done searches the typed keyword; clearing the field resets the search to the empty keyword (both through
 * SearchQueryHandler, sources 0 and 1).
 */
package search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.search.SearchViewModel
import com.garnozo.mobile.ui.search.compose.SearchInputField
import com.garnozo.mobile.ui.search.compose.SearchQueryHandler
import dimens.scaledDp

@Composable
fun ToolBarSearch(viewModel: SearchViewModel, onBack: () -> Unit) {
    val textState = remember { mutableStateOf("") }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.scaledDp)
    ) {
        Image(
            painter = painterResource(R.drawable.arrow_left_black),
            contentDescription = null,
            modifier = Modifier.size(24.scaledDp).clickable(onClick = onBack)
        )
        Spacer(modifier = Modifier.width(8.scaledDp))
        Box(modifier = Modifier.weight(1f)) {
            SearchInputField(
                textState = textState,
                onValueChange = remember(viewModel) { SearchQueryHandler(viewModel, 1) },
                onSearch = remember(viewModel) { SearchQueryHandler(viewModel, 0) }
            )
        }
    }
}
