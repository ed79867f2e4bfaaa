/*
 * Data holder whose fields are all nullable and default to null, so it can be built from partial
 * data and shown in a multi-type list adapter.
 */
package com.pelridor.xchat_core.background

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BackgroundInfo(
    val backgroundType: Int? = null,
    val beginDate: Long? = null,
    val createDate: Long? = null,
    val endDate: Long? = null,
    val id: String? = null,
    val name: String? = null,
    val picUrl: String? = null,
    val sortNo: Int? = null,
    val status: String? = null,
    val tagIds: Any? = null,
    val type: Int? = null,
    val uids: Any? = null
) : MultiItemEntity {
    /**
     * Every instance starts as Normal (1); an item is Custom (0) only if its itemType is changed
     * after construction.
     */
    @get:JvmName("itemTypeValue")
    var itemType: Int = Normal

    override fun getItemType(): Int = itemType

    companion object {
        const val Custom = 0
        const val Normal = 1
    }
}
