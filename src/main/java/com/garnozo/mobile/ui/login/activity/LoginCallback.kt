/*
 * Serves two callback roles chosen by type. Type 0 takes an AccountInfo: if the view model's
 * isMyself check matches its uid, the main screen opens; otherwise the auth core auto-logs in with
 * it. Any other type treats target as a no-argument function and runs it.
 */
package com.garnozo.mobile.ui.login.activity

import com.garnozo.mobile.ui.MainActivityUtils
import com.pelridor.xchat_core.auth.AccountInfo

internal class LoginCallback(private val target: Any, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val info = value as AccountInfo
                val targetViewModel = (target as LoginActivity).loginViewModel.value
                if (targetViewModel.isMyself(info.uid)) {
                    MainActivityUtils.startMainActivity(target)
                } else {
                    targetViewModel.authCore.autoLogin(info)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
