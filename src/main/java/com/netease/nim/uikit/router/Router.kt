/*
 * Maps string keys to activity classes registered at runtime and starts those activities with an
 * account id or URL as an extra. register must be called with the matching key before any start
 * method. Each start method looks up its class in the shared map and only logs when nothing is
 * registered. Every start method first drops null or empty input, and the two account-based ones
 * also drop accounts that RobotChecker flags.
 */
package com.netease.nim.uikit.router

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.robot.model.RobotChecker

object Router {
    private const val TAG = "Router"
    /**
     * Extra key under which both account-based launches put the account as a Long, so the target
     * activity must read it as a Long.
     */
    private const val USER_ID = "USER_ID"
    private const val WebUrl = "url"
    const val UserInfoClass = "UserInfoClass"
    const val ChatSettingClass = "ChatSettingClass"
    const val CommonWebViewClass = "CommonWebViewClass"
    /**
     * Shared registry, created empty on first access and filled only through register.
     */
    private val routerBox: ArrayMap<String, Class<*>> by lazy {
        createRouterBox()
    }

    private fun createRouterBox(): ArrayMap<String, Class<*>> {
        return ArrayMap<String, Class<*>>()
    }

    @JvmStatic
    fun register(routerKey: String, clazz: Class<*>) {
        LogUtil.d(TAG, "register clazz params is ${clazz.name}.")
        // Registering the same key again replaces the earlier class, so the last call wins.
        routerBox[routerKey] = clazz
    }

    @JvmStatic
    fun startUserActivity(context: Context, account: String?) {

        // An empty string is treated like null, so "" takes the log-only branch below.
        val safeAccount = if (account != null && account.isNotEmpty()) {
            account
        } else {
            null
        }

        if (safeAccount != null) {
            if (RobotChecker.isRobotUid(safeAccount)) {
                LogUtil.d(TAG, "startUserInfoActivity account is robot.")
                return
            }
            val clazz = routerBox[UserInfoClass]
            if (clazz != null) {
                val intent = Intent(context, clazz)
                // The account must parse as a decimal Long: "12345" is sent as 12345L, while a
                // non-numeric account makes toLong throw NumberFormatException before anything
                // starts.
                intent.putExtra(USER_ID, safeAccount.toLong())
                context.startActivity(intent)
            } else {
                LogUtil.d(TAG, "startUserInfoActivity don't hit class, please register first.")
                return
            }
        } else {
            LogUtil.d(TAG, "startUserInfoActivity account params is null.")
            return
        }
    }

    @JvmStatic
    fun startCharSettingActivity(
        activity: FragmentActivity,
        account: String?,
        callback: ActivityResultLauncher<Intent>?
    ) {
        if (account.isNullOrEmpty()) {
            LogUtil.d(TAG, "startCharSettingActivity account params is null.")
            return
        }
        if (RobotChecker.isRobotUid(account)) {
            LogUtil.d(TAG, "startCharSettingActivity account is robot.")
            return
        }
        val clazz = routerBox[ChatSettingClass]
        if (clazz != null) {
            // With a class registered but no launcher, nothing starts and nothing is logged.
            if (callback == null) return
            val intent = Intent(activity, clazz)
            intent.putExtra(USER_ID, account.toLong())
            // Started through the launcher rather than startActivity so that the caller receives
            // the settings screen's result code.
            callback.launch(intent)
        } else {
            LogUtil.d(TAG, "startCharSettingActivity don't hit class, please register first.")
            return
        }

    }

    @JvmStatic
    fun startCommonWebViewActivity(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            LogUtil.d(TAG, "startCommonWebViewActivity url params is null.")
            return
        }
        val clazz = routerBox[CommonWebViewClass]
        if (clazz != null) {
            val intent = Intent(context, clazz)
            intent.putExtra(WebUrl, url)
            context.startActivity(intent)
        } else {
            LogUtil.d(TAG, "startCommonWebViewActivity don't hit class, please register first.")
        }

    }
}
