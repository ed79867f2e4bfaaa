/*
 * Models a notice list with a separate noticeNum count; nothing here ties noticeNum to the size of
 * listNotice.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

@Keep
data class FullNoticeInfo(
    val listNotice: List<Notice>? = null,
    val noticeNum: Int? = null
) {
    @Keep
    data class Notice(
        val createTime: String? = null,
        val id: Long? = null,
        val noticeMes: String? = null,
        val noticeUrl: String? = null,
        val noReason: String? = null,
        val sendUser: Boolean? = null,
        val state: Int? = null,
        val uid: Int? = null,
        val wailTime: Long? = null,
    )
}
