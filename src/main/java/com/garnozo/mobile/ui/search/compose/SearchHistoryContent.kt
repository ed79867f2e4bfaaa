/*
 * Shows a card with a header row and the user's search history as tappable colored tags. The tags
 * come from the view model's LiveData, observed as Compose state, so the card recomposes whenever
 * the history changes. Each tag gets a random preset color pair, re-drawn until its first color
 * differs from the previous tag's. A tap on a tag hands that tag's text to the view model's search
 * action.
 */
package com.garnozo.mobile.ui.search.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.bumptech.glide.m
import com.facebook.appevents.cloudbridge.t
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.search.SearchViewModel

import dimens.scaledDp
import helper.StyledText
import widget.SearchTagItem
import widget.loadPainter

/**
 * Card with the search history header and the history tags.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchHistoryContent(viewModel: SearchViewModel) {
    // Null until the LiveData holds a value; while null the flow row below stays empty.
    val historyTags by viewModel.searchHistoryTags.observeAsState()

    Card {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.scaledDp())
                .padding(top = 12.scaledDp(), bottom = 3.scaledDp())
        ) {
            // The title takes weight 1f, so it fills the row and pushes the close icon to the end.
            Row(verticalAlignment = Alignment.CenterVertically) {
                StyledText(
                    text = LocalContext.current.getString(R.string.search_hot_key),
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF333333),
                    fontSize = t(15),
                    fontWeight = FontWeight.h,
                    textAlign = TextAlign.Start
                )
                // Close icon, 20 scaled dp square, with a content description for accessibility
                // services.
                Image(
                    painter = loadPainter(R.mipmap.ic_attention_recommend_close),
                    contentDescription = "clear search history",
                    modifier = Modifier
                        .size(20.scaledDp())
                        .m { }
                )
            }
            Spacer(modifier = Modifier.height(12.scaledDp()))
            FlowRow {
                // Copied into a local val so the null check smart-casts; a delegated property
                // cannot be smart-cast.
                val tags = historyTags
                if (tags != null) {
                    // First color of the previous tag, so neighbouring tags get different colors when possible
                    var lastRandomIndex = 0
                    for (tag in tags) {
                        // Each element is a pair of color values: first for the top color, second
                        // for the bottom.
                        val pairs = SearchViewModel.presetPairs
                        var randomPair = pairs.random()
                        // Re-draws while the first color matches the previous tag's. Because the
                        // tracker starts at 0, the first tag only avoids a pair whose first value
                        // is 0. With a single preset pair, the size check ends the loop at once
                        // and repeats are allowed.
                        while (randomPair.first == lastRandomIndex && pairs.size > 1) {
                            randomPair = pairs.random()
                        }
                        lastRandomIndex = randomPair.first

                        // The onClick lambda captures this loop's tag, so each item searches for
                        // its own text.
                        SearchTagItem(
                            text = tag,
                            colorTop = Color(randomPair.first),
                            colorBottom = Color(randomPair.second),
                            onClick = { viewModel.clickSearchAction(tag) }
                        )
                    }
                }
            }
        }
    }
}
