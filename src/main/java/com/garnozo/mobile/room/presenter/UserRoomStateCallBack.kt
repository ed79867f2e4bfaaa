/*
 * Always resolves the given SingleSubject with a RoomUserRoleBean, so subscribers never see an error.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.bean.RoomUserRoleBean

class UserRoomStateCallBack(private val result: io.reactivex.subjects.SingleSubject<RoomUserRoleBean>) : HttpRequestCallBack<RoomUserRoleBean>() {

    override fun onSuccess(message: String?, response: RoomUserRoleBean?) {
        // A null body and a failed request both give a default-built bean; the local name hides
        // the field, which is why this.result is used.
        val result = response ?: RoomUserRoleBean()
        this.result.onSuccess(result)
    }

    override fun onFailure(code: Int, msg: String?) {
        val result = RoomUserRoleBean()
        this.result.onSuccess(result)
    }
}
