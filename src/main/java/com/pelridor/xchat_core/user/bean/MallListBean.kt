/*
 * Pairs integer type codes with dress-up items; either list may be null.
 */
package com.pelridor.xchat_core.user.bean

import androidx.annotation.Keep

@Keep
data class MallListBean(
    val getTypes: List<Int>? = null,
    val syviNexItems : List<DressItemBean>? = null
)
