/*
 * Hands the result of grabbing a room lucky bag to a view that must implement IRedPackageView.
 * Success passes the amount, and the failure codes choose between already received, a zero result,
 * or a reset with the server message.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.presenter.redpackage.IRedPackageView
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class GrabRoomValnoToCallBack(private val presenter: BaseRoomDetailPresenter<*>) : HttpRequestCallBack<Int>() {

    override fun onSuccess(message: String, response: Int?) {
        if (viewOf(presenter) != null) {
            // A null amount is passed on as 0.
            val result: Int = response ?: 0
            (viewOf(presenter) as IRedPackageView?)
                    ?.onGrabRoomValnoToResult(result)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            when (code) {
                // 10121 shows the message, then marks the bag as already received.
                10121 -> {
                    viewOf(presenter)?.toast(msg)
                    (viewOf(presenter) as IRedPackageView?)
                            ?.onGrabRoomValnoToAlreadyReceived()
                }

                // 10119 is shown as a zero grab, with no toast.
                10119 -> (viewOf(presenter) as IRedPackageView?)
                        ?.onGrabRoomValnoToResult(0)

                else -> {
                    // Any other code shows the message and resets the grab state.
                    viewOf(presenter)?.toast(msg)
                    (viewOf(presenter) as IRedPackageView?)
                            ?.onGrabRoomValnoToReset()
                }
            }
        }
    }

}
