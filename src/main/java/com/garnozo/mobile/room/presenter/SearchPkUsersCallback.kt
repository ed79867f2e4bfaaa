/*
 * Hands the searched users to the view's showPkInvites, or null when the request fails. Unlike the
 * other list callbacks, its element type is a non-null HomeRoom, and a missing view skips both
 * outcomes.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.home.HomeRoom

class SearchPkUsersCallback(private val presenter: PkViewPresenter) : HttpRequestCallBack<List<HomeRoom>>() {
    override fun onSuccess(message: String?, response: List<HomeRoom>?) {
        val roomPkViewHolder = presenter.mvpView
        roomPkViewHolder?.showPkInvites(response)
    }

    override fun onFailure(code: Int, msg: String?) {
        val roomPkViewHolder = presenter.mvpView
        roomPkViewHolder?.showPkInvites(null)
    }
}
