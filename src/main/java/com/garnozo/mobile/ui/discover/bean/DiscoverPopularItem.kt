/*
 * Holds one discover popular entry: type takes a TYPE_ constant, itemType takes an ITEM_TYPE_
 * constant, and the payload sits in the untyped data list or in cpInfo, both of which default to
 * null.
 */
package com.garnozo.mobile.ui.discover.bean

import androidx.annotation.Keep
import com.pelridor.xchat_core.bean.DiscoverInfo

@Keep
data class DiscoverPopularItem(
        val type: Int,
        val itemType: Int,
        val data: List<*>? = null,
        val cpInfo: DiscoverInfo.CpInfo? = null) {
    companion object {
        const val ITEM_TYPE_NORMAL = 1

        const val ITEM_TYPE_CP = 2

        const val TYPE_FAME = 1

        const val TYPE_LUCKY = 2

        const val TYPE_LIVE_EVENTS = 3

        const val TYPE_AGENCY = 4

        const val TYPE_CP = 5

        const val TYPE_CRAZY = 6
    }
}
