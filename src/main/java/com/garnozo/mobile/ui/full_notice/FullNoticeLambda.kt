/*
 * Picks one action by kind for a single untyped argument: 0 passes a FullNoticeIMInfo to
 * FullNoticePopupManager.onInfoReceived, 1 turns a Notice id into text, 2 and 4 build a
 * UserHeadWearView from a Context, and 3 and every other kind call clearSvga on a view.
 */
package com.garnozo.mobile.ui.full_notice

import android.content.Context
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView
import com.pelridor.xchat_core.bean.FullNoticeIMInfo
import com.pelridor.xchat_core.bean.FullNoticeInfo

class FullNoticeLambda(private val kind: Int): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> FullNoticePopupManager.onInfoReceived(p1 as FullNoticeIMInfo)
            1 -> (p1 as FullNoticeInfo.Notice).id.toString()
            2 -> UserHeadWearView(p1 as Context)
            3 -> (p1 as UserHeadWearView).clearSvga()
            4 -> UserHeadWearView(p1 as Context)
            else -> (p1 as UserHeadWearView).clearSvga()
        }
    }
}
