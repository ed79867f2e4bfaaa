/*
 * Handles the reply to closing a room for a VideoRoomDetailPresenter. Both paths close the dialog
 * when a view is attached; success then calls onRoomReady and failure shows the server message.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_framework.util.util.json.Json

class CloseRoomCallBack(private val presenter: VideoRoomDetailPresenter) : HttpRequestCallBack<Json>() {

    /**
     * 成功
     *
     * @param message 成功消息
     * @param response 返回值
     */
    override fun onSuccess(message: String, response: Json?) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.dismissDialog()
            viewOf(presenter)?.onRoomReady()
        }
    }

    /**
     * 失败
     *
     * @param code 错误码
     * @param msg  错误消息
     */
    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.dismissDialog()
            viewOf(presenter)?.toast(msg)
        }
    }
}
