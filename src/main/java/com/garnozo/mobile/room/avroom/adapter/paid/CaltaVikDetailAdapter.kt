/*
 * Lists the users in a paid-live detail dialog, one row per record showing nickname and small
 * avatar.
 */
package com.garnozo.mobile.room.avroom.adapter.paid

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.RecordInfo
import image.AvatarSmall
import image.ImageLoadUtils

class CaltaVikDetailAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.dialog_paid_live_detail_list_item) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // The list is typed Any, so every item must be a RecordInfo or null. A null row stays
        // unbound, and any other type throws ClassCastException at this cast.
        when (val info = item as RecordInfo?) {
            null -> return
            else -> {
                holder.setText(R.id.tv_nick, info.nick)
                ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_avatar), info.avatar, AvatarSmall)
            }
        }

    }
}
