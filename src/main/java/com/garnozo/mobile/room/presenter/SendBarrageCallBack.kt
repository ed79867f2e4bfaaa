/*
 * Reports a barrage send to the view through onRoomError, which carries success as well as
 * failure.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_framework.util.util.json.Json

class SendBarrageCallBack(private val presenter: BaseRoomDetailPresenter<*>) : MyCallBack<Json>() {

    override fun onResponse(response: Json?) {
        LogUtil.d("sendBarrage onSuccess: response: ${response?.num("code")}")
        if (viewOf(presenter) != null) {
            if (response != null) {
                // Code 200 passes 200, the remaining barrageNum with a missing data block or key
                // taken as 0, and an empty message.
                if (response.num("code") == 200) {
                    val data = response.json("data")
                    val barrageNum = data?.num("barrageNum") ?: 0
                    viewOf(presenter)?.onRoomError(200, barrageNum, "")

                } else {
                    // Otherwise the body's errno and errmsg are passed with a count of 0; a null
                    // body does nothing.
                    viewOf(presenter)?.onRoomError(response.num("errno"), 0,
                            response.str("errmsg"))
                }
            }
        }
    }

    override fun onError(error: Exception?) {
        // An exception is only logged, and the view is not told.
        LogUtil.d("sendBarrage onFailure: $error")
    }
}
