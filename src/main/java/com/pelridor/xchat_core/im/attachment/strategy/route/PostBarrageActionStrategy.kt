/*
 * Handles the "barrageMessage" route. The "member" key of the payload is mapped to an
 * IMChatRoomMember. When that works, a RoomEvent with code 72 is posted on the UI thread, carrying
 * the member and the payload's "barrageMsg" string. A payload without a usable member yields no
 * event.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["barrageMessage"])
class PostBarrageActionStrategy:ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        reqData.keyToClass("member", IMChatRoomMember::class.java)?.run {
            ThreadUtil.runOnUiThread { postBarrage(this, reqData) }
        }
    }

    companion object{

        /**
         * The text is read from the whole payload, not from the member object, so sender and
         * message come from sibling keys.
         */
        fun postBarrage(member: IMChatRoomMember, data: Json) {
            RxJavaSubjectProvider.get().chatRoomEventObservable?.onNext(
                RoomEvent()
                    ?.setEvent(72)
                    ?.setChatRoomMember(member)
                    ?.setBarrageMsg(data.str("barrageMsg"))
            )
        }

    }

}
