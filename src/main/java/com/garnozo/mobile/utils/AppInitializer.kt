/*
 * Runs the start step that needs a signed-in user once the main screen opens: the current
 * account's uid is linked to push notifications, so pushes sent to that user reach this device.
 * The main screen undoes the link in onDestroy through OneSignalHelper.removeBindings.
 */
package com.garnozo.mobile.utils

import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager

object AppInitializer {

    @JvmStatic
    fun init() {
        OneSignalHelper.bindExternalUserId(CoreManager.getCore(IAuthCore::class.java).currentUid)
    }
}
