/*
 * What a LuckyPoundView asks of the room screen that holds it: the gift layer, whose lucky-pound
 * SVGA plays the blast, and the handling of a tap on the pound (told whether its countdown runs).
 * The room detail fragment implements it and binds itself through bindFragment.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView

interface LuckyPoundViewDelegate {
    fun getGiftLazyView(): GiftLazyView?

    fun handleLuckyPoundAction(isCountdown: Boolean)
}
