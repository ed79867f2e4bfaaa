/*
 * Wraps a HomeRoom for the main home list and diffs it only through the wrapped room. The mutable
 * gift-float fields are outside both the diff checks and data-class equality.
 */
package com.garnozo.mobile.ui.home.bean

import androidx.annotation.Keep
import cn.leo.paging_ktx.adapter.DifferData
import com.pelridor.xchat_core.home.HomeRoom

@Keep
data class HomeItemBean(
    val item: HomeRoom
) : DifferData {

    /**
     * Stays -1 until a caller assigns it, and it is never part of diffing.
     */
    var position: Int = -1
    var isGetSendGiftFloat: Boolean = false
    var homeSendGiftFloatBean: HomeSendGiftFloatBean? = null


    override fun areItemsTheSame(data: DifferData): Boolean {
        val other = (data as? HomeItemBean) ?: return false
        return other.item.areItemsTheSame(item)
    }

    override fun areContentsTheSame(data: DifferData): Boolean {
        val other = (data as? HomeItemBean) ?: return false
        return other.item.areContentsTheSame(item)
    }

    override fun getChangePayload(data: DifferData): Any? = null

}
