/*
 * The profile page's other user-info results, which UserInfoActivityV2.handlerUserInfo routes into
 * the page: the play-with skills, the schedule (preview) list, the online state and the blacklist
 * relation with the viewed user. Each result carries success plus its payload; a failed one is
 * ignored by the page. The three adatper/adapter helpers below fill the detail binding from them;
 * adaptNobleUsers labels the noble (vip) badge.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import app.binding.UserInfoDetailBinding
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean
import com.pelridor.xchat_core.user.bean.VipDetailInfo

sealed class GenerateUserInfoFunction {

    class PlayWithListSuccess(val data: PlayWithList) : GenerateUserInfoFunction()

    class PreviewSuccess(val data: PreviewList) : GenerateUserInfoFunction()

    class OnlineStateSuccess(val data: OnlineState) : GenerateUserInfoFunction()

    class BlackListRelation(val data: BlackListState) : GenerateUserInfoFunction()

    /** gson: the play-with skill names as the server lists them. */
    class PlayWithList(val success: Boolean, val gson: List<String>?)

    class PreviewList(val success: Boolean, val preview: List<UserInfoLiveListBean.HighlightVOS>?)

    /** online: the viewed user is live now, so the live-state card (enter the room) is shown. */
    class OnlineState(val success: Boolean, val online: Boolean)

    /** friendState: 0 = no blacklist between the two users, otherwise one of them blacklisted the other. */
    class BlackListState(val success: Boolean, val friendState: Int)
}

/** Adds one game label per play-with skill to the label row, after the level labels. */
fun UserInfoActivityV2.adatperSkills(gson: List<String>?, userInfo: UserInfoDetailBinding) {
    val labelView = userInfo.userInfoLabelView
    gson?.filter { it.isNotEmpty() }?.forEach { skill ->
        labelView.addGameLabel()?.let { label ->
            label.frameLayout.setBackgroundResource(R.drawable.bg_user_info_label_game)
            label.infoLabel.text = skill
        }
    }
    labelView.visibility = if (labelView.childCount > 0) View.VISIBLE else View.GONE
}

/** The schedule entry is shown while the user has schedules; it names the first one. */
fun UserInfoActivityV2.adapterPreview(preview: List<UserInfoLiveListBean.HighlightVOS>?, userInfo: UserInfoDetailBinding) {
    val first = preview?.firstOrNull()
    userInfo.tvSchedule.visibility = if (first == null) View.GONE else View.VISIBLE
    first?.title?.takeIf { it.isNotEmpty() }?.let { userInfo.tvSchedule.text = it }
}

/** The live-state card (tap = enter the user's room) is shown only while the user is live. */
fun UserInfoActivityV2.adatperUserState(state: GenerateUserInfoFunction.OnlineState, userInfo: UserInfoDetailBinding) {
    userInfo.layoutLiveState.root.visibility = if (state.online) View.VISIBLE else View.GONE
}

/** The noble (vip) badge of the shown header is labelled with the noble's name. */
fun UserInfoActivityV2.adaptNobleUsers(vip: VipDetailInfo) {
    val header = binding.userInfo
    val badge = if (header.headCouple.root.visibility == View.VISIBLE) header.headCouple.ivVipBadge else header.headNormal.ivVipBadge
    badge.contentDescription = vip.vipName
}
