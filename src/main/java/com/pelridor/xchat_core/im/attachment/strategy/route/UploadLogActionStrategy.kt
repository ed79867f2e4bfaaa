/*
 * Reads "day" and "logId" from the IM custom data and emits them as a LogEvent on the UI thread.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.LogEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["sendUploadLogNotice"])
class UploadLogActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        // Missing custom data or keys give day -1 and logId 0. The custom data is parsed once for
        // each field.
        val day = reqData.imCustomDataJson?.num("day") ?: -1
        val logId = reqData.imCustomDataJson?.getLong("logId") ?: 0L
        ThreadUtil.runOnUiThread {
            // The safe call means nothing is emitted when logEventObservable is null.
            RxJavaSubjectProvider.get().logEventObservable?.onNext(LogEvent().setDay(day)
                    .setLogId(logId))
        }
    }
}
