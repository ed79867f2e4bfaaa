/*
 * Reads the app's own version code or name, returning null if the lookup throws or exceeds one
 * second.
 */
package com.pelridor.xchat_framework.util.util

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

suspend fun Context.getVersionCode(): Int? {
    return withTimeoutOrNull(1000L) {
        CoroutineScope(Dispatchers.IO).async {
            try {
                packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (e: Exception) {
                null
            }
        }.await()
    }
}

suspend fun Context.getVersionName(): String? {
    return withTimeoutOrNull(1000L) {
        CoroutineScope(Dispatchers.IO).async {
            try {
                packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
        }.await()
    }
}
