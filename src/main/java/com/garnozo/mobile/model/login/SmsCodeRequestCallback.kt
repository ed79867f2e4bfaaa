/*
 * Turns Firebase's events for an SMS code request into a Boolean for
 * SmsViewModel.requestSendSmsToFirebase, and uploads each outcome through requestUploadSmsState.
 * Every event goes through viewModel.resumeOnce with the counter that was shared when the request
 * was made. If several events fire for one request, the extra resumes are counted and reported
 * instead of crashing the callback. A true result keeps Firebase as the channel, while false makes
 * sendSms fall back to the server's own SMS sending.
 */
package com.garnozo.mobile.model.login

import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.PhoneAuthProvider
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicInteger

/**
 * Firebase申请短信验证码回调
 *
 * @property viewModel          发送验证码的ViewModel
 * @property continuation       待恢复的协程
 * @property attemptCounter     恢复协程次数的原子计数器
 * @property countryCode        手机号码的国家码（如: +86）
 * @property phone              手机号码 (不含国家码)
 */
class SmsCodeRequestCallback(
    private val viewModel: SmsViewModel,
    private val continuation: CancellableContinuation<Boolean>,
    private val attemptCounter: AtomicInteger,
    private val countryCode:String,
    private val phone:String
): FirebaseAuthManager.OnGetVerificationCodeStateCallBack{

    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
        LogUtil.d("SMS[SmsViewModel]", " firebase send sms is onCodeAutoRetrievalTimeOut[$verificationId]")
        SingleToastUtil.showToast(R.string.send_success_msg)
        // The coroutine resumes before the state upload, so sendSms is not held up by it. The
        // upload runs separately in GlobalScope.
        viewModel.resumeOnce(continuation,attemptCounter,true)
        // 通道1(Firebase)，状态2(成功)
        viewModel.requestUploadSmsState(1,2,countryCode,phone)
    }

    override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
        LogUtil.e("SMS[SmsViewModel]", " firebase send sms is onCodeAutoRetrievalTimeOut[$verificationId]")
        // This event can follow onCodeSent for the same request. In that case resumeOnce catches
        // the second resume and reports it with the counter at 2.
        viewModel.resumeOnce(continuation,attemptCounter,false)
        // 通道1(Firebase)，状态1(失败)
        viewModel.requestUploadSmsState(1,1,countryCode,phone)
    }

    override fun onVerificationFailed(exception: FirebaseException) {
        LogUtil.e("SMS[SmsViewModel]", " firebase send sms is onVerificationFailed[$exception]")
        // Only a too-many-requests error gets its own message. Every other Firebase failure is
        // shown to the user as a phone format error.
        SingleToastUtil.showToast(  if (exception is FirebaseTooManyRequestsException) {
            R.string.sms_req_too_many_fast_time
        }else{
            R.string.phone_format_error
        })
        viewModel.resumeOnce(continuation,attemptCounter,false)
        // 通道1(Firebase)，状态1(失败)
        viewModel.requestUploadSmsState(1,1,countryCode,phone)
    }

}
