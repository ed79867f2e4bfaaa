/*
 * Builds query parameters for home-screen room, country, tag, attention and gift-float requests
 * and sends them as GET calls. Each call passes its results to IHomeView through callbacks. Paged
 * room responses are flattened into one list of HomeRoom, where itemType marks banner rows,
 * section headers and offline rows, so the view can render them as a single list. Every callback
 * fetches the view again with getMvpView(), and when no view is attached the response is dropped.
 * Most failures show the error page and toast the server message; a few failures instead report
 * null or are silently ignored.
 */
package com.garnozo.mobile.presenter.home

import com.garnozo.mobile.ui.home.bean.HomeSendGiftFloatBean
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.Constants
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.bean.HomeLiveInfo
import com.pelridor.xchat_core.bean.VideoRoomTagInfo
import com.pelridor.xchat_core.home.ContinentsInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.home.RoomAttentionInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import app.mvp.ContentMvpModel

class HomePresenter : BaseMvpPresenter<IHomeView>() {

    /**
     * Created on first use without locking; every request below starts from its getDefaultParams()
     * and adds its own keys.
     */
    private val homeModelKt: ContentMvpModel by lazy(LazyThreadSafetyMode.NONE) {
        ContentMvpModel()
    }
    /**
     * 获取直播房间列表
     */
    fun getHomeVideoRoomList(pageNum: Int) {
        val params = homeModelKt.defaultParams
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "20"
        // This request goes through OkHttpManager directly, while most other methods use
        // homeModelKt.getRequest.
        OkHttpManager.getInstance().getRequest(UriProvider.getHomeVideoRoom(), params, object : HttpRequestCallBack<HomeLiveInfo?>() {
            override fun onSuccess(message: String?, response: HomeLiveInfo?) {
                getMvpView()?.run {
                    response?.let {
                        val result = mutableListOf<HomeRoom>()
                        // Page 1 order is banner row (itemType 1), then pinned rooms, then regular
                        // rooms. For example, a banner, 2 pinned rooms and 20 rooms give 23 items.
                        // Later pages append only regular rooms, so the banner and pinned rooms
                        // never appear twice.
                        if (pageNum == 1) { //第一页
                            response.getMasterBanner()?.takeIf { it.isNotEmpty() }?.let {
                                // 添加头部 banner item
                                val bannerItem = HomeRoom().apply {
                                    itemType = 1
                                    masterBanner = it
                                }
                                // The list is still empty here, so index 0 only makes explicit
                                // that the banner comes first.
                                result.add(0, bannerItem)
                            }
                            response.getFontRoomList()?.takeIf { it.isNotEmpty() }?.let {
                                // 添加置顶房间列表
                                result.addAll(it)
                            }
                            response.getRoomList()?.takeIf { it.isNotEmpty() }?.let {
                                // 添加房间列表
                                result.addAll(it)
                            }
                        } else {
                            response.getRoomList()?.takeIf { it.isNotEmpty() }?.let {
                                // 添加房间列表
                                result.addAll(it)
                            }
                        }
                        // An empty list is delivered when every section is empty; null is
                        // delivered only when the response itself is null.
                        onLiveVideoRoomSucceed(result)
                    } ?: kotlin.run {
                        onLiveVideoRoomSucceed(null)
                    }
                }
            }

            override fun onFailure(code: Int, message: String?) {
                getMvpView()?.showErrorPage()
                message?.let { SingleToastUtil.showToast(it) }
            }
        })
    }

    /**
     * 获取直播国家列表
     */
    fun getHomeVideoRoomList(pageNum: Int, pageSize: Int) {
        val params = homeModelKt.defaultParams
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        // Uses the same endpoint as the room list but lets the caller set the page size, and
        // forwards only the country list; any room lists in the response are ignored.
        OkHttpManager.getInstance().getRequest(UriProvider.getHomeVideoRoom(), params, object : HttpRequestCallBack<HomeLiveInfo?>() {
            override fun onSuccess(message: String?, response: HomeLiveInfo?) {
                getMvpView()?.onGetLiveVideoRoomCountryList(response?.getCountryList())
            }

            override fun onFailure(code: Int, message: String?) {
                getMvpView()?.showErrorPage()
                message?.let { SingleToastUtil.showToast(it) }
            }
        })
    }



