/*
 * Fills the paid-live list detail dialog with one row per record, each showing a nickname and a
 * small avatar.
 */
package com.garnozo.mobile.room.avroom.adapter.paid

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.RecordInfo
import image.AvatarSmall
import image.ImageLoadUtils

class CaltaVikListDetailAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.dialog_paid_live_list_detail_list_item) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items must be RecordInfo or null, because this cast throws for any other type. A null
        // item leaves its row untouched.
        when (val info = item as RecordInfo?) {
            null -> return
            else -> {
                holder.setText(R.id.tv_nick, info.nick)
                ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_avatar), info.avatar, AvatarSmall)
            }
        }
    }
}
