package com.garnozo.mobile.room.avroom.fragment.base

import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import java.io.Serializable
import xa.v_2

/**
 * Function object that ignores its Serializable argument and returns the gift core's gift info
 * request, looking the core up from CoreManager on each call.
 */
object GiftInfosRequest : (Serializable) -> v_2 {

    override fun invoke(p1: Serializable): v_2 {
        return CoreManager.getCore(IGiftCore::class.java).requestGiftInfos()
    }
}
