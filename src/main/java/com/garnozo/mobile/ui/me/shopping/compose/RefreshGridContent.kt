/*
 * Renders the paged dress items as grid cards and builds each card's click handler. Kind 0 toggles
 * wear state on the matching tab in the shared backpackTabs list and sets hasChanges, which lets
 * saveAllChange send it. Other kinds record the pick in selectedItem, and avatar-type picks also
 * in pendingDress. Each handler clears the previous pick's isSelected flag, so at most one item is
 * marked at a time.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.pelridor.xchat_core.user.bean.DressItemBean
import store.syvinex.DressItemMapper

// Grid body for the paged dress items. Kind 0 stages wear changes on the
// shared tab list; any other kind only tracks the picked item.
class RefreshGridContent(
    private val pagingItems: LazyPagingItems<DressItemBean>,
    private val viewModel: MallViewModel,
    private val kind: Int,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(`$this$RefreshGrid`: LazyGridScope) {
        `$this$RefreshGrid`.items(
            count = pagingItems.itemCount,
            key = pagingItems.itemKey(DressItemKeyMapper(if (kind == 0) 7 else 8)),
        ) { i ->
            val item: DressItemBean? = pagingItems.get(i)
            // The handler is remembered per view model and item, so it is rebuilt only when the
            // item in this slot changes.
            val onClick: () -> Unit = remember(viewModel, item) {
                {
                    if (kind == 0) {
                        if (item != null) {
                            val dt = item.syviNexType
                            val tabs = MallViewModel.backpackTabs
                            // The tab is matched by dress-up type: an item of type 3 goes to the
                            // tab whose type.type is 3. With no match or no tab list, only the
                            // item flags and the selection change.
                            val tab = tabs?.firstOrNull { it -> it.type?.type == dt }
                            val tabState = tab?.state
                            val selected = viewModel.selectedItem
                            if (tabState != null && tabState.id == item.syviNexId) {
                                // The item is already worn on its tab: take it off.
                                item.isSelected.value = false
                                tab?.setState(null)
                                selected.value = null
                            } else {
                                // Wear the new item and deselect the previous pick.
                                item.isSelected.value = true
                                tab?.setState(DressItemMapper.toStoreItem(item))
                                selected.value?.isSelected?.value = false
                                selected.value = item
                            }
                            MallViewModel.hasChanges.value = true
                        }
                    } else {
                        val avatar = item
                        if (avatar != null && avatar.isAvatarDressType()) {
                            MallViewModel.pendingDress.value = avatar
                        }

                        // Clicking the current pick again does nothing. A null item still clears
                        // the previous pick and sets selectedItem to null.
                        if (item != viewModel.selectedItem.value || item == null) {
                            item?.isSelected?.value = true
                            viewModel.selectedItem.value?.isSelected?.value = false
                            viewModel.selectedItem.value = item
                        }
                    }
                }
            }
            DressItemCard(bean = item, onClick = onClick)
        }
    }
}
