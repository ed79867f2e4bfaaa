/*
 * Binds chat room members to MultiRoomInviteHolder rows and drives each row's invite countdown.
 * convert fills the name, gender icon and avatar, then resumes the countdown from the member's
 * terminalTime, preferring the copy kept in the shared inviteDelayArray. onViewRecycled stops a
 * row's ticking once its view is recycled.
 */
package com.garnozo.mobile.room.avroom.adapter.multi

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.holder.MultiRoomInviteHolder
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import image.AvatarSmall
import image.loadUrlInto

class MultiRoomInviteAdapter : BaseQuickAdapter<IMChatRoomMember, MultiRoomInviteHolder>(R.layout.layout_multi_room_invite_list_item) {
    override fun convert(helper: MultiRoomInviteHolder, item: IMChatRoomMember?) {
        if (item == null) return
        // The divider is shown on every row except the last; gender 2 picks the women's icon and
        // any other value the men's.
        helper.setGone(R.id.view_line, helper.adapterPosition != itemCount - 1)
                .setText(R.id.tv_member_name, item.nick)
                .setImageResource(R.id.sex, if (item.gender == 2) R.mipmap.icon_sex_wom_pressed else R.mipmap.icon_sex_man_pressed)
                .addOnClickListener(R.id.tv_invite)
        val icon = helper.getView<ImageView>(R.id.iv_avatar)
        icon.loadUrlInto(item.avatar, AvatarSmall)
        helper.member = item

        LogUtil.d("MultiRoomInviteHolder", "display: ${helper.adapterPosition}")
        val inviteArray = AvRoomDataManager.get().inviteDelayArray
        // A member already counting down keeps the terminalTime stored when its countdown began,
        // so rebinding the row continues that countdown instead of restarting it.
        val holderMember = inviteArray[item.account.toInt()]
        if (holderMember == null) {
            helper.remainingMillis = item.terminalTime - System.currentTimeMillis()
        } else {
            helper.remainingMillis = holderMember.terminalTime - System.currentTimeMillis()
        }
        helper.refreshCountdown()
    }

    /**
     * Supplying the custom holder here is what lets convert receive a MultiRoomInviteHolder.
     */
    override fun createBaseViewHolder(view: View?): MultiRoomInviteHolder {
        return MultiRoomInviteHolder(view)
    }

    override fun onViewRecycled(holder: MultiRoomInviteHolder) {
        super.onViewRecycled(holder)
        LogUtil.d("MultiRoomInviteHolder", "onRecycled: ${holder.adapterPosition}")
        AvRoomDataManager.get().delayHandler.removeCallbacks(holder.countdownRunnable)
    }
}
