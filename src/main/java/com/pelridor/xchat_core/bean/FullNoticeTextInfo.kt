/*
 * Full-notice banner carrying a text message and its effect value.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

@Keep
data class FullNoticeTextInfo(val message: String, val effect: String) : FullNoticeBanner()
