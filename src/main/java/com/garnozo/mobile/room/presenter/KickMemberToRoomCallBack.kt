/*
 * Reports the reply to kicking a member. A null reply does nothing; errno 0 shows a fixed success
 * text, 100410 opens a notice with errmsg, and any other errno shows errmsg as a toast.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.R
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_framework.util.util.json.Json

class KickMemberToRoomCallBack(private val presenter: BaseRoomDetailPresenter<*>) : MyCallBack<Json>() {
    /**
     * 失败
     *
     * @param error 错误消息
     */
    override fun onError(error: Exception?) {
        if (viewOf(presenter) != null) {
            // Only the exception message is shown, which may be null.
            viewOf(presenter)?.toast(error?.message)
        }
    }

    /**
     * 成功
     *
     * @param response 成功消息
     */
    override fun onResponse(response: Json?) {
        if (viewOf(presenter) != null) {
            if (response != null) {
                // errno is read from the body even though it arrived through onResponse, so a
                // server-side failure still lands in this method.
                if (response.num("errno") == 0) {
                    viewOf(presenter)?.toast(R.string.black_operate_success)
                } else if (response.num("errno") == 100410) {
                    viewOf(presenter)?.showNotice(response.str("errmsg"))
                } else {
                    viewOf(presenter)?.toast(response.str("errmsg"))
                }
            }
        }
    }
}
