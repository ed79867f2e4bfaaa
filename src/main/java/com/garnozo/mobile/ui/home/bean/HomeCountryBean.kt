/*
 * Wraps a HomeRoom for the country list and diffs it only against other HomeCountryBean instances.
 * Item and content equality are delegated to the wrapped room, and no change payload is given.
 */
package com.garnozo.mobile.ui.home.bean

import androidx.annotation.Keep
import cn.leo.paging_ktx.adapter.DifferData
import com.pelridor.xchat_core.home.HomeRoom

@Keep
data class HomeCountryBean(
    val item: HomeRoom
) : DifferData {

    override fun areItemsTheSame(data: DifferData): Boolean {
        val other = (data as? HomeCountryBean) ?: return false
        return other.item.areItemsTheSame(item)
    }

    override fun areContentsTheSame(data: DifferData): Boolean {
        val other = (data as? HomeCountryBean) ?: return false
        return other.item.areContentsTheSame(item)
    }

    override fun getChangePayload(data: DifferData): Any? = null

}
