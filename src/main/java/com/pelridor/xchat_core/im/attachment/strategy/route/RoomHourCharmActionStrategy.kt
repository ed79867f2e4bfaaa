/*
 * Handles "roomHourCharmUpdate" by parsing an HourCharmRankInfo from the IM custom data and
 * storing it as the current room's hourCharmRank. It then, on the UI thread, replaces the
 * manager's online member list with the ranking's topUsers and posts event 120 with the room info.
 * A parse failure or a missing current room ends with a debug log only.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.HourCharmRankInfo
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref

@Routers(route = ["roomHourCharmUpdate"])
class RoomHourCharmActionStrategy : ImStrategy() {

    companion object {

        fun applyHourCharm(ref: Ref.ObjectRef<HourCharmRankInfo>, info: RoomInfo) {
            val avRoomDataManager = AvRoomDataManager.get()
            // The element is non-null here because direct returns on null before posting this
            // block, and nothing reassigns it.
            avRoomDataManager.onlineMemberList = ref.element!!.topUsers
            RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(RoomEvent().setEvent(120).setRoomInfo(info))
        }
    }

    override fun direct(route: String, roomId: String, reqData: Json) {
        // The Ref holder carries the parsed ranking into the lambda posted to the UI thread.
        val ref = Ref.ObjectRef<HourCharmRankInfo>()
        ref.element = reqData.toImCustomDataClass(HourCharmRankInfo::class.java)
        if (ref.element == null) {
            LogUtil.d("noticeVideoRoomHourValue", "charmRankInfo parse data error!")
            return
        }
        val roomInfo = AvRoomDataManager.get().roomInfo
        if (roomInfo == null) {
            LogUtil.d("noticeVideoRoomHourValue", "roomInfo data error!")
            return
        }
        // Set on the calling thread before the UI hop, so the rank is already on the room info
        // when event 120 is delivered.
        roomInfo.hourCharmRank = ref.element

        ThreadUtil.runOnUiThread { applyHourCharm(ref, roomInfo) }
    }
}
