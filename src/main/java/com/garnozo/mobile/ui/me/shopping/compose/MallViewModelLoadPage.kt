/*
 * Loads one page of dress-up items for paging, from the backpack list when initialized is true and
 * from the mall list otherwise. Requests are filtered by selectedType and filter. It also
 * publishes the available filter types to filterState and moves the selection flag onto this
 * page's copy of the selected or worn item. Any exception becomes an error result.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.paging.PagingSource
import com.pelridor.xchat_core.user.bean.DressItemBean

internal suspend fun MallViewModel.loadPage(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, DressItemBean> {
    return try {
        // A null key starts at page 1.
        val pageNum = params.key ?: 1
        val filterType = selectedType.type
        val type = filter.type
        val result = repository.service.run {
            val body = repository.getDefaultParams().apply {
                put("syviNexType", filterType.toString())
                put("getType", type.toString())
                put("pageNum", pageNum.toString())
                put("pageSize", "10")
            }
            if (initialized) {
                getBackpackList(body)
            } else {
                getMallList(body)
            }
        }
        // Unknown type codes are dropped, and OTHER, if present, is moved to the end.
        val list = result.data?.getTypes?.map { type ->
            MallFilterEnum.entries.find { it.type == type }
        }?.filterNotNull()?.toMutableList()?.apply {
            if (contains(MallFilterEnum.OTHER)) {
                remove(MallFilterEnum.OTHER)
                add(MallFilterEnum.OTHER)
            }
        }
        filterState.value = list
        val syviNexItems = result.data?.syviNexItems.orEmpty()
        when (val selected = selectedItem.value) {
            null -> {
                val type = MallViewModel.backpackTabs?.find { it.type == selectedType }
                // 优先选中该类型已选的装扮，否则选中正在使用的
                if (type?.state != null) {
                    // If no item on this page matches, selectedItem becomes null and the worn item
                    // is still deselected.
                    val find = syviNexItems.find { it.syviNexId == type.state?.id }
                    find?.isSelected?.value = true
                    selectedItem.value = find
                    val wearing = syviNexItems.find { it.isWear }
                    if (find != wearing) {
                        wearing?.isSelected?.value = false
                    }
                } else {
                    selectedItem.value = syviNexItems.find { it.isWear }
                }
            }

            else -> {
                // If the selected item is not on this page, selectedItem is left unchanged.
                val find = syviNexItems.find { it.syviNexId == selected.syviNexId }
                if (find != null) {
                    find.isSelected.value = true
                    selected.isSelected.value = false
                    selectedItem.value = find
                }
                // The worn item is deselected unless it is the newly selected one, including when
                // nothing matched.
                val wearing = syviNexItems.find { it.isWear }
                if (find != wearing) {
                    wearing?.isSelected?.value = false
                }
            }
        }
        val count = syviNexItems.count()
        // A full page means more may follow: page 3 with 10 items gives nextKey 4, while 7 items
        // give null and end paging. The count is taken before duplicates are removed.
        val nextKey = if (count == 10) pageNum + 1 else null
        if (initialized) { // 加载的是背包时，给dressUpItems设置背包标记
            syviNexItems.forEach { it.isBackpack = initialized }
        }

        // Duplicate syviNexIds keep their first occurrence.
        PagingSource.LoadResult.Page(
            syviNexItems.distinctBy { it.syviNexId },
            null,
            nextKey
        )
    } catch (e: Exception) {
        PagingSource.LoadResult.Error(e)
    }
}
