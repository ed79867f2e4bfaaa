/*
 * Builds a list of exactly two BallisticInfo entries. Each has state false and time set to the
 * current epoch milliseconds, read separately for each entry.
 */
package com.garnozo.mobile.room.avroom.widget.barrage

import com.pelridor.xchat_core.barrage.BallisticInfo

internal class StateFactory(val barrageLazyView: BarrageLazyView) : Function0<ArrayList<BallisticInfo>> {
    override fun invoke(): ArrayList<BallisticInfo> {
        val ballisticInfos = arrayListOf<BallisticInfo>(BallisticInfo(),BallisticInfo())
        ballisticInfos.forEach {
            it.isState = false
            it.time = System.currentTimeMillis()

        }
        return ballisticInfos
    }

}
