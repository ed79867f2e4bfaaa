/*
 * Handles the "multiRoomGiftDiamond" route. direct parses the custom IM data into a list of
 * VideoMultiDiamondInfo and passes it to the UI thread. There, applyMultiRoomDiamonds saves the
 * list through saveMultiDiamonds and then emits a RoomEvent with code 115, so listeners read the
 * stored values after the update.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.VideoMultiDiamondInfo
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref

@Routers(route = ["multiRoomGiftDiamond"])
class MultiRoomGiftActionStrategy:ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        val forward: Ref.ObjectRef<List<VideoMultiDiamondInfo>?> = Ref.ObjectRef() //转到main线程处理送礼物信息
        forward.element = reqData.toImCustomDataClassList(VideoMultiDiamondInfo::class.java)
        // Null or empty payloads are logged and dropped, so no save and no event happen for them.
        if (forward.element == null || forward.element?.isEmpty() == true){
            LogUtil.i("room_log ---> IM", "MultiRoomGiftActionStrategy --> forward dataList is null or empty.")
            return
        }
        ThreadUtil.runOnUiThread { applyMultiRoomDiamonds(forward) }
    }

    companion object{

        private fun applyMultiRoomDiamonds(forward: Ref.ObjectRef<List<VideoMultiDiamondInfo>?>) {
            // The list is saved before the event below so that subscribers never see the notice
            // ahead of the data.
            forward.element?.let { list -> AvRoomDataManager.get().saveMultiDiamonds(list) }

            /*通知房间内页面 多人房魅力值更新*/
            RxJavaSubjectProvider.get().chatRoomEventObservable?.onNext(RoomEvent()?.setEvent(115))
        }
    }
}
