/*
 * Keeps the full gift catalog and the user's package gift list in memory, loads both from
 * DemoCache at construction, and answers filtered lookups over them. When a lookup finds its cache
 * empty, it starts a network request and returns an empty or null result at once, so callers must
 * read again after the request refreshes the field. requestPackageGiftList fetches package gifts
 * only once the catalog is loaded, and otherwise fetches the catalog instead. Room gift messages
 * that reach onReceiveChatRoomMessages are passed to IGiftCoreClient listeners, and sendLotteryMeg
 * builds a lottery box message and sends it to the current room.
 */
package com.pelridor.xchat_core.gift

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.custom.bean.GiftAttachment
import com.pelridor.xchat_core.im.custom.bean.LotteryBoxAttachment
import com.pelridor.xchat_core.im.room.IIMRoomCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import io.reactivex.subjects.SingleSubject
import io.reactivex.Single

class GiftCoreImpl : AbstractBaseCore(), IGiftCore {

    private var giftListInfo: GiftListInfo? = null
    private var packageGiftList: List<GiftInfo>? = null

    /**
     * Registers with CoreManager so callbacks such as onReceiveChatRoomMessages arrive here, then
     * loads both lists from DemoCache so lookups work before any network call.
     */
    init {
        CoreManager.addClient(this)
        giftListInfo = DemoCache.readGiftList()
        packageGiftList = DemoCache.readPackageGiftList()
    }

    /**
     * Drops only the in-memory references; the DemoCache copies stay, and the lookups that request
     * on empty will fetch again.
     */
    override fun clearGiftInfo() {
        giftListInfo = null
        packageGiftList = null
    }

    override fun findGiftInfoById(giftId: Int): GiftInfo? {
        var findGiftInfo: GiftInfo? = null
        if (giftListInfo != null && !giftListInfo!!.gift.isNullOrEmpty()) {
            val giftList = giftListInfo!!.gift
            for (i in giftList.indices) {
                // Compares giftId after toInt() and returns the first match; a missing or empty
                // catalog gives null without starting any request.
                if (giftList[i].giftId.toInt() == giftId) {
                    findGiftInfo = giftList[i]
                    break
                }
            }
        }
        return findGiftInfo
    }

    override fun findPackageGiftInfoById(giftId: Int): GiftInfo? {
        var findGiftInfo: GiftInfo? = null
        if (packageGiftList != null && !packageGiftList.isNullOrEmpty()) {
            for (i in packageGiftList!!.indices) {
                val giftInfo = packageGiftList!![i];
                if (giftInfo.giftId.toInt() == giftId) {
                    findGiftInfo = giftInfo
                    break
                }
            }
        } else {
            // Unlike findGiftInfoById, an empty package list starts a request, but this call still
            // returns null.
            requestPackageGiftList()
        }
        return findGiftInfo
    }

    override fun getAllGiftInfos(): MutableList<GiftInfo> {
        val allGiftList: MutableList<GiftInfo> = mutableListOf()
        // Catalog gifts are filtered by isDisplayable, while package gifts are added unfiltered
        // after them; three displayable catalog gifts plus two package gifts give five items in
        // that order. Missing lists add nothing, and no request is made.
        val giftList: List<GiftInfo> = if (giftListInfo == null || giftListInfo!!.gift.isNullOrEmpty()) mutableListOf() else {
            giftListInfo!!.gift.filter { it.isDisplayable }
        }
        val packageList: List<GiftInfo> = if (packageGiftList == null || packageGiftList!!.isNullOrEmpty()) mutableListOf() else packageGiftList!!
        allGiftList.addAll(giftList)
        allGiftList.addAll(packageList)
        return allGiftList
    }

    override fun getGiftInfosByType(giftType: Int): List<GiftInfo> {
        val giftList = if (giftListInfo == null || giftListInfo!!.gift.isNullOrEmpty()) null else giftListInfo!!.gift
        // A missing or empty catalog starts requestGiftInfos and returns an empty list right away.
        if (giftList == null) {
            // 网络请求礼物列表
            requestGiftInfos()
            return emptyList()
        } else {
            // Keeps gifts whose giftType matches and that are displayable; with giftType 2 over
            // types [1, 2, 2], where one type-2 gift is hidden, one item remains.
            val result = giftList.asSequence().filter {
                it.giftType == giftType && it.isDisplayable
            }.toList()
            LogUtil.d("GiftCoreImpl", "getGiftInfosByType --> giftList : $giftList")
            LogUtil.d("GiftCoreImpl", "getGiftInfosByType --> result : $result")
            return result
        }
    }

    override fun getGiftInfosByType2And4(): List<GiftInfo> {
        val giftList = if (giftListInfo == null || giftListInfo!!.gift.isNullOrEmpty()) null else giftListInfo!!.gift
        if (giftList == null) {
            // 网络请求礼物列表
            requestGiftInfos()
            return emptyList()
        } else {
            // 只展示类型为 2 或 4 的可显示礼物
            val result = giftList.asSequence().filter {
                (it.giftType == 2 || it.giftType == 4) && it.isDisplayable
            }.toList()
            LogUtil.d("GiftCoreImpl", "getGiftInfosByType2And4 --> giftList : $giftList")
            LogUtil.d("GiftCoreImpl", "getGiftInfosByType2And4 --> result : $result")
            return result
        }
    }

    override fun getPackageGiftList(): MutableList<GiftInfo>? {
        // When the list is empty this starts a request and returns null; otherwise it returns a
        // copy, so changes by the caller never touch the cache.
        if (packageGiftList.isNullOrEmpty()) {
            requestPackageGiftList()
        } else {
            return packageGiftList!!.toMutableList()
        }
        return null
    }

