/*
 * Renders one tab of a pager's tab row as a lazy-list item and marks it selected when its
 * pageIndex equals the pager's current page. The tab's click handler is a SelectPageAction built
 * from scope, pagerState and pageIndex. It is cached in the composer's remembered-value slot and
 * rebuilt only when one of those inputs changes or the slot is still empty.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import app.mall.backpack.BackpackTabBean

/**
 * 传入 mode=0 表示使用 BackpackItemCard，否则使用 MallTabButton
 */
class PagerItemContent(
    private val tabState:    BackpackTabBean,
    private val pageIndex:   Int,
    private val pagerState:  PagerState,
    private val scope:       CoroutineScope,
    private val mode: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * changed carries the caller's change flags; the body is skipped only when bit 16 is set, bit
     * 1 is clear, and the composer reports it may skip. For example, changed = 0x10 masks to 16,
     * so the body is skipped.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Reading currentPage during composition ties this item to page changes, so swiping the
        // pager recomposes it and moves the selection.
        val currentTabIndex = pagerState.currentPage
        val isSelected      = pageIndex == currentTabIndex

        when (mode) {

            0 -> {
                // Each branch has its own replace group, so switching mode never picks up the
                // other branch's cached handler.
                composer.startReplaceGroup(1394076533)
                // The checks use or, not ||, so all three changed() calls always run and each
                // records its value.
                val handlerChanged = composer.changedInstance(scope) or
                        composer.changed(pagerState) or
                        composer.changed(pageIndex)
                var tabClickHandler = composer.rememberedValue()
                if (handlerChanged || tabClickHandler === Composer.Empty) {
                    // The last argument is 0 here and 1 in the other branch.
                    tabClickHandler = SelectPageAction(scope, pagerState, pageIndex, 0)
                    composer.updateRememberedValue(tabClickHandler)
                }
                composer.endReplaceGroup()
                BackpackItemCard(
                    tabState,
                    isSelected,
                    tabClickHandler as Function0<Unit>,
                    composer,
                    0
                )
            }

            else -> {
                composer.startReplaceGroup(1695350593)
                val handlerChanged = composer.changedInstance(scope) or
                        composer.changed(pagerState) or
                        composer.changed(pageIndex)
                var tabClickHandler = composer.rememberedValue()
                if (handlerChanged || tabClickHandler === Composer.Empty) {
                    tabClickHandler = SelectPageAction(scope, pagerState, pageIndex, 1)
                    composer.updateRememberedValue(tabClickHandler)
                }
                composer.endReplaceGroup()
                MallTabButton(
                    tabState,
                    isSelected,
                    tabClickHandler as Function0<Unit>,
                    composer,
                    0
                )
            }
        }
    }
}
