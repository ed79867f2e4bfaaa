/*
 * Runs phone-number sign-in through Firebase in two steps and keeps the state between them in this
 * singleton. doRequestSmsCode records the area code and number, signs out any current user and
 * starts verification. Firebase callbacks then store the verification id, the resend token or an
 * auto-verified credential. doVerifyPhoneCodeValid must come after a code has been sent: it builds
 * a credential from the stored id and the typed code, or reuses the auto-verified one, then signs
 * in and reports through OnPhoneLoginResultListener. doClear wipes every stored field and signs
 * out.
 */
package com.pelridor.xchat_core.auth

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.qualerix.library_utils.log.LogUtil
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

@Suppress("KDocUnresolvedReference", "KDocMissingDocumentation")
object FirebaseAuthManager {

    private const val TAG = "FirebaseAuthManager"

    /**
     * Created on first access with no locking, then shared by every call in this object.
     */
    private val firebaseAuth by lazy(LazyThreadSafetyMode.NONE) { FirebaseAuth.getInstance() }
    /**
     * Set by onCodeSent and onCodeAutoRetrievalTimeOut; while it is empty, doVerifyPhoneCodeValid
     * refuses to sign in.
     */
    private var mVerificationId: String = ""
    private var forceResendingToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Filled when Firebase verifies the number on its own; once set it is used instead of the
     * typed code for one sign-in attempt, and a new request or doClear resets it.
     */
    private var credential: PhoneAuthCredential? = null

    /** get user phone number*/
    var phoneNumber: String = ""
        private set
    /**
     * Kept apart from phoneNumber; the two are joined only when the request is sent.
     */
    var areaCode: String = ""
        private set
    /**
     * Set through putPwdStr and putConfirmPwdStr and wiped by doClear; nothing else in this object
     * reads them.
     */
    var pwdStr: String = ""
        private set
    var confirmPwdStr: String = ""
        private set

    @JvmStatic
    fun doClear() {
        phoneNumber = ""
        areaCode = ""
        pwdStr = ""
        confirmPwdStr = ""
        mVerificationId = ""
        forceResendingToken = null
        credential = null
        // Also ends the Firebase session, so currentUser is null until the next sign-in succeeds.
        firebaseAuth.signOut()
    }

    @JvmStatic
    fun doRequestSmsCode(
        activity: AppCompatActivity,
        areaCode: String,
        phoneNumber: String,
        back: OnGetVerificationCodeStateCallBack? = null
    ) {
        // Both parts are joined with no separator: area code 86 and number 123456 become 86123456,
        // which the private overload turns into +86123456.
        this.areaCode = areaCode
        this.phoneNumber = phoneNumber
        doRequestSmsCode(activity, this.areaCode + this.phoneNumber, back)
    }

    @JvmStatic
    private fun doRequestSmsCode(
        activity: AppCompatActivity,
        phoneNumber: String?,
        stateChangedCallbacks: OnGetVerificationCodeStateCallBack? = null
    ) {
        // A null or empty number sends nothing and calls no callback; only an error is logged.
        if (phoneNumber.isNullOrEmpty().not()) {
            // A leading plus is added when missing, since Firebase takes the full international
            // form; a number already starting with + is passed on unchanged.
            val formatPhoneNumber = if (!phoneNumber!!.startsWith("+", true)) {
                "+${phoneNumber}"
            } else {
                phoneNumber
            }
            Log.d(TAG, "doRequestSmsCode -- phoneNumber is $formatPhoneNumber")
            // Signs out before each request so an earlier session does not stay active while the
            // new number is verified.
            firebaseAuth.signOut()
            credential = null
            val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    Log.d(TAG, "onVerificationCompleted -- sms code received : ${credential.smsCode != null}")
                    // Kept so doVerifyPhoneCodeValid can sign in even if the user never types the
                    // code.
                    this@FirebaseAuthManager.credential = credential
                    stateChangedCallbacks?.onVerificationCompleted(credential)
                }

                override fun onVerificationFailed(exception: FirebaseException) {
                    stateChangedCallbacks?.onVerificationFailed(exception)
                    exception.printStackTrace()
                }

                // The caller's callback runs before the id and resend token are stored, so inside
                // onCodeSent this object still holds the previous id.
                override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
                ) {
                    LogUtil.d(TAG, "onCodeSent -- verificationId : $verificationId ; token : $token")
                    stateChangedCallbacks?.onCodeSent(verificationId, token)
                    mVerificationId = verificationId
                    forceResendingToken = token
                }

