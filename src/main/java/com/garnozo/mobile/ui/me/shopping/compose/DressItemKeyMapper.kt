/*
 * List key of a dress-up item in the mall and backpack grids: the item's hash code as text
 * (kinds 7 and 8, split from the merged ui/live_events/events_center/EventsCenterActionMapper;
 * same constructor). RefreshGridContent passes it to itemKey; items with equal hash codes share a
 * key.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import com.pelridor.xchat_core.user.bean.DressItemBean

class DressItemKeyMapper(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(res: Any?): Any {
        return when (kind) {
            7 -> (res as DressItemBean).hashCode().toString()
            8 -> (res as DressItemBean).hashCode().toString()
            else -> Unit
        }
    }
}
