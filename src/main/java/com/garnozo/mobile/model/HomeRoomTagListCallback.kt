/*
 * Answer to the home room-tag request. Success marks the tags loaded (no further request is sent)
 * and merges the list into the cache; failure marks the attempt failed and lets the cache decide,
 * so listeners still hear when no tags exist at all.
 */
package com.garnozo.mobile.model

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.bean.VideoRoomTagInfo

class HomeRoomTagListCallback(private val model: AppInitModel) : HttpRequestCallBack<List<VideoRoomTagInfo>>() {

    override fun onSuccess(message: String?, response: List<VideoRoomTagInfo>?) {
        model.roomTagRequestState = 1
        AppInitModel.applyHomeRoomTags(model, response)
    }

    override fun onFailure(code: Int, msg: String?) {
        model.roomTagRequestState = 2
        AppInitModel.applyHomeRoomTags(model, null)
    }
}
