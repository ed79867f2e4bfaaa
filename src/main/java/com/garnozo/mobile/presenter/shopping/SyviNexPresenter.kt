/*
 * Runs the dress-up store screen. It loads tab configs, backpack and mall item lists, and the
 * user's fans, and it posts buy, give and wear requests, sending every result back to the attached
 * view. Each method takes a parameter map from a model's defaultParams, fires one async request,
 * and in the callback closes the view's dialog and shows a list, toast or new state. If the view
 * has detached, the result is dropped. A successful purchase wears the item automatically when
 * nothing of its type is worn, judged by a shared set of worn types that
 * getUserBackpackDressTabConfig loads, so that call should run first.
 */
package com.garnozo.mobile.presenter.shopping

import app.ui.callback.AttentionListView
import app.mall.WearStateModel
import message.MessageModel
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.basebean.ResponseListBean
import com.pelridor.xchat_core.im.friend.IIMFriendCore
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.AttentionInfo
import com.pelridor.xchat_core.user.bean.DressItemBean
import com.pelridor.xchat_core.user.bean.DressTabBean
import com.pelridor.xchat_core.user.bean.SyviNexInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import store.syvinex.DressItemMapper
import store.syvinex.UIStoreItemData

class SyviNexPresenter : BaseMvpPresenter<AttentionListView>() {

    /**
     * Both models are created lazily without synchronization, so their first access is expected to
     * come from a single thread.
     */
    private val syviNexModel by lazy(LazyThreadSafetyMode.NONE) { WearStateModel() }
    private val messageModel by lazy(LazyThreadSafetyMode.NONE) { MessageModel() }

