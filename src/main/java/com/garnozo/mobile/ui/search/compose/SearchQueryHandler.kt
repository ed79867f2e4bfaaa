/*
 * Sends a typed keyword to the view model's search, with the source code deciding whether that
 * happens and whether a null view model is allowed.
 */
package com.garnozo.mobile.ui.search.compose

import com.garnozo.mobile.ui.search.SearchViewModel

class SearchQueryHandler(
    private val viewModel: SearchViewModel?,
    private val source: Int
) : (String) -> Unit {

    override fun invoke(keyword: String) {
        when (source) {
            // Source 1 reacts only to blank input, resetting the search with an empty keyword.
            1 -> {
                // a cleared query resets the search
                if (keyword.isBlank()) {
                    this.viewModel?.search("")
                }
            }

            // Source 0 requires a view model; if it is null, the call throws.
            0 -> this.viewModel!!.search(keyword)
            else -> this.viewModel?.search(keyword)
        }
    }
}
