/*
 * Binds each member of a room blacklist row by loading the small avatar and the nickname; null
 * entries bind nothing.
 */
package com.garnozo.mobile.room.avroom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.IMChatRoomMember
import image.AvatarSmall
import image.ImageLoadUtils

class AudioRoomBlackAdapter : BaseQuickAdapter<IMChatRoomMember?, BaseViewHolder>(R.layout.list_item_room_black) {

    override fun convert(helper: BaseViewHolder, item: IMChatRoomMember?) {
        item?.apply {
            ImageLoadUtils.loadUrlInto(helper.getView(R.id.imageView), avatar, AvatarSmall)
            helper.setText(R.id.tv_userName, nick)
        }
    }

}
