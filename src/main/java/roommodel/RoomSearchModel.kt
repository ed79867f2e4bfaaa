/*
 * Sends a room search as the key parameter to the roomSearch endpoint and delivers the response as
 * a String through the callback.
 */
package roommodel

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.BaseMvpModel

class RoomSearchModel : BaseMvpModel() {
    /**
     * 搜索房间
     */
    fun searchRooms(key: String, callback: HttpRequestCallBack<String>) {
        val params = defaultParams
        params["key"] = key
        getRequest(UriProvider.roomSearch(), params, callback)
    }
}
