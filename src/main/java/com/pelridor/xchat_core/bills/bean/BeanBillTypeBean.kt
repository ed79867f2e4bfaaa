/*
 * Pairs a numeric bill type with its display name.
 */
package com.pelridor.xchat_core.bills.bean

import androidx.annotation.Keep

@Keep
data class BeanBillTypeBean(
    val type: Int = 0,
    val typeName: String = ""
)
