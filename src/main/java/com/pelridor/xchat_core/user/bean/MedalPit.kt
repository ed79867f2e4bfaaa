/*
 * One medal slot; only lock is mutable, everything else fixed at construction.
 */
package com.pelridor.xchat_core.user.bean

class MedalPit(
    var lock: Boolean,
    val pit: Int,
    val pitName: String,
    val pitShowLocation: Int,
    val imageResId: Int
)
