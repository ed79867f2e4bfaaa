/*
 * Sends the room lucky-bag requests: create, grab, list grab records and initial state. Each one
 * builds its parameter map from defaultParams and sends it with the base model's POST or GET
 * helper, or, for the initial state, with OkHttpManager. Create, grab and init pass the caller's
 * HttpRequestCallBack straight through. The record list wraps the response instead and hands an
 * ActionCallback a reshaped list in which the first page starts with one summary row.
 */
package com.garnozo.mobile.model.redpackage

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_core.room.bean.lucky.ValnoToRecordInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import callback.ActionCallback
import util.ListUtils

class RedPacketModel : BaseMvpModel() {
    fun createRoomValnoTo(roomId: Long, totalGold: String, bagNum: String, isRoomBag: Boolean, callback: HttpRequestCallBack<*>) {
        val params = defaultParams
        params.put("roomId", roomId.toString())
        params.put("totalGold", totalGold)
        params.put("bagNum", bagNum)
        // A true isRoomBag sends "ROOM" and false sends "ALL"; no other bagType value is ever
        // sent.
        params.put("bagType", if (isRoomBag) "ROOM" else "ALL")
        postRequest(UriProvider.createRoomValnoTo(), params, callback)
    }

    fun grabRoomValnoTo(roomId: Long, valnoToInfo: ValnoToInfo, callback: HttpRequestCallBack<*>) {
        val params = defaultParams
        params.put("roomId", roomId.toString())
        params.put("luckyBagsId", valnoToInfo.luckyBagsId.toString())
        postRequest(UriProvider.grabRoomValnoTo(), params, callback)
    }

    fun getRoomLuckyDetailList(roomId: Long, valnoToDetailInfo: ValnoToInfo, pageNum: Int, callBack: ActionCallback<List<ValnoToInfo>>) {
        val params = defaultParams
        params.put("roomId", roomId.toString())
        params.put("pageNum", pageNum.toString())
        // Page size is fixed at 20, and pageNum goes out unchanged.
        params.put("pageSize", "20")
        params.put("luckyBagsId", valnoToDetailInfo.luckyBagsId.toString())
        getRequest(UriProvider.getRoomLuckyDetailList(),
                params, object : HttpRequestCallBack<ValnoToRecordInfo>() {
            override fun onSuccess(message: String, info: ValnoToRecordInfo) {
                // The summary row is only added on page 1 when records is non-empty, so a first
                // page of 3 records reaches the callback as 4 items. An empty first page and every
                // later page forward info.records as received.
                if (pageNum == 1 && ListUtils.isNotEmpty(info.records)) {
                    val list = mutableListOf<ValnoToInfo>()
                    val bean = ValnoToInfo()
                    // itemType 1 marks this row as the summary, which the list's consumer can tell
                    // apart from the record rows that follow.
                    bean.itemType = 1
                    bean.grabBagNum = info.grabBagNum
                    bean.totalGold = info.totalGold.toLong()
                    // bagType is copied from the bag passed in by the caller, not from the
                    // response; the other fields come from the response.
                    bean.bagType = valnoToDetailInfo.bagType
                    bean.avatar = info.avatar
                    bean.bagNum = info.bagNum
                    bean.nick = info.nick
                    bean.uid = info.uid
                    list.add(bean)
                    list.addAll(info.records)
                    callBack.onSuccess(list)
                } else {
                    callBack.onSuccess(info.records)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                callBack.onFail(code, msg)
            }
        })
    }

    fun initRoomValnoTo(roomId: Long, callback: HttpRequestCallBack<*>) {
        val params = defaultParams
        params.put("roomId", roomId.toString())
        // This call uses the OkHttpManager singleton's GET directly rather than the base model's
        // getRequest.
        OkHttpManager.getInstance().getRequest(UriProvider.initRoomValnoTo(), params, callback)
    }

}
