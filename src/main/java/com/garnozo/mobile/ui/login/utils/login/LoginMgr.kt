/*
 * Entry point for social login that owns one Google helper and one Facebook helper, each created
 * on first use. As a BaseMgr lifecycle observer, it launches flows from the result fragment. Every
 * activity result is offered to both helpers, and each helper ignores results that are not its
 * own.
 */
package com.garnozo.mobile.ui.login.utils.login

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.qualerix.library_utils.log.LogUtil

class LoginMgr : BaseMgr() {

    companion object {
        const val LOGIN_TYPE_GOOGLE = 1 //Google 登录
        const val LOGIN_TYPE_FACEBOOK = 2 //Facebook 登录
        internal const val TAG = "LoginMgr:FaceBook"
        internal const val RC_SIGN_IN = 1001 //Google 回调
        private const val GOOGLE_SERVER_KEY = "YOUR_GOOGLE_SERVER_CLIENT_ID"
    }

    private var googleLogin: GoogleLogin? = null
    private var facebookLogin: FacebookLogin? = null
    private var listener: LoginCallback? = null

    private fun getFacebookLogin(): FacebookLogin {
        // Each helper copies the listener current at creation; a later setListener call does not
        // reach a helper that already exists.
        return facebookLogin ?: FacebookLogin().also {
            it.setListener(listener)
            facebookLogin = it
        }
    }

    private fun getGoogleLogin(): GoogleLogin {
        return googleLogin ?: GoogleLogin(serverClientId = GOOGLE_SERVER_KEY).also {
            it.setListener(listener)
            googleLogin = it
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.d(TAG, " onActivityResult $requestCode $resultCode $data")
        googleLogin?.handleActivityResult(requestCode, resultCode, data)
        facebookLogin?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Nothing happens until onCreate has added the result fragment; any type other than
     * LOGIN_TYPE_GOOGLE goes to Facebook.
     */
    fun login(type: Int) {
        getResultFragment()?.let {
            //login in
            if (LOGIN_TYPE_GOOGLE == type) getGoogleLogin().signIn(it) else getFacebookLogin().login(
                it
            )
        }
    }

    fun setListener(listener: LoginCallback?) {
        this.listener = listener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        googleLogin?.clear()
        facebookLogin?.release()
        listener = null
    }
}
