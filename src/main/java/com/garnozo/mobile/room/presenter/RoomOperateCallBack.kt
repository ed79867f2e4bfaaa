/*
 * Serves as one RequestCallBack for several room operations, with mode choosing how results are
 * handled. Mode 0 confirms success with a toast and shows failures as a notice. Mode 1 ignores
 * success content; on failure it dismisses the dialog and reacts to the code. Any other mode
 * treats the result as a JSON report, logs a Firebase event and checks the report's errno.
 */
package com.garnozo.mobile.room.presenter

import callback.RequestCallBack
import com.garnozo.mobile.R
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.im.entity.IMReportBean
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * mode is compared only with 0 and 1, so any other value takes the report path in both methods.
 */
class RoomOperateCallBack(val roomPresenter: BaseRoomDetailPresenter<out RoomView>,
                          val mode: Int) : RequestCallBack() {
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                val s = result as String?
                roomPresenter.mvpView?.toast(R.string.black_operate_success)
                return
            }
            1 -> {
                val s = result as String?
                return
            }
        }
        // For other modes the result must be a Json or null, or the cast throws. The Firebase
        // event is logged even when no view is attached.
        val json = result as Json?
        FirebaseStatisticManager.onFirebaseEvent("room_send_gift")
        val roomView: RoomView? = roomPresenter.mvpView
        if (roomView != null) {
            val reportBean = IMReportBean(json)
            // Missing report data or errno 0 means nothing is shown, and non-zero codes not listed
            // here are ignored too.
            if (reportBean.getReportData() != null && reportBean.getReportData().errno != 0) {
                when (reportBean.getReportData().errno) {
                    100406 -> run {
                        roomView.toast(roomPresenter.getString(R.string.you_have_been_muted))
                    }
                    100407 -> run {
                        roomView.toast(reportBean.getReportData().errmsg)
                    }
                    2507, 2508, 2511 -> run {
                        roomView.onRedPackageClosed()
                    }
                }
            }
        }
    }

    override fun onFail(errno: Int, errmsg: String?) {

        when (mode) {
            0 -> {
                val roomView: RoomView? = roomPresenter.mvpView
                if (roomView != null) {
                    // A null errmsg falls back to the generic network-failure string.
                    val showErrmsg = errmsg ?: roomPresenter.getString(R.string.operate_failed_check_net)
                    roomView.showNotice(showErrmsg)
                }
                return
            }
            1 -> {
                if (roomPresenter.mvpView != null) {
                    roomPresenter.mvpView?.dismissDialog()
                    when (errno) {
                        // 2103 goes to onNetworkError; every other code shows the message.
                        2103 -> run {
                            roomPresenter.mvpView?.onNetworkError()
                        }
                        else -> run {
                            roomPresenter.mvpView?.toast(errmsg)
                        }
                    }
                }
                return
            }
        }

        // Modes other than 0 and 1 only show errmsg, with no dialog handling.
        if (roomPresenter.mvpView != null) {
            roomPresenter.mvpView?.toast(errmsg)
        }

    }

}
