/*
 * Fetches the room's rocket banner data and shows it on the attached view, then signals the given
 * SingleSubject.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo

//获取房间内火箭数据
class RoomRocketDataCallBack(private val presenter: BaseRoomDetailPresenter<*>,
                             private val result: io.reactivex.subjects.SingleSubject<Boolean>) : HttpRequestCallBack<LuckyPoundBannerInfo>() {
    override fun onSuccess(msg: String, response: LuckyPoundBannerInfo?) {
        // A null body leaves the banner unchanged but still counts as true.
        if (response != null) {
            viewOf(presenter)?.showLuckyPoundBanner(response)
        }

        result.onSuccess(true)
    }

    override fun onFailure(code: Int, msg: String) {
        // On failure the view is not told; only false is sent.
        result.onSuccess(false)
    }
}
