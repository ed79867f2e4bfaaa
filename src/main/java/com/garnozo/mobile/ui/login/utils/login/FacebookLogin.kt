/*
 * Runs a Facebook login and exchanges the resulting access token for a Firebase sign-in, reporting
 * the outcome to a single LoginCallback. Construction registers a callback with the shared
 * LoginManager. Activity results passed to handleActivityResult are then routed by the
 * CallbackManager to onSuccess, onCancel or onError. Success continues into handleAccessToken,
 * which signs in to Firebase through FirebaseSignInHelper before calling onLoginSuccess. release
 * undoes the registration and drops the listener.
 */
package com.garnozo.mobile.ui.login.utils.login

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.garnozo.mobile.ui.login.utils.login.FirebaseSignInHelper.signIn
import com.qualerix.library_utils.log.LogUtil

class FacebookLogin {

    /**
     * These lazies use no synchronization, so they assume access from a single thread.
     */
    private val auth: FirebaseAuth by lazy(mode = LazyThreadSafetyMode.NONE) {
        FirebaseAuth.getInstance()
    }

    private val loginManager: LoginManager by lazy(mode = LazyThreadSafetyMode.NONE) {
        LoginManager.getInstance().also {
            // This is applied once, on first access, to the process-wide LoginManager instance, so
            // it affects every other user of that instance.
            it.setLoginBehavior(LoginBehavior.NATIVE_ONLY)
        }
    }
    private val callbackManager: CallbackManager by lazy(mode = LazyThreadSafetyMode.NONE) {
        CallbackManager.Factory.create()
    }

    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onCancel() {
            LogUtil.d(LoginMgr.TAG, "Facebook登录取消")
            // Cancellation is reported through onLoginStatus with the login type, not as an error.
            listener?.onLoginStatus(LoginMgr.LOGIN_TYPE_FACEBOOK)
        }

        override fun onError(error: FacebookException) {
            LogUtil.d(LoginMgr.TAG, "Facebook登录失败${error}")
            listener?.onLoginError(LoginMgr.LOGIN_TYPE_FACEBOOK, error)
            // Clears any token left by the failed attempt so the next login starts from a
            // signed-out state.
            if (AccessToken.getCurrentAccessToken() != null) LoginManager.getInstance().logOut()
        }

        override fun onSuccess(result: LoginResult) {
            LogUtil.d(LoginMgr.TAG, "Facebook登录成功，使用Firebase进行身份验证")
            handleAccessToken(result.accessToken)
        }
    }
    private var listener: LoginCallback? = null

    init {
        LogUtil.d(LoginMgr.TAG, " FaceBookLogin 初始化 ")
        // Reading loginManager and callbackManager here forces both lazies to be created during
        // construction.
        loginManager.registerCallback(callbackManager, facebookCallback)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun setListener(listener: LoginCallback?) {
        this.listener = listener
    }

    fun getListener(): LoginCallback? {
        return listener
    }

    fun release() {
        loginManager.unregisterCallback(callbackManager)
        listener = null
    }

    fun login(fragment: Fragment) {
        //登录
        try {
            // Signing out of both Facebook and Firebase first forces a fresh login instead of
            // reusing a cached session.
            loginManager.logOut()
            auth.signOut()
            LogUtil.d(LoginMgr.TAG, "正在打开Facebook登录界面")
            // The fragment acts as the launcher, so the result returns to its onActivityResult and
            // from there to handleActivityResult.
            loginManager.logInWithReadPermissions(fragment, listOf("public_profile"))
        } catch (e: Exception) {
            LogUtil.e(LoginMgr.TAG, "打开Facebook登录界面失败${e}")
            listener?.onLoginError(LoginMgr.LOGIN_TYPE_FACEBOOK, e)
        }
    }

    private fun handleAccessToken(token: AccessToken) {
        try {

            // The listener later receives this same Facebook token string and its user id, with
            // the name and photo taken from the Firebase user.
            val credential = FacebookAuthProvider.getCredential(token.token)
            auth.signIn(
                credential,
                success = {
                    val currentUser = auth.currentUser
                    LogUtil.d(
                        LoginMgr.TAG,
                        "Firebase身份验证成功 ${currentUser?.displayName} ${currentUser?.photoUrl.toString()}"
                    )
                    listener?.onLoginSuccess(
                        LoginMgr.LOGIN_TYPE_FACEBOOK,
                        token.token,
                        token.userId,
                        currentUser?.displayName,
                        currentUser?.photoUrl?.toString()
                    )
                },
                fail = {
                    LogUtil.e(LoginMgr.TAG, "Firebase身份验证失败${it}")
                    listener?.onLoginError(LoginMgr.LOGIN_TYPE_FACEBOOK, it)
                }
            )
        } catch (e: Exception) {
            // Catches exceptions thrown while building the credential or starting the sign-in;
            // failures after that arrive through onError.
            LogUtil.e(LoginMgr.TAG, "Firebase身份验证失败${e}")
            listener?.onLoginError(LoginMgr.LOGIN_TYPE_FACEBOOK, e)
        }
    }
}
