/*
 * Lists chat-room managers, each with a nickname, an avatar and a remove control. Clicks on the
 * remove control go to the adapter's child-click listener.
 */
package com.garnozo.mobile.room.avroom.adapter.set

import android.content.res.Resources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.IMChatRoomMember
import image.DefaultImageSize
import image.ImageLoadUtils
import kotlin.math.roundToInt

/**
 * <p>聊天室管理员 adapter
 */
class RoomManagerListAdapter : BaseQuickAdapter<IMChatRoomMember?, BaseViewHolder>(R.layout.list_item_room_normal) {

    override fun convert(holder: BaseViewHolder, item: IMChatRoomMember?) {
        // A null item leaves its row unbound.
        when (val member = item) {
            null -> return
            else -> {
                holder.setText(R.id.nick, member.nick)
                    .addOnClickListener(R.id.remove_opration)
                // The first option value is 5 dp converted with the system density, so a density
                // of 3.0 gives 15.
                ImageLoadUtils.loadUrlInto(
                    holder.getView(R.id.avatar),
                    member.avatar,
                    DefaultImageSize((5 * Resources.getSystem().displayMetrics.density).roundToInt(), 220, 220, null)
                )
            }
        }
    }
}
