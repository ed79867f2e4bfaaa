/*
 * Answer to the free-barrage count request the room input bar (app.room.events.InputMsgView) sends
 * when barrage mode is switched on: the count goes to the bar's badge (a missing bean counts as 0,
 * which hides it); a failure shows the server's message and leaves the badge as it was.
 */
package com.garnozo.mobile.room.avroom.widget.msg

import app.room.events.InputMsgView
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.room.bean.FreeBarragesBean
import com.pelridor.xchat_framework.util.util.SingleToastUtil

class FreeBarragesCallback(private val view: InputMsgView) : HttpRequestCallBack<FreeBarragesBean>() {
    override fun onSuccess(message: String?, response: FreeBarragesBean?) {
        view.setFreeBarrages(response?.barrageNum ?: 0)
    }

    override fun onFailure(code: Int, msg: String?) {
        SingleToastUtil.showToast(msg)
    }
}
