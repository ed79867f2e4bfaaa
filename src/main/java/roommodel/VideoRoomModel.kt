/*
 * Builds paged query maps for the video-room list endpoints and passes each map, with the caller's
 * callback, either to the inherited getRequest or directly to the OkHttpManager singleton. Each
 * method starts from defaultParams, adds its own keys with numbers converted to strings, and
 * targets one UriProvider endpoint.
 */
package roommodel

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_core.rxnet.OkHttpManager

/**
 * 视频房
 */
class VideoRoomModel : BaseMvpModel() {
    /**
     * 按照国家列表获取的代码
     *
     * @param pageNum     pageNum
     * @param countryCode countryCode
     * @param callBack    回调
     */
    fun getCountryRooms(pageNum: Int, countryCode: String, callBack: HttpRequestCallBack<*>) {
        // The !! throws a NullPointerException if defaultParams is null; the page size here is
        // always 20.
        val params = defaultParams!!
        params["country"] = countryCode
        params["pageNum"] = "" + pageNum
        params["pageSize"] = "20"
        getRequest(UriProvider.getCountryVideoRoom(), params, callBack)
    }

    /**
     * 按照国家列表获取的代码 V5
     *
     * @param pageNum     pageNum
     * @param roomType    房间类型
     * @param countryCode countryCode
     * @param callBack    回调
     */
    fun getCountryRoomsV5(pageNum: Int, roomType: Int, countryCode: String, callBack: HttpRequestCallBack<*>) {
        val params = defaultParams!!
        // This sends the same query as getCountryRooms plus roomType, to the V5 endpoint.
        params["roomType"] = "" + roomType
        params["country"] = countryCode
        params["pageNum"] = "" + pageNum
        params["pageSize"] = "20"
        getRequest(UriProvider.getCountryVideoRoomV5(), params, callBack)
    }

    /**
     * 获取首页房间标签列表
     */
    fun getHomeRoomTags(callBack: HttpRequestCallBack<*>) {
        // Only the default parameters are sent, with no paging keys added.
        val params = defaultParams
        getRequest(UriProvider.getHomeRoomTagList(), params, callBack)
    }

    /**
     * 获取关注的房间列表
     *
     * @param pageNum    当前页
     * @param myCallBack 回调
     */
    fun getAttentionRooms(pageNum: Int, myCallBack: HttpRequestCallBack<*>) {
        val params = defaultParams!!
        params["pageNum"] = "$pageNum"
        params["pageSize"] = "20"
        // This goes through OkHttpManager.getInstance() rather than the inherited getRequest that
        // the country and tag queries use.
        OkHttpManager.getInstance().getRequest(UriProvider.getRoomAttentionById(), params, myCallBack)
    }

    fun getTagRooms(tagId: Int, pageNumber: Int, callBack: HttpRequestCallBack<*>) {
        val params = defaultParams
        params["tagId"] = tagId.toString()
        params["pageNum"] = pageNumber.toString()
        // Tag pages hold 10 rooms, unlike the 20 used by the other fixed-size queries here.
        params["pageSize"] = 10.toString()
        getRequest(UriProvider.getTagVideoRoom(), params, callBack)
    }

    // 首页 - 分区 - 列表
    fun getContinentRooms(callBack: HttpRequestCallBack<*>) {
        val params = defaultParams
        getRequest(UriProvider.getVideoRoomContinents(), params, callBack)
    }

    // 首页 - 视频交友列表
    fun getHomeRooms(pageNum: Int, pageSize: Int, myCallBack: HttpRequestCallBack<*>) {
        // The caller chooses pageSize here, while getDefaultHomeRooms calls the same endpoint with
        // it fixed at 20.
        val params = defaultParams!!
        params["pageNum"] = "$pageNum"
        params["pageSize"] = "$pageSize"
        OkHttpManager.getInstance().getRequest(UriProvider.getHomeVideoRoom(), params, myCallBack)
    }

    // 首页 - 视频交友列表
    fun getDefaultHomeRooms(pageNum: Int, myCallBack: HttpRequestCallBack<*>) {
        val params = defaultParams!!
        params["pageNum"] = "$pageNum"
        val pageSize = 20
        params["pageSize"] = "$pageSize"
        OkHttpManager.getInstance().getRequest(UriProvider.getHomeVideoRoom(), params, myCallBack)
    }
}
