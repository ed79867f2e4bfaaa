/*
 * Fetches the nameplate list for a target user and hands the result to the attached view. The view
 * must be a GiftHallNameplateDialog, because both callbacks cast mvpView to it.
 */
package com.garnozo.mobile.room.gift_hall

import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import gift.hall.GiftHallModel
import gift.hall.GiftSelectCallback

/**
 * 礼物大厅 - 珍藏套餐
 */
class GiftHallNameplatePresenter : BaseMvpPresenter<GiftSelectCallback>() {

    private val model: GiftHallModel by lazy { GiftHallModel() }

    fun getGiftHallNameplateList(roomOwnerUserId: String) {
        val callback = object : HttpRequestCallBack<GiftHallNameplateInfo>() {
            override fun onSuccess(message: String?, response: GiftHallNameplateInfo?) {
                // If no view is attached, the result is dropped.
                mvpView?.let { (it as GiftHallNameplateDialog).showNameplateInfo(response) }
            }

            override fun onFailure(code: Int, msg: String?) {
                // Failure is reported as null data, so the dialog still renders, showing only its
                // inserted entry.
                mvpView?.let { (it as GiftHallNameplateDialog).showNameplateInfo(null) }
            }
        }
        val params = model.defaultParams
        // The target uid is added to the model's default parameters before the GET request is
        // sent.
        params.put("targetUid", roomOwnerUserId)
        model.getRequest(UriProvider.getGiftHallNameplateHome(), params, callback)
    }

    /**
     * Claims a nameplate's reward for uid; on success the dialog asks for its list again, so the
     * claimed row shows its new status.
     */
    fun getGiftHallNameplateRewards(uid: String, nameplateId: Int) {
        val callback = object : HttpRequestCallBack<Any>() {
            override fun onSuccess(message: String?, response: Any?) {
                mvpView?.let { (it as GiftHallNameplateDialog).requestInitialData() }
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.toast(msg)
            }
        }
        val params = model.defaultParams
        params.put("uid", uid)
        params.put("nameplateId", nameplateId.toString())
        model.postRequest(UriProvider.getGiftHallNameplateRewards(), params, callback)
    }

}
