/*
 * Loads the gift hall home data for a target user and passes it to the attached view. The view
 * must be a GiftHallHomeDialog, because both callbacks cast mvpView to it.
 */
package com.garnozo.mobile.room.gift_hall

import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import gift.hall.GiftHallListener
import gift.hall.GiftHallModel

/**
 * 礼物大厅
 */
class GiftHallPresenter : BaseMvpPresenter<GiftHallListener>() {

    private val model: GiftHallModel by lazy { GiftHallModel() }

    fun getGiftHallHome(roomOwnerUserId: String) {
        val callback = object : HttpRequestCallBack<GiftHallMainInfo>() {
            override fun onSuccess(message: String?, response: GiftHallMainInfo?) {
                mvpView?.let { (it as GiftHallHomeDialog).bindMainInfo(response) }
            }

            override fun onFailure(code: Int, msg: String?) {
                // On failure, bindMainInfo receives null, so the dialog is updated whether or not
                // the request succeeded; with no attached view, nothing is called.
                mvpView?.let { (it as GiftHallHomeDialog).bindMainInfo(null) }
            }
        }
        val params = model.defaultParams
        // The owner uid is sent as targetUid on top of the model's default parameters.
        params.put("targetUid", roomOwnerUserId)
        model.getRequest(UriProvider.getGiftHallHome(), params, callback)
    }

}
