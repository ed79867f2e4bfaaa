/*
 * Turns the raw tab list into visible backpack tabs, each seeded with the item it already wears.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import app.mall.backpack.BackpackTabBean
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.pelridor.xchat_core.user.bean.DressTabBean
import store.syvinex.DressItemMapper
import kotlinx.coroutines.flow.FlowCollector

// Step in `getTabConfig`'s flow chain. Filters off the hidden tabs,
// maps each visible [DressTabBean] to a [BackpackTabBean] (skipping
// entries whose `typeInt` doesn't resolve via [MallDressType.fromType]),
// and forwards the resulting list to the next collector.
class TabConfigMapper(
    private val upstream: FlowCollector<List<BackpackTabBean>>,
) : FlowCollector<List<DressTabBean>> {
    override suspend fun emit(value: List<DressTabBean>) {
        // One list is emitted per input list; it is empty when every tab is hidden or has an
        // unknown type.
        upstream.emit(
            value
                .filter { it.isShow() }
                .mapNotNull tabbeans@{ bean ->
                    val type = MallDressType.fromType(bean.getTypeInt()) ?: return@tabbeans null
                    BackpackTabBean(type).apply {
                        // Seeding the state with the worn item lets the grid's click handler treat
                        // a click on that item as taking it off.
                        bean.usedItem?.let { setState(DressItemMapper.toStoreItem(it)) }
                    }
                }
        )
    }
}
