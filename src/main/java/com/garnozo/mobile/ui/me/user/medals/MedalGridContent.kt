/*
 * Fills a lazy grid with spanCount medal cells, keyed by MedalGridKeyFunction kind 0 and drawn by
 * MedalPagerContent case 0. items must hold at least spanCount entries, or indexing throws.
 */
package com.garnozo.mobile.ui.me.user.medals

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambda
import com.pelridor.xchat_core.room.bean.MedalItemBean

class MedalGridContent(
    private val spanCount: Int,
    private val items: List<MedalItemBean>
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(grid: LazyGridScope) {
        grid.items(
            count = spanCount,
            key = MedalGridKeyFunction(items, 0) as (Int) -> Any,
            itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-1788229222, true, MedalPagerContent(items, 0))
        )
    }
}
