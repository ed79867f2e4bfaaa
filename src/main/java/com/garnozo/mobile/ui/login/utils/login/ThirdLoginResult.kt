/*
 * Passes a FacebookLogin's outcome to the login screen's ThirdLoginHelper: success hands over the
 * access token and the platform's user id; an error or a cancelled login reports a failure, which
 * also closes the loading dialog.
 */
package com.garnozo.mobile.ui.login.utils.login

import com.garnozo.mobile.ui.login.activity.ThirdLoginHelper

class ThirdLoginResult(private val helper: ThirdLoginHelper?) : LoginCallback {

    override fun onLoginSuccess(type: Int, loginAccount: String?, sign: String?, thirdAppkey: String?, thirdToken: String?) {
        helper?.onThirdLoginSuccess(type, loginAccount.orEmpty(), sign.orEmpty())
    }

    override fun onLoginError(type: Int, error: Exception?) {
        helper?.onThirdLoginFail(type)
    }

    override fun onLoginStatus(accWaitingStatus: Int) {
        helper?.onThirdLoginFail(accWaitingStatus)
    }
}
