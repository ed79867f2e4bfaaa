/*
 * Wraps a HomeRoom with a room type so banner entries can be diffed. Identity and content checks
 * are delegated to the wrapped HomeRoom, and a comparison against any other bean type never
 * matches.
 */
package com.garnozo.mobile.ui.home.bean

import androidx.annotation.Keep
import cn.leo.paging_ktx.adapter.DifferData
import com.pelridor.xchat_core.home.HomeRoom

@Keep
data class HomeBannerBean(
    val roomType: Int = 0,
    val item: HomeRoom
) : DifferData {

    override fun areItemsTheSame(data: DifferData): Boolean {
        val other = (data as? HomeBannerBean) ?: return false
        return other.item.areItemsTheSame(item)
    }

    override fun areContentsTheSame(data: DifferData): Boolean {
        val other = (data as? HomeBannerBean) ?: return false
        return other.item.areContentsTheSame(item)
    }

    /**
     * A null payload means changed items are rebound in full.
     */
    override fun getChangePayload(data: DifferData): Any? = null

}
