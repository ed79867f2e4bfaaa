/*
 * What a ComingMsgView asks of the room screen that holds it: the full-screen animation layer, on
 * which an arriving member's car is played. The room detail fragment implements it and binds
 * itself through bindFragment.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimWrapper

interface ComingMsgViewDelegate {
    fun getFullScreenAnimWrapper(): FullScreenAnimWrapper?
}
