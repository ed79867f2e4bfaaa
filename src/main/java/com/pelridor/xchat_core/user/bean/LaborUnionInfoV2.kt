/*
 * Immutable labor union holder in which every property is a nullable String defaulting to null, so
 * all constructor arguments are optional.
 */
package com.pelridor.xchat_core.user.bean

data class LaborUnionInfoV2(
    val distance: String? = null,
    val laborUnionAvatar: String? = null,
    val laborUnionId: String? = null,
    val laborUnionName: String? = null,
    val level: String? = null,
    val point: String? = null,
    val rank: String? = null,
)
