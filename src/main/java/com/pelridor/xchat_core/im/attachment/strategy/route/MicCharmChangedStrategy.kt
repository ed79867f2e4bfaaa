/*
 * Handles the "roomMicCharmPush" route. direct parses the custom IM data into a list of
 * AudioMultiDiamondInfo and hands it to the UI thread. There, applyCharmChange stores the list in
 * AvRoomDataManager and then emits a RoomEvent with code 126 on the shared chat-room event
 * subject.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.AudioMultiDiamondInfo
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref

@Routers(route = ["roomMicCharmPush"])
class MicCharmChangedStrategy:ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        val forward: Ref.ObjectRef<List<AudioMultiDiamondInfo>?> = Ref.ObjectRef()
        forward.element = reqData.toImCustomDataClassList(AudioMultiDiamondInfo::class.java)
        // A null or empty list is logged and dropped, so neither the store nor the event subject
        // is touched.
        if (forward.element == null || forward.element?.isEmpty() == true){
            LogUtil.i("room_log ---> IM", "MicCharmChangedStrategy --> forward data is null or empty.")
            return
        }
        ThreadUtil.runOnUiThread {  applyCharmChange(forward) }
    }

    companion object{

        private fun applyCharmChange(forward: Ref.ObjectRef<List<AudioMultiDiamondInfo>?>) {
            forward.element?.let {
                // Saving before the event is emitted means subscribers that react to it already
                // read the new values.
                list -> AvRoomDataManager.get().saveAudioMultiDiamonds(list)
            }
            /*通知房间内页面 魅力值更新*/
            RxJavaSubjectProvider.get().chatRoomEventObservable?.onNext(RoomEvent()?.setEvent(126))
        }
    }
}