    /**
     * 获取大洲国家列表
     */
    fun getVideoRoomContinents() {
        // The view is notified first and the continent list is then saved to DemoCache. On failure
        // the view gets null, with no error page or toast.
        homeModelKt.getRequest(UriProvider.getVideoRoomContinents(), homeModelKt.defaultParams, object : HttpRequestCallBack<List<ContinentsInfo>>() {
            override fun onSuccess(message: String?, response: List<ContinentsInfo>?) {
                getMvpView()?.onGetVideoRoomContinentsResult(response)
                //保存到本地存储一份
                DemoCache.saveContinentList(response)
            }

            override fun onFailure(code: Int, msg: String) {
                getMvpView()?.onGetVideoRoomContinentsResult(null)
            }
        })
    }

    /**
     * 获取国家房间列表
     */
    fun getCountryVideoRoom(page: Int, countryCode: String) {
        val params = homeModelKt.defaultParams
        // countryCode is sent unchanged as the country filter; it is not validated here.
        params["country"] = countryCode
        params["pageNum"] = page.toString()
        params["pageSize"] = "20"
        homeModelKt.getRequest(
            UriProvider.getCountryVideoRoom(),
            params,
            object : HttpRequestCallBack<List<HomeRoom>>() {
                override fun onSuccess(message: String?, response: List<HomeRoom>?) {
                    getMvpView()?.onGetCountryVideoRoomListResult(response)
                }

                override fun onFailure(code: Int, msg: String?) {
                    getMvpView()?.showErrorPage()
                    msg?.let { SingleToastUtil.showToast(it) }
                }
            })
    }

