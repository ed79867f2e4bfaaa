/*
 * What a ValnoToFloatView asks of the room screen that holds it: a tap on a ready lucky bag opens
 * that bag's dialog. The room detail fragment implements it and binds itself through setFragment.
 */
package com.garnozo.mobile.room.avroom.widget.redpackage

import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo

interface ValnoToFloatViewDelegate {
    fun openValnoTo(info: ValnoToInfo)
}
