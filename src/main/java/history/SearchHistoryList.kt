/*
 * The search screen's history block: the saved keywords (SearchViewModel.suggestions, newest list the
 * history store returned) as tags; tapping one searches for it again.
 */
package history

import androidx.compose.runtime.Composable
import com.garnozo.mobile.ui.search.SearchViewModel
import search.SearchTags

@Composable
fun SearchHistoryList(viewModel: SearchViewModel) {
    SearchTags(tags = viewModel.suggestions.toList()) { viewModel.search(it) }
}
