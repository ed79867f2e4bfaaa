/*
 * Receives the outcome of a gift-send request and turns it into view reactions, with mode choosing
 * between two schemes. On success, mode 0 dismisses the dialog and calls onRoomFull whatever the
 * Boolean result is. On failure both schemes log giftId, code and message. Mode 0 dismisses the
 * dialog and reacts only to 2103 and 8018. Other modes keep the dialog and show the message for
 * any code not handled specially.
 */
package com.garnozo.mobile.room.presenter

import callback.RequestCallBack
import com.qualerix.library_utils.log.LogUtil

/**
 * giftId is read only in the failure log lines.
 */
class SendGiftCallBack(
    val roomPresenter: BaseRoomDetailPresenter<*>,
    val giftId: Int,
    val mode: Int
) : RequestCallBack() {
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> run {
                // The cast throws if result is neither a Boolean nor null; the value itself is not
                // used in this branch.
                result as Boolean?

                if (roomPresenter.mvpView != null) {
                    roomPresenter.mvpView?.dismissDialog()
                    roomPresenter.mvpView?.onRoomFull()
                }
                return
            }
            else -> run {
                result as Boolean?
                if (result != null && result) {
                    // only reads the view, nothing is shown
                    roomPresenter.mvpView
                }
                return
            }
        }


    }

    override fun onFail(errno: Int, errmsg: String) {
        when (mode) {
            0 -> run {
                LogUtil.e("sendGift onFail: giftId: $giftId code: $errno error: $errmsg")
                if (roomPresenter.mvpView != null) {
                    roomPresenter.mvpView?.dismissDialog()
                    // In mode 0, codes other than 2103 and 8018 get only the dialog dismissal,
                    // with no message.
                    when (errno) {
                        2103 -> run {
                            roomPresenter.mvpView?.showRechargeDialog()
                        }
                        8018 -> run {
                            roomPresenter.mvpView?.onSendGiftRejected()
                        }
                    }
                }
                return
            }
            else -> run {
                LogUtil.e("sendGift onFail: giftId: $giftId code: $errno error: $errmsg")
                if (roomPresenter.mvpView != null) {
                    // Here 2103 calls onNetworkError, while mode 0 shows the recharge dialog for
                    // the same code. 2701 and unlisted codes both show errmsg.
                    when (errno) {
                        2103 -> run {
                            roomPresenter.mvpView?.onNetworkError()
                        }
                        2701 -> run {
                            roomPresenter.mvpView?.toast(errmsg)
                        }
                        8018 -> run {
                            roomPresenter.mvpView?.onSendGiftRejected()
                        }
                        else -> run {
                            roomPresenter.mvpView?.toast(errmsg)
                        }
                    }
                }
                return
            }
        }

    }
}
