/*
 * Runs in two steps for a user who has just been chosen in a room. It first reads whether that
 * user is in the blacklist; in a video room that answer goes straight to onAdminChanged. In other
 * rooms a second request reads the user's room role, and onUserSitDown gets the blacklist flag,
 * the user info and the admin flag.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_core.bean.RoomUserRoleBean
import com.pelridor.xchat_framework.util.util.json.Json

class CheckUserBlacklistCallBack(private val presenter: BaseRoomDetailPresenter<*>,
                                 private val roomInfo: RoomInfo,
                                 private val uid: Long,
                                 private val userInfo: UserInfo) : HttpRequestCallBack<Json>() {

    override fun onSuccess(message: String, response: Json?) {
        if (viewOf(presenter) != null) {
            // A missing body or a missing key counts as not in the blacklist.
            val inBlacklist = response?.boo("inBlacklist") ?: false

            if (roomInfo.isVideoRoom) {
                viewOf(presenter)?.onAdminChanged(uid, inBlacklist)
            } else {

                val model = presenter.roomModel
                val params = model.defaultParams
                params.put("roomId", roomInfo.roomId.toString())
                params.put("targetUid", uid.toString())
                // targetUid asks for the chosen user's room role, not the caller's, through the
                // presenter's shared roomModel.
                model.getRequest(UriProvider.myRoomState(), params,
                        object : HttpRequestCallBack<RoomUserRoleBean>() {
                            override fun onFailure(code: Int, msg: String?) {
                                // If the role request fails the user is still seated and treated
                                // as not an admin.
                                viewOf(presenter)?.onUserSitDown(uid, inBlacklist, userInfo, false)

                            }

                            override fun onSuccess(message: String?, response: RoomUserRoleBean?) {
                                val isRoomAdmin = response?.isRoomAdmin ?: false
                                viewOf(presenter)?.onUserSitDown(uid, inBlacklist, userInfo, isRoomAdmin)
                            }

                        })

            }
        }
    }

    override fun onFailure(code: Int, msg: String) {
        viewOf(presenter)?.toast("$code $msg")
    }
}
