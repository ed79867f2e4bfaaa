/*
 * Receives the result of checking the SMS code with Firebase for the verification login screen. On
 * failure it closes the dialog, shows the message and logs it with its code. On success it passes
 * the phone number, the credential's SMS code and the area code to the auth core, which performs
 * the app's own phone login.
 */
package com.garnozo.mobile.ui.login.activity

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager

/**
 * 处理验证码校验完毕后的结果回调
 */
internal class PhoneLoginResultListener(private val activity: VerificationLoginByFirebaseAuthActivity) : FirebaseAuthManager.OnPhoneLoginResultListener {
    override fun doVerifyPhoneValidFail(errorMsg: String?, errorCode: Int) {
        activity.dismissDialog()
        activity.toast(errorMsg)
        LogUtil.i("VerificationLoginActivity", "doLoginError -- errorMsg : $errorMsg ; errorCode : $errorCode")
    }

    override fun doVerifyPhoneValidSuccess(credential: PhoneAuthCredential, firebaseUser: FirebaseUser, token: String) {
        LogUtil.d("VerificationLoginActivity", "onPhoneLoginResultListener -- doLoginSuccess ; firebaseUser : ${firebaseUser.uid}")
        // The phone number and area code come from FirebaseAuthManager's state, not from the
        // screen's fields.
        CoreManager.getCore(IAuthCore::class.java).phoneLoginByNetEaseAuth(FirebaseAuthManager.phoneNumber, credential.smsCode, FirebaseAuthManager.areaCode)
    }
}
