/*
 * Pairs a resource version number with an optional list of resource entries.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

@Keep
data class ClientResourceAllBean(
    var newestVersion: Int = 0,
    var clientResourceVOs: List<ConfigResourcesBean>? = null
)
