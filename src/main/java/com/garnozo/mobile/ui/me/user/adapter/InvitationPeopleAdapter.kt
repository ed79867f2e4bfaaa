/*
 * Shows invited users, one row each with nickname, registration date as yyyy-MM-dd and avatar;
 * null items are skipped.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.utils.UserHelper
import com.pelridor.xchat_core.invitation.InvitationPeopleInfo
import com.pelridor.xchat_framework.util.util.TimeUtils

class InvitationPeopleAdapter : BaseQuickAdapter<InvitationPeopleInfo, BaseViewHolder>(R.layout.invitation_item){

    override fun convert(helper: BaseViewHolder, item: InvitationPeopleInfo?) {
        if(item != null){
            helper.setText(R.id.tv_room_name, item.nick)
                    .setText(R.id.tv_time, TimeUtils.getDateTimeString(item.registerTime, "yyyy-MM-dd"))
            val view = helper.getView<View>(R.id.iv_user_head) as ImageView
            // The avatar goes through UserHelper.loadAvatar with true as its last argument, where
            // the badge list passes false.
            UserHelper.loadAvatar(mContext, item.avatar, view, true)
        }

    }
}