    /**
     * 获取国家房间列表
     */
    fun getCountryVideoRoomV5(pageNum: Int, roomType: Int, countryCode: String) {
        val params = homeModelKt.defaultParams
        params["roomType"] = roomType.toString()
        params["country"] = countryCode
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "20"
        homeModelKt.getRequest(
            UriProvider.getCountryVideoRoomV5(),
            params,
            object : HttpRequestCallBack<HomeLiveInfo?>() {
                override fun onSuccess(message: String?, response: HomeLiveInfo?) {
                    getMvpView()?.run {
                        response?.let {
                            val result = mutableListOf<HomeRoom>()
                            if (pageNum == 1) { //第一页
                                response.getMasterBanner()?.takeIf { it.isNotEmpty() }?.let {
                                    // 添加头部 banner item
                                    val bannerItem = HomeRoom().apply {
                                        itemType = 1
                                        masterBanner = it
                                    }
                                    result.add(0, bannerItem)
                                }
                                response.getFontRoomList()?.takeIf { it.isNotEmpty() }?.let {
                                    // 添加置顶房间列表
                                    result.addAll(it)
                                }
                                response.getRoomList()?.takeIf { it.isNotEmpty() }?.let {
                                    // 添加房间列表
                                    result.addAll(it)
                                }
                            } else {
                                response.getRoomList()?.takeIf { it.isNotEmpty() }?.let {
                                    // 添加房间列表
                                    result.addAll(it)
                                }
                            }
                            onLiveVideoRoomSucceed(result)
                        } ?: kotlin.run {
                            onLiveVideoRoomSucceed(null)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    getMvpView()?.showErrorPage()
                    msg?.let { SingleToastUtil.showToast(it) }
                }
            })
    }

    /**
     * 获取标签房间列表
     */
    fun getTagVideoRoomList(tagId: Int, pageNum: Int) {
        val params = homeModelKt.defaultParams
        params["tagId"] = tagId.toString()
        params["pageNum"] = pageNum.toString()
        // Tag pages use a page size of 10, while the other room lists use 20.
        params["pageSize"] = "10"
        homeModelKt.getRequest(UriProvider.getTagVideoRoom(), params,
            object : HttpRequestCallBack<List<HomeRoom>>() {
                override fun onSuccess(message: String?, response: List<HomeRoom>?) {
                    getMvpView()?.onGetTagVideoRoomListResult(response)
                }

                override fun onFailure(code: Int, msg: String?) {
                    getMvpView()?.showErrorPage()
                    msg?.let { SingleToastUtil.showToast(msg) }
                }
            })
    }

    /**
     * 获取房间首页标签
     */
    fun getHomeRoomTagList() {
        homeModelKt.getRequest(UriProvider.getHomeRoomTagList(), homeModelKt.defaultParams, object : HttpRequestCallBack<List<VideoRoomTagInfo>>() {
            override fun onSuccess(message: String?, response: List<VideoRoomTagInfo>?) {
                getMvpView()?.onGetHomeRoomTagListResult(response)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Failure here reports null and does not show the error page or a toast.
                getMvpView()?.onGetHomeRoomTagListResult(null)
            }
        })
    }


    /**
     * 获取我的关注列表
     * @param pageNum 页码
     */
    fun getRoomAttention(type: Int, pageNum: Int) {
        // Page 1 layout: live followed rooms, or a single itemType 3 placeholder when there are
        // none. Next comes an itemType 4 header with recommended rooms, then an itemType 5 header
        // with offline rooms, each retagged to 6. Example: 0 followed, 3 recommended and 2 offline
        // give [3, 4, r, r, r, 5, 6, 6], which is 8 items.
        val params = homeModelKt.defaultParams
        params["type"] = type.toString()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "20"
        OkHttpManager.getInstance().getRequest(UriProvider.getRoomAttentionById(), params, object : HttpRequestCallBack<RoomAttentionInfo?>() {
            override fun onSuccess(message: String?, response: RoomAttentionInfo?) {
                getMvpView()?.run {
                    response?.run {
                        val result = mutableListOf<HomeRoom>()
                        //结构
                        // 开播中
                        // 推荐 title
                        // 推荐list
                        // 离线 title
                        // 离线list
                        if (pageNum == 1) { //第一页
                            response.getAttentions()?.takeIf { it.isNotEmpty() }?.let {
                                // addAll returns a Boolean, never null, so the elvis fallback runs
                                // only when the followed list is null or empty.
                                result.addAll(it)
                            }?:let {
                                // 没有关注时加一个空项
                                val title = HomeRoom()
                                title.itemType = 3
                                result.add(title)
                            }
                            // The recommended section appears only when it is non-empty and
                            // Constants.SHOW_RECOMMEND_ROOM is true.
                            response.getRoomAttentionRecList()?.takeIf { it.isNotEmpty() && Constants.SHOW_RECOMMEND_ROOM }?.let {
                                // 推荐
                                val title = HomeRoom()
                                title.itemType = 4
                                result.add(title)
                                result.addAll(it)
                            }
                            response.getOffLineAttentions()?.takeIf { it.isNotEmpty() }?.let {
                                // 离线
                                val title = HomeRoom()
                                title.itemType = 5
                                result.add(title)
                                it.forEach {
                                    // itemType is changed on the response objects themselves, so
                                    // these rooms keep type 6 in the delivered list.
                                    it.itemType = 6
                                    result.add(it)
                                }

                            }

                        }else{
                            // Later pages carry only offline rooms, appended without a header so
                            // they continue the page-1 offline section.
                            response.getOffLineAttentions()?.takeIf { it.isNotEmpty() }?.let {
                                it.forEach {
                                    it.itemType = 6
                                    result.add(it)
                                }
                            }
                        }
                        onHomeAttentionListSuccess(result)
                    }?:kotlin.run {
                        onHomeAttentionListSuccess(null)
                    }
                }

            }

            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.showErrorPage()
                msg?.let { SingleToastUtil.showToast(msg) }
            }
        })
    }



    /**
     * 获取首页礼物浮屏
     */
    fun getHomeSendGiftFloat(roomIds: List<Long>) {
        // An empty id list returns at once, with no request and no view callback.
        if (roomIds.isEmpty()) {
            return
        }
        val params = homeModelKt.defaultParams
        // Ids are joined with commas, for example [12, 34] becomes "12,34".
        params["roomIds"] = roomIds.joinToString(",")
        homeModelKt.getRequest(UriProvider.getHomeSendGiftFloat(), params, object : HttpRequestCallBack<List<HomeSendGiftFloatBean>>() {
                override fun onSuccess(
                    message: String?,
                    response: List<HomeSendGiftFloatBean>?
                ) {
                    getMvpView()?.onGetHomeSendGiftFloatResult(response)
                }

                // Failure is ignored, so the view receives no callback at all.
                override fun onFailure(code: Int, msg: String?) {

                }
            })
    }
}
