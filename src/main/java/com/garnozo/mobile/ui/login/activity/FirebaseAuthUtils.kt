/*
 * Firebase phone sign-in helpers of the Firebase SMS login screen. generateFirebaseAuth checks the
 * typed code against the verification FirebaseAuthManager requested and hands the signed-in user's
 * id and ID token (or the failure) to the listener; deleteCurrentFirebaseAuth deletes the user
 * that is signed in to Firebase, so a refused login leaves no Firebase account behind.
 */
package com.garnozo.mobile.ui.login.activity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.pelridor.xchat_core.auth.FirebaseAuthManager

object FirebaseAuthUtils {

    @JvmStatic
    fun generateFirebaseAuth(phone: String, code: String, listener: FirebaseAuthListener) {
        try {
            FirebaseAuthManager.doVerifyPhoneCodeValid(code, object : FirebaseAuthManager.OnPhoneLoginResultListener {
                override fun doVerifyPhoneValidSuccess(credential: PhoneAuthCredential, user: FirebaseUser, token: String) {
                    listener.resultCallBack(user.uid, token)
                }

                override fun doVerifyPhoneValidFail(message: String?, code: Int) {
                    listener.callback(message)
                }
            })
        } catch (e: Exception) {
            listener.verifyError(e)
        }
    }

    @JvmStatic
    fun deleteCurrentFirebaseAuth() {
        FirebaseAuth.getInstance().currentUser?.delete()
    }
}
