/*
 * One remembered login entry; time is the save moment in epoch milliseconds.
 */
package com.pelridor.xchat_core.utils

data class SaveAccountBean(
    val areaCode: String,
    val phone: String,
    var password: String?,
    val time: Long
)
