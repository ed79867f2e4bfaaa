/*
 * Bridges FirebaseAuthManager's phone login listener to a suspended coroutine.
 * SmsViewModel.checkSms creates one of these for each check and waits until one of the two methods
 * resumes the continuation. It resumes with a CheckSmsResult on success or with null on failure.
 * Each listener path resumes exactly once, because a second resume on the same continuation would
 * throw.
 */
package com.garnozo.mobile.model.login

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 执行本地验证码校验结果回调
 *
 * @property smsCode             用户输入校验的短信验证码
 * @property continuation        待恢复的协程
 * @property phone               手机号码 (不含国家码)
 * @property countryCode         手机号码的国家码（如: +86）
 */
class PhoneLoginCallback(
    private val smsCode :String,
    private val continuation: CancellableContinuation<CheckSmsResult?>,
    private val phone:String,
    private val countryCode:String
): FirebaseAuthManager.OnPhoneLoginResultListener{

    /**
     * 本地校验成功
     */
    override fun doVerifyPhoneValidSuccess(
        credential: PhoneAuthCredential,
        firebaseUser: FirebaseUser,
        token: String
    ) {
        // credential.smsCode is only logged next to the entered code for comparison. The result
        // always carries the code the user typed.
        val phoneCredentialSmsCode = credential.smsCode
        LogUtil.d("SMS[SmsViewModel]", "requestCheckCodeToFirebase success : $phoneCredentialSmsCode/$smsCode ; firebaseUser : ${firebaseUser.uid} ; token : $token")
       continuation.resume(CheckSmsResult(phone,countryCode,smsCode,firebaseUser.uid,token))
    }

    /**
     * 本地校验失败
     */
    override fun doVerifyPhoneValidFail(errorMsg: String?, state: Int) {
        LogUtil.e("SMS[SmsViewModel]",  "requestCheckCodeToFirebase fail : $errorMsg $state")
        // Resuming with null makes checkSms take the failure branch and upload the Firebase
        // check-failed state. The toast is shown after the resume.
        continuation.resume(null)
        SingleToastUtil.showToast(errorMsg)

    }
}
