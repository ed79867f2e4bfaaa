/*
 * Pairs a FullNoticeInfo.Notice with a user record, extending QueueItem so the pair can be handled
 * as one queued item; either part may be null.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep
import com.pelridor.xchat_core.manager.QueueItem
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean

@Keep
data class FullNoticeIMInfo(
    val fullNoticeInfoDTO: FullNoticeInfo.Notice? = null,
    val fullNoticeMesUserDTO: FullNoticeUserInfo? = null,
) : QueueItem() {
    /**
     * All fields default to null, so callers must null-check each one.
     */
    @Keep
    data class FullNoticeUserInfo(
        val avatar: String? = null,
        val uid: Long? = null,
        val erbanNo: String? = null,
        val picUrl: String? = null,
        val vggUrl: String? = null,
        val svgaVO: CustomizeSvgaBean? = null,
        val nick: String? = null,
    )
}
