/*
 * Builds the parameter map that every repository starts from: the common defaults plus the
 * signed-in user's uid and ticket, read from the auth core on each call (an empty ticket while
 * nobody is signed in, as Retrofit refuses null values).
 */
package com.pelridor.xchat_core.mvi.base

import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil

open class BaseRepository {
    fun getDefaultParams(): MutableMap<String, String?> {
        return CommonParamUtil.getDefaultParam().apply {
            // Repositories that set "uid" later replace this value.
            this["uid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
            this["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket ?: ""
        }
    }

}
