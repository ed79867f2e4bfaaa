/*
 * Hands a room member list to the view from an ActionDialogInfo request and signals the given SingleSubject.
 * A missing reply, a failed reply or an exception all give showRoomMembers null, so the view
 * clears its list the same way in each case.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.redpacket.bean.ActionDialogInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class ActionDialogStateCallBack(private val presenter: BaseRoomDetailPresenter<*>,
                                private val result: io.reactivex.subjects.SingleSubject<Boolean>) : MyCallBack<ServiceResult<List<ActionDialogInfo>>>() {

    override fun onResponse(response: ServiceResult<List<ActionDialogInfo>>?) {
        // A null reply and a reply whose isSuccess is false are handled the same way.
        if (response == null || !response.isSuccess) {
            if (viewOf(presenter) != null) {
                viewOf(presenter)?.showRoomMembers(null)
            }
        } else {
            // A successful reply with null data leaves the view untouched, with no null push.
            if (viewOf(presenter) != null && response.data != null) {
                viewOf(presenter)?.showRoomMembers(response.data)
            }
        }

        // The result is signalled whether or not a view is attached.
        result.onSuccess(false)
    }

    override fun onError(error: Exception) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.showRoomMembers(null)

            result.onSuccess(true)
        }
    }
}
