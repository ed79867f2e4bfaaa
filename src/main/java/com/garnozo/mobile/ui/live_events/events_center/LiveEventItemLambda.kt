/*
 * Renders one row of a paged live-events list for the lazy list item at a given index. The
 * constructor used fixes kind. The one taking a CountdownViewModel sets kind 0 and draws an
 * EventDetailCard. The one taking a MyEventsViewModel sets kind 1 and draws a LiveEventsList
 * entry. Both kinds read the item from the paging items and the current time state from the view
 * model, and pass the list state and both callbacks through.
 */
package com.garnozo.mobile.ui.live_events.events_center

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.garnozo.mobile.ui.live_events.viewmodel.CountdownViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.MyEventsViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import eventlist.LiveEventsList

class LiveEventItemLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    val kind: Int
    val items: LazyPagingItems<LiveEventsBean>
    val listState: LazyListState
    /**
     * Typed as CountdownViewModel for both kinds; for kind 1 it holds a MyEventsViewModel, which
     * that branch casts back.
     */
    val viewModel: CountdownViewModel
    val itemClick: (LiveEventsBean) -> Unit
    val itemAction: (LiveEventsBean) -> Unit

    /**
     * Sets kind 1; only this constructor accepts a MyEventsViewModel, which keeps the cast in the
     * kind 1 branch valid.
     */
    constructor(
        items: LazyPagingItems<LiveEventsBean>,
        listState: LazyListState,
        viewModel: MyEventsViewModel,
        itemClick: (LiveEventsBean) -> Unit,
        itemAction: (LiveEventsBean) -> Unit
    ) {
        kind = 1
        this.items = items
        this.listState = listState
        this.viewModel = viewModel
        this.itemClick = itemClick
        this.itemAction = itemAction
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // If the caller left the index bits (0x30) unset, they are filled from
                // composer.changed(index): 32 when the index changed, 16 when it did not.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skipping needs dirty and 0x91 to equal 144. With changed = 128 and an unchanged
                // index, dirty is 144 and the item may be skipped. If the index changed, dirty is
                // 160, the mask gives 128, and the card is drawn again.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexing LazyPagingItems notifies Paging of the access and returns a
                    // nullable item, so bean may be null for a placeholder.
                    val bean = items[index]
                    val currentTimeState = viewModel.currentTimeState
                    EventDetailCard(0, listState, composer, currentTimeState, bean, itemClick, itemAction)
                }
            }

            else -> {
                var dirty = changed
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bean = items[index]
                    val currentTimeState = (viewModel as MyEventsViewModel).currentTimeState
                    LiveEventsList(0, listState, composer, currentTimeState, bean, itemClick, itemAction)
                }
            }
        }
    }

    /**
     * Sets kind 0; this constructor differs from the other only in taking viewModel before
     * listState, and in accepting any CountdownViewModel.
     */
    constructor(
        items: LazyPagingItems<LiveEventsBean>,
        viewModel: CountdownViewModel,
        listState: LazyListState,
        itemClick: (LiveEventsBean) -> Unit,
        itemAction: (LiveEventsBean) -> Unit
    ) {
        kind = 0
        this.items = items
        this.viewModel = viewModel
        this.listState = listState
        this.itemClick = itemClick
        this.itemAction = itemAction
    }
}
