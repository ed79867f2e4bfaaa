/*
 * Completes third-party sign-in for the login screen. On success it passes the token, the id, the
 * platform number as text and the page mode to the auth core's thirdLogin. Both success and
 * failure show a toast naming the platform.
 */
package com.garnozo.mobile.ui.login.activity

import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager

class ThirdLoginHelper(private val activity: LoginActivity) {

    /**
     * 第三方登录成功回调
     */
    fun onThirdLoginSuccess(openPlatform: Int, token: String, id: String) {
        CoreManager.getCore(IAuthCore::class.java).thirdLogin(token, id, openPlatform.toString(), activity.pageMode)
        // Platform 1 is labelled Google, and every other value Facebook.
        val type = if (1 == openPlatform) "Google" else "Facebook"
        activity.toast("$type ${activity.getString(R.string.scan_it_login_success)}")
    }

    fun onThirdLoginFail(openPlatform: Int) {
        activity.dismissDialog()
        val type = if (1 == openPlatform) "Google" else "Facebook"
        activity.toast("$type ${activity.getString(R.string.third_login_fail)}")
    }
}
