/*
 * Runs Google Sign-In and turns the returned ID token into a Firebase sign-in, reporting the
 * outcome to a LoginCallback. signIn builds a GoogleSignInClient on first use, clears cached
 * sessions and launches the sign-in screen with RC_SIGN_IN. The result must then be passed to
 * handleActivityResult, which ignores any other request code. It requires both an ID token and an
 * account id before calling FirebaseSignInHelper.
 */
package com.garnozo.mobile.ui.login.utils.login

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.garnozo.mobile.ui.login.utils.login.FirebaseSignInHelper.signIn
import com.qualerix.library_utils.log.LogUtil

class GoogleLogin(private val serverClientId: String) {

    private val auth: FirebaseAuth by lazy(mode = LazyThreadSafetyMode.NONE) {
        FirebaseAuth.getInstance()
    }

    private var client: GoogleSignInClient? = null
    private var listener: LoginCallback? = null

    init {
        LogUtil.d(TAG, " GoogleLogin 初始化 ")
    }

    private fun createClient(activity: FragmentActivity) {
        // The client is built once and reused, so later calls keep the activity it was first
        // created with.
        if (client != null) return
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId)
            .requestEmail().build()
        client = GoogleSignIn.getClient(activity, gso)
        LogUtil.d(TAG, "创建GoogleSignIn完成")
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LoginMgr.RC_SIGN_IN) {
            // Google登陆成功
            try {
                LogUtil.d(TAG, "谷歌登录成功")
                // 登陆成功
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // task.result throws if the sign-in failed or was cancelled; that exception lands
                // in the catch below and is reported as an error.
                val idToken = task.result?.idToken
                val id = task.result?.id
                // A null or empty value counts as failure; for example, an account with an id but
                // no token is reported as a NullPointerException.
                if (idToken.isNullOrEmpty() || id.isNullOrEmpty()) {
                    LogUtil.d(TAG, "idToken或id为空")
                    listener?.onLoginError(
                        LoginMgr.LOGIN_TYPE_GOOGLE,
                        NullPointerException("idToken或id为空")
                    )
                    return
                }
                // Only the ID token is passed; the access-token argument stays null.
                val creds = GoogleAuthProvider.getCredential(idToken, null)
                LogUtil.d(TAG, "使用Firebase进行身份验证")
                // On success, the listener receives the Google ID token and account id, not
                // Firebase values, with the name and photo taken from the Google account.
                auth.signIn(
                    credential = creds,
                    success = {
                        LogUtil.d(TAG, "Firebase身份验证成功 ${auth.currentUser?.displayName}")
                        listener?.onLoginSuccess(
                            LoginMgr.LOGIN_TYPE_GOOGLE,
                            idToken,
                            id,
                            task.result?.displayName,
                            task.result?.photoUrl?.toString()
                        )
                    },
                    fail = {
                        LogUtil.e(TAG, "Firebase身份验证失败${it}")
                        listener?.onLoginError(LoginMgr.LOGIN_TYPE_GOOGLE, it)
                    }
                )
            } catch (e: Exception) {
                LogUtil.e(TAG, "谷歌登录失败 $e")
                listener?.onLoginError(LoginMgr.LOGIN_TYPE_GOOGLE, e)
            }
        }
    }

    fun setListener(listener: LoginCallback?) {
        this.listener = listener
    }

    fun getListener(): LoginCallback? {
        return listener
    }

    fun clear() {
        listener = null
    }

    fun signIn(fragment: Fragment) {
        try {
            val activity = fragment.activity
            if (activity != null) {
                createClient(activity)
            }
            // With no activity and no earlier client, nothing is launched and the call returns
            // without notifying the listener.
            val intent = client?.signInIntent ?: return
            //清除账号等缓存，
            client?.signOut()
            auth.signOut()
            val activity1 = fragment.activity
            if (activity1 != null) {
                LogUtil.d(TAG, "正在打开Google登录界面")
                // Starting from the fragment routes the result to that fragment's onActivityResult
                // with RC_SIGN_IN.
                activity1.startActivityFromFragment(fragment, intent, LoginMgr.RC_SIGN_IN)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "打开Google登录界面失败${e}")
            listener?.onLoginError(LoginMgr.LOGIN_TYPE_GOOGLE, e)
        }
    }

    companion object {
        private const val TAG = "LoginMgr:Google"
    }
}
