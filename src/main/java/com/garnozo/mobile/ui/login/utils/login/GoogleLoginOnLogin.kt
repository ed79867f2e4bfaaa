/*
 * The Google login GoogleLoginMgr.login launches: asks the credential manager for a Google ID
 * token for the app's server client id, signs in to Firebase with it, and hands the token and the
 * Google account id to the ThirdLoginHelper. Any failure on the way (no account chosen, no
 * provider, a refused token) is reported as a failed Google login.
 */
package com.garnozo.mobile.ui.login.utils.login

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.GoogleAuthProvider
import com.garnozo.mobile.ui.login.utils.login.FirebaseSignInHelper.signIn
import com.qualerix.library_utils.log.LogUtil
import kotlinx.coroutines.CoroutineScope

internal class GoogleLoginOnLogin(
    private val mgr: GoogleLoginMgr,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val manager = mgr.credentialManager ?: CredentialManager.create(activity).also { mgr.credentialManager = it }
            val option = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(mgr.clientId)
                .build()
            val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
            val google = GoogleIdTokenCredential.createFrom(manager.getCredential(activity, request).credential.data)
            mgr.googleId2.value.signIn(
                GoogleAuthProvider.getCredential(google.idToken, null),
                success = { mgr.callback?.onThirdLoginSuccess(LoginMgr.LOGIN_TYPE_GOOGLE, google.idToken, google.id.orEmpty()) },
                fail = {
                    LogUtil.e("LoginMgr:Google", "Firebase sign-in failed $it")
                    mgr.callback?.onThirdLoginFail(LoginMgr.LOGIN_TYPE_GOOGLE)
                }
            )
        } catch (e: Exception) {
            LogUtil.e("LoginMgr:Google", "Google login failed $e")
            mgr.callback?.onThirdLoginFail(LoginMgr.LOGIN_TYPE_GOOGLE)
        }
    }
}
