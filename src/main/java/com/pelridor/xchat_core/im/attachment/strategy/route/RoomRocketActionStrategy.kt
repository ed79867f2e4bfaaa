/*
 * Turns room-rocket IM route messages into chat room events. direct picks a handler by exact route
 * name. Each handler parses the payload into a LuckyPoundBannerInfo and, only when that succeeds,
 * posts a RoomEvent carrying it to chatRoomEventObservable on the UI thread. The event codes are
 * 105 for reward, 104 for blow-up, 103 for delete and 102 for diamond. intercept decides per route
 * whether the room check applies before direct runs.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(group = "RoomRocketActionStrategy",
        route = ["roomRocketReward",
            "roomRocketBlowUp",
            "roomRocketDel",
            "roomRocketDiamond"])
class RoomRocketActionStrategy : ImStrategy() {

    /**
     * Like the other notice handlers, this parses first and does nothing on a null result, so
     * subscribers never receive an event with a null banner.
     */
    private fun noticeRoomRocketBlowUp(json: Json) {
        val bannerInfo = parseRoomRocketValues(json)
        if (bannerInfo == null) {
            return
        }
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable
                    .onNext(RoomEvent().setEvent(104).setLuckyPoundBannerInfo(bannerInfo))
        }
    }

    private fun noticeRoomRocketClear(json: Json) {
        val bannerInfo = parseRoomRocketValues(json)
        if (bannerInfo == null) {
            return
        }
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable
                    .onNext(RoomEvent().setEvent(103).setLuckyPoundBannerInfo(bannerInfo))
        }
    }

    private fun noticeRoomRocketDiamond(json: Json) {
        val bannerInfo = parseRoomRocketValues(json)
        if (bannerInfo == null) {
            return
        }
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable
                    .onNext(RoomEvent().setEvent(102).setLuckyPoundBannerInfo(bannerInfo))
        }
    }

    private fun noticeRoomRocketReward(json: Json) {
        val bannerInfo = parseRoomRocketValues(json)
        if (bannerInfo == null) {
            return
        }
        ThreadUtil.runOnUiThread {
            // Only reward events go through this extra gate, and it runs on the UI thread. When it
            // returns false, the parsed banner is dropped and nothing is emitted.
            val canShow: Boolean = AudienceConfigManager.interceptGiftAnnouncementByLuckyPound(bannerInfo)
            if (canShow) {
                RxJavaSubjectProvider.get().chatRoomEventObservable
                        .onNext(RoomEvent().setEvent(105).setLuckyPoundBannerInfo(bannerInfo))
            }
        }
    }

    /**
     * Logs the raw payload, then maps the IM custom data to the banner type. A null return makes
     * every caller skip its event.
     */
    private fun parseRoomRocketValues(json: Json): LuckyPoundBannerInfo? {
        LogUtil.d("IMNetEaseManager", "parseRoomRocketValues$json")
        return json.toImCustomDataClass(LuckyPoundBannerInfo::class.java)
    }

    override fun direct(route: String, roomId: String, reqData: Json) {
        // Routes outside the four listed in @Routers fall into the empty else branch and are
        // ignored.
        when (route) {
            "roomRocketReward" -> {
                noticeRoomRocketReward(reqData)
            }
            "roomRocketBlowUp" -> {
                noticeRoomRocketBlowUp(reqData)
            }
            "roomRocketDel" -> {
                noticeRoomRocketClear(reqData)
            }
            "roomRocketDiamond" -> {
                noticeRoomRocketDiamond(reqData)
            }
            else -> {

            }
        }
    }

    /**
     * Reward and blow-up always return false whatever roomId is, so they reach direct even for
     * other rooms. Delete and diamond return isNotCurrRoomMessage(roomId), so they depend on the
     * current room. The comparisons ignore case.
     */
    override fun intercept(roomId: String, route: String): Boolean {
        if (route.equals("roomRocketReward", ignoreCase = true)) {
            return false
        } else if (route.equals("roomRocketBlowUp", ignoreCase = true)) {
            return false
        } else {
            return isNotCurrRoomMessage(roomId)
        }
    }

    companion object {

        const val TAG = "RoomRocketActionStrategy"

    }

}
