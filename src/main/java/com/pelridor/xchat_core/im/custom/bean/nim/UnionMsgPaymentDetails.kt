/*
 * One line of a labor-union settlement notice (UnionMsgAttachment): the union and the salary
 * paid out to it.
 */
package com.pelridor.xchat_core.im.custom.bean.nim

import androidx.annotation.Keep

@Keep
data class UnionMsgPaymentDetails(
    val laborUnionId: String? = null,
    val fixSalary: String? = null
)
