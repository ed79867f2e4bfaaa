/*
 * Shows the result of a rocket blast on the attached view. Both paths close the dialog first, then
 * show the gift, a placeholder from LuckyPoundGiftInfo.createError, or a toast.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.room.bean.LuckyPoundGiftInfo

class DutyRocketBlastCallBack(private val presenter: BaseRoomDetailPresenter<*>) : HttpRequestCallBack<LuckyPoundGiftInfo>() {

    override fun onSuccess(msg: String, response: LuckyPoundGiftInfo?) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.dismissDialog()
            // A success with no body is treated like a failure and shows the message.
            if (response == null) {
                viewOf(presenter)?.toast(msg)
            } else {
                viewOf(presenter)?.showLuckyPoundGift(response)
            }
        }
    }

    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.dismissDialog()
            // Code 182 shows the error placeholder in the gift view instead of a toast, so the
            // gift view opens on both outcomes.
            if (code == 182) {
                viewOf(presenter)?.showLuckyPoundGift(LuckyPoundGiftInfo.createError())
            } else {
                viewOf(presenter)?.toast(msg)
            }
        }
    }
}
