/*
 * Reports the result of sending a report to the attached view. Success shows a fixed text from the
 * app's resources, which works through BasicConfig even without an Activity at hand; failure shows
 * the server message.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.R
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_framework.util.config.BasicConfig

class CommitReportCallBack(private val presenter: BaseRoomDetailPresenter<*>) : HttpRequestCallBack<Any>() {

    override fun onSuccess(message: String, response: Any?) {
        if (viewOf(presenter) != null) {
            // The text is read from BasicConfig's app context, not from the view, so it does not
            // depend on the view's own resources.
            viewOf(presenter)?.toast(BasicConfig.INSTANCE.appContext.resources.getString(R.string.report_success_tip))
        }
    }

    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.toast(msg)
        }
    }
}
