/*
 * Handles both "roomClientMicReject" and "multiRoomMicReject" the same way. direct reads the
 * optional "message" string from the custom IM data. notifyMicReject then posts it on the UI
 * thread as a RoomEvent with code 54, carrying that text as the reason and false as the link-mic
 * agree flag.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref

@Routers(group = "MicRejectActionStrategy", route = ["roomClientMicReject","multiRoomMicReject"])
class MicRejectActionStrategy:ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
       val rejectMessage:Ref.ObjectRef<String?> = Ref.ObjectRef()
       // When imCustomDataJson is null, the reason stays this empty string, and the event is still
       // emitted.
       rejectMessage.element = ""
       val json = reqData.imCustomDataJson
       json?.apply {
           rejectMessage.element = str("message")
       }
       ThreadUtil.runOnUiThread { notifyMicReject(rejectMessage) }
    }

    companion object{
        const val TAG = "MicRejectActionStrategy"

        private fun notifyMicReject(rejectMessage: Ref.ObjectRef<String?>) {
            /*派发上麦拒绝消息*/
            RxJavaSubjectProvider.get().chatRoomEventObservable?.onNext(RoomEvent()?.setEvent(54)?.setReason_msg(rejectMessage.element)?.setLianMicroAgree(false))
        }
    }
}
