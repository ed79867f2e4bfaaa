/*
 * Handles "roomReceiveSum" by reading the receiveSum string from custom.data. On the UI thread it
 * stores the number on the current room info for audio live rooms, then always posts event 65 with
 * the raw string.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import android.text.TextUtils
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_framework.util.util.JavaUtil
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * @desc 房间麦位收益
 */
@Routers(route = ["roomReceiveSum"])
class ReceiveSumActionStrategy : ImStrategy() {
    override fun direct(route: String, roomId: String, reqData: Json) {
        val json = reqData.json_ok("custom").json_ok("data")
        val receiveSum = json.str("receiveSum")
        // Captured before the UI hop, so the value lands on the room that was current when the
        // message arrived.
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        ThreadUtil.runOnUiThread {
            applyReceiveSum(roomInfo, receiveSum)
        }
    }

    companion object {

        fun applyReceiveSum(info: RoomInfo?, s: String?) {
            // Only a digit string is converted. For example, "1200" is stored as 1200, while
            // "12.5" is not stored but is still broadcast below.
            if (info != null && info.isAudioLiveRoom &&
                TextUtils.isDigitsOnly(s)
            ) {
                info.receiveSum = JavaUtil.str2long(s)
            }
            // Posted whether or not the room info was updated, and it carries the original string.
            RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(
                    RoomEvent().setEvent(65).setReceiveSum(s)
                )
        }
    }
}
