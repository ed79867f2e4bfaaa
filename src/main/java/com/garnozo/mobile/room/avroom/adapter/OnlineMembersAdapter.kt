/*
 * Binds online room members as avatar cells and marks the first three positions with ranked hat
 * images.
 */
package com.garnozo.mobile.room.avroom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.IMChatRoomMember
import image.AvatarSmall
import image.ImageLoadUtils

class OnlineMembersAdapter : BaseQuickAdapter<IMChatRoomMember?, BaseViewHolder>(R.layout.video_room_online_item) {

    override fun convert(helper: BaseViewHolder, item: IMChatRoomMember?) {
        item?.apply {
            val position = helper.adapterPosition
            // setGone shows the hat only for positions 0 to 2. Position 1, for example, gets hat
            // 2, while position 5 is hidden and given resource 0. A position of -1, when the
            // holder is unbound, also falls to the hidden case.
            helper.setGone(R.id.item_avatar_ranking_iv, (position >= 0 && position < 3)).setImageResource(
                R.id.item_avatar_ranking_iv,
                when (position) {
                    0 -> R.mipmap.ic_avatar_hat_1
                    1 -> R.mipmap.ic_avatar_hat_2
                    2 -> R.mipmap.ic_avatar_hat_3
                    else -> 0
                }
            )

            ImageLoadUtils.loadUrlInto(
                helper.getView(R.id.avatar), avatar,
                AvatarSmall
            )
        }
    }

}
