package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.R
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * Reports the reply to muting a member in chat. Errors shown by errno: 0 shows a fixed success
 * text, 100411 opens a notice with errmsg, and other values toast errmsg.
 */
class MarkChatRoomMuteCallBack(private val presenter: BaseRoomDetailPresenter<*>) : MyCallBack<Json>() {
    /**
     * 失败
     *
     * @param error 错误消息
     */
    override fun onError(error: Exception?) {
        if (viewOf(presenter) != null) {
            // toString is shown here, so the toast includes the exception class as well as its
            // message.
            viewOf(presenter)?.toast(error?.toString())
        }
    }

    /**
     * 成功
     *
     * @param response 成功消息
     */
    override fun onResponse(response: Json?) {
        if (viewOf(presenter) != null) {
            // A null reply is ignored and nothing is shown.
            if (response != null) {
                if (response.num("errno") == 0) {
                    viewOf(presenter)?.toast(R.string.black_operate_success)
                } else if (response.num("errno") == 100411) {
                    viewOf(presenter)?.showNotice(response.str("errmsg"))
                } else {
                    viewOf(presenter)?.toast(response.str("errmsg"))
                }
            }
        }
    }
}
