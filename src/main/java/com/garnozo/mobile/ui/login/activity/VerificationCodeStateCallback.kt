/*
 * Handles the stages of a Firebase SMS code request for the verification login screen, and every
 * stage closes the progress dialog. A failure shows either a rate-limit message or a phone-format
 * message. A sent code starts the resend countdown. A retrieval timeout makes the countdown view
 * clickable again and sets its get-SMS text.
 */
package com.garnozo.mobile.ui.login.activity

import android.graphics.Color
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.PhoneAuthProvider
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import app.sms.SmsCountDownTimer

internal class VerificationCodeStateCallback(private val activity: VerificationLoginByFirebaseAuthActivity) : FirebaseAuthManager.OnGetVerificationCodeStateCallBack {
    override fun onVerificationFailed(e: FirebaseException) {
        // Only FirebaseTooManyRequestsException gets the rate-limit text. Every other failure is
        // reported as a phone format error.
        val isErrorTooManyRequestEx = e is FirebaseTooManyRequestsException
        activity.toast(if (isErrorTooManyRequestEx) {
            activity.getString(R.string.sms_req_too_many_fast_time)
        } else {
            activity.getString(R.string.phone_format_error)
        })
        e.printStackTrace()
        activity.dismissDialog()
    }

    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
        activity.dismissDialog()
        activity.toast(R.string.send_success_msg)
        val downTimeView: SmsDownTimeView = activity.binding.codeGetTv
        val holder = VerificationFirebaseHolder(activity)
        // 120 s countdown ticking every second, shown in red
        val timer = SmsCountDownTimer(120_000L, 1_000L)
        timer.textColor = Color.RED
        timer.timerView = downTimeView
        timer.owner = holder
        // The timer is stored on the activity before it starts, and the holder created above
        // receives its events.
        activity.smsCountDownTimer = timer
        timer.start()
    }

    override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
        activity.dismissDialog()
        activity.binding.codeGetTv.isClickable = true
        activity.binding.codeGetTv.setText(activity.getString(R.string.get_sms))
    }
}
