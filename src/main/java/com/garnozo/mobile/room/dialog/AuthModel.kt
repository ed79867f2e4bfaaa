/*
 * The signed-in account as the room user card reads it: userId is the current uid from the auth
 * core (0 when nobody is signed in).
 */
package com.garnozo.mobile.room.dialog

import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager

class AuthModel private constructor() {
    val userId: Long
        get() = CoreManager.getCore(IAuthCore::class.java).currentUid

    companion object {
        private val INSTANCE = AuthModel()

        @JvmStatic
        fun get(): AuthModel = INSTANCE
    }
}
