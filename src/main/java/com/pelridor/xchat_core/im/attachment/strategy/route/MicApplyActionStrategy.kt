/*
 * Handles both mic-apply routes. The payload is converted into a RoomMicroApplyInfo on the calling
 * thread, and a failed conversion ends the call with nothing published. On success, event 55
 * carrying that info is posted to chatRoomEventObservable from the UI thread. Both route names are
 * handled identically, and the route string itself never reaches the event.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref

@Routers(
    group = MicApplyActionStrategy.TAG,
    route = [
        "roomClientMicApply",
        "multiRoomMicApply"
    ]
)
class MicApplyActionStrategy : ImStrategy() {

    companion object {
        const val TAG = "MicApplyActionStrategy"
    }

    override fun direct(route: String, roomId: String, reqData: Json) {
        val microApplyInfo = Ref.ObjectRef<RoomMicroApplyInfo?>()
        // When the conversion yields null, the call returns here; otherwise the holder's element
        // read inside the posted block is always non-null.
        microApplyInfo.element = reqData.toImCustomDataClass(RoomMicroApplyInfo::class.java) ?: return

        ThreadUtil.runOnUiThread {
            // Observers receive event 55 with the parsed apply info attached.
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent().setEvent(55).setRoomMicroApplyInfo(microApplyInfo.element)
            )
        }
    }


}
