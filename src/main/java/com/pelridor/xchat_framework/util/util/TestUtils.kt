/*
 * Logs long text in slices of at most 2048 characters; null logs nothing.
 */
package com.pelridor.xchat_framework.util.util

import com.qualerix.library_utils.log.LogUtil

/**
 * 分段打印长文本，每段最多2048个字符
 */
fun printLong(tag: String, content: String?) {
    if (content != null) {
        val maxLength = 2048
        // Ceiling division, for example 5000 characters gives 2 + 1 = 3 slices.
        val count = content.length / maxLength + if (content.length % maxLength > 0) 1 else 0
        for (i in 0 until count) {
            // Only the last slice can be shorter than 2048.
            if ((i + 1) * maxLength > content.length) {
                LogUtil.d(tag, content.substring(i * maxLength, content.length))
            } else {
                LogUtil.d(tag, content.substring(i * maxLength, (i + 1) * maxLength))
            }
        }
    }
}
