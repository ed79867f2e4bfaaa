package com.garnozo.mobile.room.avroom.fragment.base

import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import xa.v_2

/**
 * Function object that ignores its Boolean argument and returns the gift core's package gift list
 * request, looking the core up from CoreManager on every call.
 */
object GiftPackageListRequest : (Boolean) -> v_2 {

    override fun invoke(p1: Boolean): v_2 {
        return CoreManager.getCore(IGiftCore::class.java).requestPackageGiftList()
    }
}
