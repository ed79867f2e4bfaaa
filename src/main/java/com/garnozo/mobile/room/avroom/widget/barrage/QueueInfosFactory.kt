/*
 * A function that returns a fresh, empty LinkedList of BarrageInfo per call.
 */
package com.garnozo.mobile.room.avroom.widget.barrage

import com.pelridor.xchat_core.barrage.BarrageInfo
import java.util.LinkedList

internal object QueueInfosFactory : Function0<LinkedList<BarrageInfo>> {
    override operator fun invoke() = LinkedList<BarrageInfo>()
}
