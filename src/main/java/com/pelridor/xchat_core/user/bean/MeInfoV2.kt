/*
 * One row of a multi-type list: getItemType returns the constructor's itemType so the adapter
 * picks that row's layout, while the mutable fields carry per-row extras.
 */
package com.pelridor.xchat_core.user.bean

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelridor.xchat_core.bean.RankingItemInfo

@Keep
data class MeInfoV2(
    private val itemType: Int,
    val icon:Int,
    val title:String? = null,
): MultiItemEntity {
    var unreadCount:Int = 0
    var tips:String? = null
    var rankingXCInfo:List<RankingItemInfo>? = null
    var isShowItem:Boolean = true
    var userInfo : UserInfo? = null

    override fun getItemType(): Int {
        return itemType
    }
}
