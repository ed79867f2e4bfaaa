/*
 * Handles the "inviteToUser" route. direct parses the custom IM data into a NotifyInfo. Only when
 * AvRoomDataManager.isOwner accepts that payload's uid does it post, on the UI thread, a RoomEvent
 * with code 114 that carries the NotifyInfo.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.bean.NotifyInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref

@Routers(route = ["inviteToUser"])
class MultiVideoInviteUserActionStrategy:ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        val notifyInfo: Ref.ObjectRef<NotifyInfo> = Ref.ObjectRef()
        reqData.toImCustomDataClass(NotifyInfo::class.java)?.apply {
            notifyInfo.element = this
            // This uid check alone decides whether anything is emitted; a failed check or a null
            // parse result ends silently, with no log.
            if (AvRoomDataManager.get().isOwner(notifyInfo.element.uid)) {
                ThreadUtil.runOnUiThread { postInviteEvent(notifyInfo) }
            }
        }
    }

    companion object{
        private fun postInviteEvent(notifyInfo: Ref.ObjectRef<NotifyInfo>) {
            RxJavaSubjectProvider.get().chatRoomEventObservable?.onNext(RoomEvent()?.setEvent(114)?.setNotifyInfo(notifyInfo.element))
        }

    }
}