    override fun getPackageGiftListV2(): List<GiftInfo>? {
        // Returns the cached reference itself, which may be null or empty, and never starts a
        // request.
        return packageGiftList
    }

    override fun onReceiveChatRoomMessages(msg: ChatRoomMessage) {
        val attachment = msg.attachment
        if (attachment is GiftAttachment) {
            val msgAttachment = attachment
            val giftReceiveInfo: GiftReceiveInfo? = msgAttachment.giftReceiveInfo
            if (giftReceiveInfo != null) {
                // Gift messages are dropped while isNotClearScreen is false, and values of first
                // other than 3, 12 and 14 notify no one.
                if (AvRoomDataManager.get().isNotClearScreen) {
                    when (msgAttachment.first) {
                        3 -> CoreManager.notifyClients(IGiftCoreClient::class.java, "onReceiveGiftMsg", giftReceiveInfo)
                        12 -> CoreManager.notifyClients(IGiftCoreClient::class.java, "onReceiveMultiGiftMsg", giftReceiveInfo)
                        14 -> CoreManager.notifyClients(IGiftCoreClient::class.java, "onSuperGiftMsg", giftReceiveInfo)
                    }
                }
            }
        }
    }

    override fun updateGiftInfo() {
        requestGiftInfos()
    }

    override fun requestAndGetPackageGiftList(): List<GiftInfo>? {
        // Returns packageGiftList as it stands when requestPackageGiftList returns, not the result
        // of that request; the callback replaces the field on success.
        requestPackageGiftList()
        return packageGiftList
    }

    override fun updatePackageGiftList() {
        requestPackageGiftList()
    }

    /**
     * 网络请求获取所有礼物
     * */
    override fun requestGiftInfos(): Single<Boolean> {
        // The returned subject gets onSuccess(true) when a response arrives and onSuccess(false)
        // on failure, so callers can wait for the outcome.
        val subject = SingleSubject.create<Boolean>()

        val params = CommonParamUtil.getDefaultParam()
        params["uid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        params["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket
        val roomInfo = AvRoomDataManager.get().roomInfo
        if (roomInfo != null) {
            // giftScreen is sent only while a room is active, taken from that room's type.
            params["giftScreen"] = roomInfo.type.toString()
        }
        // Sends the cached catalog's newestGiftVersion, or 0 when no catalog is cached.
        params["giftVersion"] = (giftListInfo?.newestGiftVersion ?: 0L).toString()

        OkHttpManager.getInstance().getRequest(UriProvider.getGiftList(), params, object : HttpRequestCallBack<GiftListInfo>() {
            override fun onSuccess(message: String?, response: GiftListInfo?) {
                // Stores any response when no catalog exists yet; after that, a response with a
                // null or empty gift list leaves the current catalog and its cache unchanged, so
                // an empty reply never wipes gifts already loaded.
                if (giftListInfo == null) {
                    giftListInfo = response
                    DemoCache.saveGiftList(giftListInfo)
                } else {
                    var giftList = if (response?.gift.isNullOrEmpty()) null else response!!.gift
                    if (giftList == null) {
                        // 没数据更新
                    } else {
                        // 刷新数据
                        giftListInfo = response
                        DemoCache.saveGiftList(giftListInfo)
                    }
                }
                // Reports true whether or not the catalog was replaced.
                subject.onSuccess(true)
            }

            override fun onFailure(e: Int, message: String?) {
                LogUtil.d("GiftCoreImpl", "onFailure --> code : $e ; msg : $message.")
                subject.onSuccess(false)
            }
        })
        return subject
    }

    override fun requestPackageGiftList(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()

        // Package gifts are fetched only after the catalog is loaded; otherwise the catalog
        // request's subject is returned in place of the local one, which is then never completed.
        if (giftListInfo == null || giftListInfo!!.gift.isNullOrEmpty()) {
            return requestGiftInfos()
        } else {
            val params = CommonParamUtil.getDefaultParam()
            params["uid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
            params["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket

            OkHttpManager.getInstance().getRequest(UriProvider.getPackageGiftList(), params, object : HttpRequestCallBack<List<GiftInfo>?>() {
                override fun onSuccess(message: String?, response: List<GiftInfo>?) {
                    // The response replaces the list outright and is saved, and
                    // refreshPackageGiftList listeners are notified before the subject reports
                    // true.
                    packageGiftList = response
                    DemoCache.savePackageGiftList(packageGiftList)
                    CoreManager.notifyClients(IGiftCoreClient::class.java, "refreshPackageGiftList")
                    subject.onSuccess(true)
                }

                override fun onFailure(e: Int, message: String?) {
                    // On failure the existing package list stays as it was.
                    subject.onSuccess(false)
                }
            })
        }
        return subject
    }

    override fun sendLotteryMeg(egg: EggGiftInfo?, eggNum: Int) {
        // Does nothing when egg is null or no room is active.
        if (egg == null) return
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return

        val attachment = LotteryBoxAttachment(16, 16)
        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        // A missing cached user sends an empty nick instead of aborting.
        val userName = userInfo?.nick ?: ""
        attachment.nick = userName
        attachment.count = eggNum
        attachment.giftName = egg.giftName
        attachment.goldPrice = egg.goldPrice
        attachment.uid = CoreManager.getCore(IAuthCore::class.java).currentUid

        val message = ChatRoomMessage()
        message.roomId = roomInfo.roomId.toString()
        message.attachment = attachment
        CoreManager.getCore(IIMRoomCore::class.java).sendMessage(message)
    }
}
