/*
 * Sends the result payload to the view's showPkLastResult, or null on failure; with no attached
 * view, both outcomes are dropped.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.home.PkLastTimeResultInfo

class PkLastTimeResultCallback(private val presenter: PkViewPresenter) :
    HttpRequestCallBack<PkLastTimeResultInfo?>() {
    override fun onSuccess(message: String?, response: PkLastTimeResultInfo?) {
        presenter.mvpView?.showPkLastResult(response)
    }

    override fun onFailure(code: Int, msg: String?) {
        presenter.mvpView?.showPkLastResult(null)
    }
}
