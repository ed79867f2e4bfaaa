/*
 * Extension on the concretely typed room fragment that passes its arguments unchanged, in the same
 * order, to showUserMenuDialog and adds no logic of its own.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.RoomView
import com.pelridor.xchat_core.user.bean.UserInfo

fun BaseRoomDetailFragment<*, *>.showAudioUserMenu(
    inBlacklist:Boolean,
    isMute:Boolean,
    uid:Long,
    userInfo:UserInfo?,
    isRoomAdmin:Boolean
) {
    showUserMenuDialog(inBlacklist,isMute,uid,userInfo,isRoomAdmin)
}
