/*
 * The answer of the version check: the version the user has and the one offered, the texts that
 * describe it, where to download it and a status. Status 1 means the installed version is the
 * latest (the settings screen says so), 3 means the update is forced; a forced update cannot be
 * dismissed. It is passed to the upgrade dialog as a Parcelable.
 */
package com.pelridor.xchat_core.user.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckUpdateBean(
    var version: String? = null,
    var updateVersion: String? = null,
    var updateVersionDesc: String? = null,
    var versionDesc: String? = null,
    var downloadUrl: String? = null,
    var status: Int = 0
) : Parcelable {

    val isNoUpdateVersion: Boolean
        get() = status == 1

    val isForceUpdateVersion: Boolean
        get() = status == 3
}
