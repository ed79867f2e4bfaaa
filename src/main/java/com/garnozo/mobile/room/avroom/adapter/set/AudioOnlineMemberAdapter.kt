/*
 * Shows the online members of an audio room as small avatars. Each avatar is topped with a ranking
 * hat chosen by its position in the list.
 */
package com.garnozo.mobile.room.avroom.adapter.set

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.IMChatRoomMember
import image.AvatarSmall
import image.ImageLoadUtils

class AudioOnlineMemberAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.audio_room_online_item) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        when (val member = item as IMChatRoomMember?) {
            null -> return
            else -> {
                ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_avatar), member.avatar, AvatarSmall)
                // Position 0 gets the first hat and position 1 the second. Every later position,
                // for example 2 or 7, gets the third-place hat, so every row carries one.
                holder.setImageResource(
                    R.id.item_avatar_ranking_iv, when (holder.adapterPosition) {
                        0 -> R.mipmap.ic_audio_avatar_hat_first
                        1 -> R.mipmap.ic_audio_avatar_hat_second
                        else -> R.mipmap.ic_audio_avatar_hat_third
                    }
                )
            }
        }
    }
}
