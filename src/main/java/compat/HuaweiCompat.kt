/*
 * Works around a limit some Huawei Android 5.1 systems put on broadcast receivers: an app not on
 * the system's white list crashes once it registers too many. fix() adds this app's package to
 * that white list inside the process's LoadedApk. Any reflection failure is logged and ignored,
 * leaving the system as it was.
 */
package compat

import android.app.Application
import com.qualerix.library_utils.log.LogUtil

object HuaweiCompat {
    private const val TAG = "HuaweiCompat"

    @JvmStatic
    fun fix(application: Application) {
        try {
            // Application.mLoadedApk -> LoadedApk.mReceiverResource -> ReceiverResource.mWhiteList
            val loadedApkField = Application::class.java.getDeclaredField("mLoadedApk")
            loadedApkField.isAccessible = true
            val loadedApk = loadedApkField.get(application) ?: return
            val resourceField = loadedApk.javaClass.getDeclaredField("mReceiverResource")
            resourceField.isAccessible = true
            val receiverResource = resourceField.get(loadedApk) ?: return
            val whiteListField = receiverResource.javaClass.getDeclaredField("mWhiteList")
            whiteListField.isAccessible = true
            val packageName = application.packageName
            when (val whiteList = whiteListField.get(receiverResource)) {
                is MutableList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = whiteList as MutableList<String>
                    if (!list.contains(packageName)) list.add(packageName)
                }
                is Array<*> -> {
                    if (!whiteList.contains(packageName)) {
                        whiteListField.set(receiverResource, whiteList.map { it as String }.plus(packageName).toTypedArray())
                    }
                }
            }
        } catch (e: Throwable) {
            LogUtil.w(TAG, "receiver white list not patched: " + e.message)
        }
    }
}