                override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
                    stateChangedCallbacks?.onCodeAutoRetrievalTimeOut(verificationId)
                    // Stored again after auto-retrieval times out, so a code typed by hand can
                    // still be checked against it.
                    mVerificationId = verificationId
                }
            }

            // Makes the SMS text use the app's language.
            firebaseAuth.useAppLanguage()
            // Auto-retrieval waits up to 120 seconds before onCodeAutoRetrievalTimeOut fires.
            val options = PhoneAuthOptions.newBuilder(firebaseAuth)
                    .setPhoneNumber(formatPhoneNumber)       // Phone number to verify
                    .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
                    .setActivity(activity)                 // Activity (for callback binding)
                    .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
                    .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        } else {
            Log.e(TAG, "doRequestSmsCode -- phoneNumber is null or empty!")
        }
    }

    fun putConfirmPwdStr(confirmPwdStr: String) {
        this.confirmPwdStr = confirmPwdStr
    }

    fun putPwdStr(pwdStr: String) {
        this.pwdStr = pwdStr
    }

    @JvmStatic
    fun doVerifyPhoneCodeValid(smsCode: String?, listener: OnPhoneLoginResultListener?) = run {
        smsCode?.takeIf { it.isNotEmpty() }?.let { smsCodeStr ->
            mVerificationId.takeIf { it.isNotEmpty() }?.let {
                // An auto-verified credential takes precedence, so in that case the typed code is
                // only checked for being non-empty, never compared.
                val firebaseCredential = credential ?: PhoneAuthProvider.getCredential(it, smsCodeStr)
                credential = null
                signInWithPhoneAuthCredential(firebaseCredential, listener)
            } ?: listener?.doVerifyPhoneValidFail("please acquire verification code.", -1)
        } ?: listener?.doVerifyPhoneValidFail("smsCode is null or empty.", -1)
    }

    private fun signInWithPhoneAuthCredential(
        credential: PhoneAuthCredential,
        listener: OnPhoneLoginResultListener?
    ): Task<AuthResult> {
        // The outcome reaches the listener from the completion callback; the returned Task is
        // passed back through doVerifyPhoneCodeValid.
        return firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    try {
                        // Outcomes map to codes: success with a user and a listener reports
                        // success; success with no user reports -1; a failed task with an
                        // exception reports -2 with its message; a failed task without one falls
                        // through to -3.
                        if (task.isSuccessful) {
                            val firebaseUser = firebaseAuth.currentUser
                            if (firebaseUser != null) {
                                Log.d(TAG, "signInWithPhoneAuthCredential -- onComplete uid : ${firebaseUser.uid}")
                                // Reads the cached ID token with getIdToken(false), and a null
                                // token becomes an empty string; if reading the result throws, the
                                // catch below handles it.
                                val token = (firebaseUser.getIdToken(false).result?.token) ?: ""
                                Log.d(TAG, "signInWithPhoneAuthCredential -- onComplete token length : ${token.length}")
                                // With no listener, control falls through to the null-user failure
                                // call, which then does nothing.
                                if (listener != null) {
                                    listener.doVerifyPhoneValidSuccess(credential, firebaseUser, token)
                                    return@addOnCompleteListener
                                }
                            }
                            listener?.doVerifyPhoneValidFail("Phone login error, user info is null.", FIREBASE_USER_IS_NULL_ERROR_CODE)
                            Log.e(TAG, "doPhoneLogin -- signInWithPhoneAuthCredential -- currentUser is null or empty!")
                            return@addOnCompleteListener
                        } else {
                            val exception = task.exception
                            if (exception != null) {
                                exception.printStackTrace()
                                listener?.doVerifyPhoneValidFail(exception.message, FIREBASE_SIGN_IN_WITH_CREDENTIAL_EXCEPTION_ERROR_CODE)
                                return@addOnCompleteListener
                            }
                        }
                        listener?.doVerifyPhoneValidFail("Phone login error, an error occurred!", FIREBASE_SIGN_IN_WITH_CREDENTIAL_OTHER_ERROR_CODE)
                    } catch (e: Exception) {
                        // Any exception here wipes all stored verification state and signs out, so
                        // a new code must be requested before retrying.
                        doClear()
                        e.printStackTrace()
                        listener?.doVerifyPhoneValidFail(e.message, FIREBASE_SIGN_IN_WITH_CREDENTIAL_EXCEPTION_ERROR_CODE)
                    }
                }
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface OnGetVerificationCodeStateCallBack {
        fun onVerificationCompleted(credential: PhoneAuthCredential) {}
        fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {}
        fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
        fun onVerificationFailed(exception: FirebaseException) {}
    }

    interface OnPhoneLoginResultListener {
        fun doVerifyPhoneValidSuccess(credential: PhoneAuthCredential, user: FirebaseUser, token: String)
        fun doVerifyPhoneValidFail(message: String?, code: Int)
    }

    /**
     * Error codes passed to doVerifyPhoneValidFail; the input checks in doVerifyPhoneCodeValid
     * also use -1.
     */
    const val FIREBASE_USER_IS_NULL_ERROR_CODE = -1
    const val FIREBASE_SIGN_IN_WITH_CREDENTIAL_EXCEPTION_ERROR_CODE = -2
    const val FIREBASE_SIGN_IN_WITH_CREDENTIAL_OTHER_ERROR_CODE = -3
}
