/*
 * Passes the list loaded by getPkFriendOrAgencyList straight to the view's showList, or null when
 * the request fails; nothing is shown when no view is attached.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.home.HomeRoom

class PkFriendOrAgencyListCallback(private val presenter: PkViewPresenter) :
    HttpRequestCallBack<List<HomeRoom?>?>() {
    override fun onSuccess(message: String?, response: List<HomeRoom?>?) {
        presenter.mvpView?.showList(response)
    }

    override fun onFailure(code: Int, msg: String?) {
        presenter.mvpView?.showList(null)
    }
}
