/*
 * Reports the current room visit to the server. When AvRoomDataManager holds a room, it takes the
 * shared default parameter map and adds the current user id, room id, room owner uid, auth ticket
 * and a timestamp. It then posts the map through OkHttpManager. The result is only logged; it is
 * never retried or returned to the caller.
 */
package com.pelridor.xchat_core.utils.statistic

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil

object StatisticManager {
    private const val TAG = "StatisticManager"
    /**
     * 向服务器发送日志
     */
    @JvmStatic
    fun postRoomStatisticToService() {
        val roomInfo = AvRoomDataManager.get().roomInfo
        // With no room entered, roomInfo is null and nothing is sent.
        roomInfo?.let {
            sendStatisticToService(UriProvider.roomStatistics(),
                    CommonParamUtil.getDefaultParam().apply {
                        put("uid", CoreManager.getCore(IAuthCore::class.java).currentUid.toString())
                        put("roomId", roomInfo.roomId.toString())
                        put("roomUid", it.uid.toString())
                        put("ticket", CoreManager.getCore(IAuthCore::class.java).ticket)
                        // Client clock in milliseconds since the epoch, taken when the map is
                        // built rather than when the request completes.
                        put("time", System.currentTimeMillis().toString())
                    },
                    object : HttpRequestCallBack<Any>() {
                        // Success and failure are written to the log under the "statistic" tag,
                        // not TAG.
                        override fun onSuccess(message: String?, response: Any?) {
                            LogUtil.i("statistic", "向服务端发送日志成功....")
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            LogUtil.i("statistic", "向服务端发送日志失败.... code : $code")
                        }
                    })
        }
    }

    private fun sendStatisticToService(url: String, map: Map<String, String>, back: HttpRequestCallBack<Any>, name: String = "", uid: String = "", isVertical: Boolean = false) {
        // Posts the map to url, and the callback receives the outcome.
        OkHttpManager.getInstance().doPostRequest(url, map, back);
    }

}
