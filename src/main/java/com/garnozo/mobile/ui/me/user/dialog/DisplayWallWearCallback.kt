/*
 * What the display-wall detail dialog tells its host when the owner taps "set as default" on a car
 * (type 2, its carId) or a headwear (type 1, its name): the host wears that item.
 */
package com.garnozo.mobile.ui.me.user.dialog

fun interface DisplayWallWearCallback {
    fun defaultWear(item: Any?, type: Int)
}
