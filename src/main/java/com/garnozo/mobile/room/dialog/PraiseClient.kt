/*
 * Follows (praises) or unfollows a user through the praise core; the results come back to the
 * IPraiseClient listeners (onPraise, onCanceledPraise).
 */
package com.garnozo.mobile.room.dialog

import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_framework.coremanager.CoreManager

object PraiseClient {
    fun praise(uid: String) {
        CoreManager.getCore(IPraiseCore::class.java).praise(uid)
    }

    fun cancel(uid: String) {
        CoreManager.getCore(IPraiseCore::class.java).cancelPraise(uid, true)
    }
}
