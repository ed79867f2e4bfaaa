/*
 * Shared helpers the minifier merged under one name. handleLoginSuccess: once the backend has
 * passed this device's login check, the login screen goes on to the phone (SMS code) login.
 */
package app.device

import android.content.Intent
import com.garnozo.mobile.ui.login.activity.LoginActivity
import com.garnozo.mobile.ui.login.activity.VerificationLoginActivity

object SearchResultComposables {

    @JvmStatic
    fun handleLoginSuccess(activity: LoginActivity) {
        activity.startActivity(Intent(activity, VerificationLoginActivity::class.java))
    }
}