    /**
     * Gifts a store item to another user: the item's id and storeType go to the server as
     * syviNexId and syviNexType along with the recipient's uid.
     */
    fun giveDress(data: UIStoreItemData, targetUid: String) {
        val storeId = data.id
        val storeType = data.storeType
        val params = syviNexModel.defaultParams
        params["syviNexId"] = storeId.toString()
        params["syviNexType"] = storeType.toString()
        params["targetUid"] = targetUid
        syviNexModel.postRequest("/dress/up/mall/give", params, object : HttpRequestCallBack<Any>() {
            override fun onFailure(code: Int, msg: String?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(msg)
                }
            }

            override fun onSuccess(t: String?, o: Any?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(R.string.send_success)
                    showLoading2()
                }
            }
        })
    }

    /**
     * Chooses both the parameter key and the endpoint from one flag: a dressType equal to the car
     * type sends carId to the car endpoint, and every other type sends headwearId to the headwear
     * endpoint.
     */
    private fun giveGift(dressType: Int, targetUid: String, dressId: String) {
        val params = syviNexModel.defaultParams
        params["targetUid"] = targetUid
        val isCar = dressType == MallDressType.DRESS_CAR.type
        if (isCar) {
            params["carId"] = dressId
        } else {
            params["headwearId"] = dressId
        }
        syviNexModel.postRequest(if (isCar) UriProvider.giftCarGive() else UriProvider.giftHeadWearGive(), params, object : HttpRequestCallBack<Any>() {
            override fun onFailure(code: Int, msg: String?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(msg)
                }
            }

            override fun onSuccess(t: String?, o: Any?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(this@SyviNexPresenter.getString(R.string.send_success))
                    showLoading2()
                }
            }
        })
    }

    /**
     * Wears or takes off a headwear or car. useDress passes dressType 0 for headwear and 1 for
     * car, and the view is told the new state only after the server accepts it.
     */
    fun onChangeSyviNexState(dressType: Int, use: Boolean, dressId: Int) {
        // an id of -1 takes the dress off
        syviNexModel.changeWearState(dressType, if (use) dressId else -1, object : HttpRequestCallBack<Any>() {

            override fun onSuccess(t: String?, o: Any?) {
                // The shared worn-type set is updated before the view null check, so it stays
                // current even when no view is attached.
                updateCurrentUseDressList(-dressType, use)
                mvpView?.apply {
                    dismissDialog()
                    updateFollowState(dressId, use)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(msg)
                }
            }
        })
    }

    /**
     * Fetches the tab list for the mall screen; on failure the view only loses its dialog and gets
     * no list.
     */
    fun getUserDressDressTabConfig() {
        val params = syviNexModel.defaultParams
        syviNexModel.getRequest(UriProvider.userMallDressTabConfig(), params, object : HttpRequestCallBack<List<DressTabBean>>() {
            override fun onSuccess(t: String?, list: List<DressTabBean>?) {
                mvpView?.showRecommendList(list)
                mvpView?.dismissDialog()
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.dismissDialog()
            }
        })
    }

    /**
     * Loads the items currently in use and shows them. It is also the only place that fills the
     * shared worn-type set.
     */
    fun getUserBackpackDressTabConfig() {
        val params = syviNexModel.defaultParams
        syviNexModel.getRequest(UriProvider.userDressUseList(), params, object : HttpRequestCallBack<List<DressItemBean>>() {
            override fun onSuccess(t: String?, list: List<DressItemBean>?) {
                // Keeps only each item's syviNexType, so two worn items of one type collapse into
                // a single entry. A null list resets the set to null, which turns later add and
                // remove calls into no-ops.
                currentUseDressList = list?.map { it.syviNexType }?.toMutableSet()
                mvpView?.showFollowingList(list)
                mvpView?.dismissDialog()
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.dismissDialog()
            }
        })
    }

    /**
     * Requests one page of 20 fans. A failure reaches the view through the same callback with
     * null, so the view cannot tell a failure from a missing body.
     */
    fun getAttentionList(currentPageIndex: Int) {
        val params = messageModel.defaultParams
        params["pageNo"] = currentPageIndex.toString()
        params["pageSize"] = 20.toString()
        messageModel.getRequest(UriProvider.getAllFans(), params, object : HttpRequestCallBack<List<AttentionInfo>>() {
            override fun onSuccess(t: String?, map: List<AttentionInfo>?) {
                mvpView?.onGetAttentionListResult(map)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.onGetAttentionListResult(null)
            }
        })
    }

    /**
     * Reads the friend list synchronously from the IM friend core, with no network request from
     * this presenter.
     */
    fun getFriendsList(): List<NimUserInfo> {
        return CoreManager.getCore(IIMFriendCore::class.java).myFriends
    }

    /**
     * A storeSurFace of 0 reads the whole backpack in one request and ignores pageNum. Any other
     * value pages through the mall.
     */
    fun getStoreProductData(dressType: Int, storeSurFace: Int, pageNum: Int) {
        if (storeSurFace == 0) {
            getBackpackData(dressType)
            return
        }
        getMallData(dressType, storeSurFace, pageNum)
    }

    private fun getBackpackData(dressType: Int) {
        val params = syviNexModel.defaultParams
        params["syviNexType"] = dressType.toString()
        syviNexModel.getRequest(UriProvider.userHaveDress(), params, object : HttpRequestCallBack<List<DressItemBean>>() {
            override fun onSuccess(t: String?, list: List<DressItemBean>?) {
                mvpView?.apply {
                    val data = list?.map {
                        DressItemMapper.toStoreItem(it)
                    }
                    showFansList(data?.let { ArrayList(it) })
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // A failure is routed into onSuccess with a null list, so the view's showFansList
                // runs in both cases and receives null on failure.
                onSuccess(msg, null)
            }
        })
    }

    private fun getMallData(dressType: Int, storeSurFace: Int, pageNum: Int) {
        val params = syviNexModel.defaultParams
        params["syviNexType"] = dressType.toString()
        params["pageNum"] = pageNum.toString()
        // The mall is read 50 items per page, and pageNum picks which page.
        params["pageSize"] = "50"
        syviNexModel.getRequest(UriProvider.userDressItems(), params, object : HttpRequestCallBack<ResponseListBean<DressItemBean>>() {
            override fun onSuccess(t: String?, data: ResponseListBean<DressItemBean>?) {
                mvpView?.apply {
                    val result = data?.list?.map {
                        DressItemMapper.toStoreItem(it)
                    }
                    showFansList(result?.let { ArrayList(it) })
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                onSuccess(msg, null)
            }
        })
    }

    /**
     * Converts legacy SyviNexInfo records into UIStoreItemData so both the backpack and the mall can
     * share the store item view. The bound model method is chosen first, and both take the same
     * type and callback.
     */
    fun getSyviNexToStoreData(dressType: Int, storeSurFace: Int) {
        // storeSurFace 0 reads the backpack, anything else the mall
        val api = if (storeSurFace == 0) syviNexModel::getBackpackData else syviNexModel::getSyviNexData
        api(dressType, object : HttpRequestCallBack<List<SyviNexInfo>>() {
            override fun onSuccess(t: String?, syviNexInfos: List<SyviNexInfo>?) {
                val result: List<UIStoreItemData>? = syviNexInfos?.map {
                    UIStoreItemData().apply {
                        // dressType 1 maps the record as a car, using its carId and carName. Every
                        // other value maps it as headwear, using headwearId and headwearName.
                        if (dressType == 1) {
                            storeType = DressTabBean.TAB_TYPE_CAR
                            id = it.carId
                            goldPrice = it.goldPrice
                            name = it.carName
                            imageUrl = it.picUrl
                            svgaUrl = it.vggUrl
                            videoUrl = it.videoUrl
                            markPic = it.markPic
                            effectiveTime = it.effectiveTime.toString()
                            daysRemaining = it.daysRemaining.toString()
                            // activity is the inverse of isAllowPurse, so an item that cannot be
                            // purchased is flagged as activity.
                            isActivity = !it.isAllowPurse
                            isVideo = it.isVideo
                            // vip is set only when getType equals 3. have is true for any nonzero
                            // isPurse.
                            isVip = (it.getType == 3)
                            have = it.isPurse != 0
                            // The level notice is attached only when a level is still missing and
                            // the item is purchasable. For example, leftLevel 2 with isAllowPurse
                            // false gets no markText.
                            if (it.leftLevel > 0 && it.isAllowPurse) {
                                markText = BasicConfig.getStringFromId(R.string.dress_mall_level_car)
                            }


                            use = it.isPurchasedAndWear

                            // Video wins only when a video URL exists. For example, isVideo true
                            // with an empty videoUrl and a non-empty vggUrl gives
                            // EFFECT_TYPE_SVGA, and both URLs empty gives EFFECT_TYPE_NONE.
                            effectType = if (it.isVideo && !it.videoUrl.isNullOrEmpty()) {
                                UIStoreItemData.EFFECT_TYPE_VAP
                            } else if (!it.vggUrl.isNullOrEmpty()) {
                                UIStoreItemData.EFFECT_TYPE_SVGA
                            } else {
                                UIStoreItemData.EFFECT_TYPE_NONE
                            }
                            customize = it.customize
                        } else {
                            storeType = DressTabBean.TAB_TYPE_HEADWEAR
                            id = it.headwearId
                            goldPrice = it.goldPrice
                            name = it.headwearName
                            imageUrl = it.picUrl
                            svgaUrl = it.vggUrl
                            videoUrl = it.videoUrl
                            markPic = it.markPic
                            effectiveTime = it.effectiveTime.toString()
                            daysRemaining = it.daysRemaining.toString()
                            isActivity = !it.isAllowPurse
                            isVideo = it.isVideo

                            isVip = (it.getType == 3)
                            have = it.isPurse != 0
                            if (it.leftLevel > 0 && it.isAllowPurse) {
                                markText = BasicConfig.getStringFromId(R.string.dress_mall_level_headwear)
                            }

                            effectType = if (it.isVideo && !it.videoUrl.isNullOrEmpty()) {
                                UIStoreItemData.EFFECT_TYPE_VAP
                            } else if (!it.vggUrl.isNullOrEmpty()) {
                                UIStoreItemData.EFFECT_TYPE_SVGA
                            } else {
                                UIStoreItemData.EFFECT_TYPE_NONE
                            }
                            use = it.isPurchasedAndWear
                            customize = it.customize
                        }
                    }
                }
                mvpView?.showFansList(result?.let { ArrayList(it) })
            }

            override fun onFailure(code: Int, msg: String?) {
                // As in the other list loaders, a failure is shown to the view as a null list.
                onSuccess(msg, null)
            }
        })
    }

    /**
     * Buys or renews a headwear (dressType 0) or a car (any other value). The same flag picks both
     * the id key and the endpoint, and purseType is sent as the type parameter.
     */
    private fun onPurseSyviNex(dressType: Int, purseType: Int, dressId: Int, data: UIStoreItemData) {
        val params = syviNexModel.defaultParams
        params["type"] = "" + purseType
        params[if (dressType == 0) "headwearId" else "carId"] = "" + dressId
        syviNexModel.postRequest(if (dressType == 0) UriProvider.purseHeadWear() else UriProvider.purseCar(), params, object : HttpRequestCallBack<Any>() {
            override fun onSuccess(t: String?, o: Any?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(when (purseType) {
                        2 -> R.string.black_renewal_success
                        else -> R.string.buy_success
                    })
                    // After a purchase the current user's info is requested again from the user
                    // core.
                    CoreManager.getCore(IUserCore::class.java).requestUserInfo(currentUserId)
                    // Wears the new item automatically only when no item of its storeType is in
                    // the shared set. That set is null until the backpack use list has loaded, so
                    // before then the item is always worn.
                    if (!checkDressInUse(data)) {
                        useDress(data, true)
                    }
                    showLoading2()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(msg)
                }
            }

        })

    }

    /**
     * Headwear and car purchases go through onPurseSyviNex, with purseType 1 for an item not yet
     * owned and 2 for one already held. All other store types use the generic buy endpoint below.
     */
    fun buyDress(data: UIStoreItemData) {
        if (data.storeType == DressTabBean.TAB_TYPE_HEADWEAR) {
            onPurseSyviNex(0, if (!data.have) {
                1
            } else {
                2
            }, data.id, data)
            return
        }
        if (data.storeType == DressTabBean.TAB_TYPE_CAR) {
            onPurseSyviNex(1, if (!data.have) {
                1
            } else {
                2
            }, data.id, data)
            return
        }
        // Generic path: the item is bought for the logged-in user, whose uid is read from the auth
        // core and sent as targetUid.
        val id = data.id
        val params = syviNexModel.defaultParams
        params["syviNexId"] = id.toString()
        params["targetUid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        syviNexModel.postRequest(UriProvider.buyDress(), params, object : HttpRequestCallBack<Any>() {
            override fun onSuccess(t: String?, o2: Any?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(if (!data.have) {
                        R.string.buy_success
                    } else {
                        R.string.black_renewal_success
                    })
                    if (!checkDressInUse(data)) {
                        useDress(data, true)
                    }
                    showLoading2()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(msg)
                }
            }
        })
    }

    /**
     * Headwear and car are switched through onChangeSyviNexState. Other types post to the generic
     * use endpoint, where type 1 wears the item and 0 removes it.
     */
    fun useDress(data: UIStoreItemData, use: Boolean) {
        if (data.storeType == DressTabBean.TAB_TYPE_HEADWEAR) {
            onChangeSyviNexState(0, use, data.id)
            return
        }
        if (data.storeType == DressTabBean.TAB_TYPE_CAR) {
            onChangeSyviNexState(1, use, data.id)
            return
        }

        val id = data.id
        val params = syviNexModel.defaultParams
        params["syviNexId"] = id.toString()
        params["type"] = if (use) "1" else "0"
        syviNexModel.postRequest(UriProvider.useDress(), params, object : HttpRequestCallBack<Any>() {

            override fun onSuccess(t: String?, o2: Any?) {
                // Records the item's storeType in the shared set, so a later purchase of the same
                // type will not auto-wear.
                updateCurrentUseDressList(data.storeType, use)
                mvpView?.apply {
                    dismissDialog()
                    updateFollowState(data.id, use)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.apply {
                    dismissDialog()
                    toast(msg)
                }
            }
        })
    }

    /**
     * Checks by type, not by item: it returns true when any item of the same storeType is marked
     * worn, and false when the set was never loaded.
     */
    private fun checkDressInUse(data: UIStoreItemData): Boolean {
        return currentUseDressList?.contains(data.storeType) ?: false
    }

    /**
     * Adding a type already present or removing one that is absent leaves the set unchanged. With
     * a null set, both branches do nothing.
     */
    fun updateCurrentUseDressList(dressType: Int, use: Boolean) {
        if (use) {
            currentUseDressList?.add(dressType)
        } else {
            currentUseDressList?.remove(dressType)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every presenter instance reads and writes the same
         * set. It stays null until a use list has loaded.
         */
        private var currentUseDressList: MutableSet<Int>? = null

    }

}
