/*
 * What the room user card hands to its host (the room screen): a click on the guild row (with
 * whether the card is the viewer's own), the CP shoulder animation having loaded into its view,
 * and a click on that animation's key. The room screen is the card's delegate for its buttons
 * (UserInfoActionListener casts it back) and takes none of these three, which do nothing by default.
 */
package com.garnozo.mobile.room.dialog

import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.CoupleListInfo
import com.pelridor.xchat_core.user.bean.UserInfo

interface RoomUserInfoDialogDelegate {
    fun onGuildClick(isMyself: Boolean) {}

    fun onCpAnimLoaded(view: SVGAImageView, userInfo: UserInfo, coupleListInfo: CoupleListInfo?) {}

    fun onCpAnimKeyClick(userInfo: UserInfo, coupleListInfo: CoupleListInfo?) {}
}
