/*
 * Connects an HTTP user-info request to MinimizeView. Success shows the returned user's avatar;
 * failure or a missing avatar passes an empty string. Either way, showAvatar makes the bubble
 * visible.
 */
package com.garnozo.mobile.ui.widget.minimize

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.user.bean.UserInfo

class MinimizeViewRoomOwnerCallback(
    private val minimizeView: MinimizeView
) : HttpRequestCallBack<UserInfo>() {

    override fun onSuccess(message: String?, t: UserInfo?) {
        minimizeView.showAvatar(t?.avatar?:"")
    }

    override fun onFailure(code: Int, t: String?) {
        minimizeView.showAvatar("")
    }
}
