/*
 * Runs the same login layout, but checks the code with FirebaseAuthUtils. When next is tapped, the
 * phone number and code go to generateFirebaseAuth; its resultCallBack logs in to IM and calls
 * phoneLoginByFirebaseAuth on the UI thread. Code requests go through LoginPresenter. The country
 * picker answers through startActivityForResult with request 10001. The country is kept in
 * selectedCountry, which onResume reloads from the presenter, and both action buttons do nothing
 * while it is null. onDestroy releases the inner listeners, cancels the timer and calls
 * FirebaseAuthManager.doClear.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.login.ILoginMvpView
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.presenter.login.LoginPresenter
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.ImageLoadUtils
import image.Normal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mvp.PresenterBinding
import app.sms.SmsCountDownTimer
import app.binding.VerifyLoginBinding

@PresenterBinding(LoginPresenter::class)
class
VerificationLoginByFirebaseAuthActivity : BaseCertMvpActivity<ILoginMvpView, LoginPresenter>(), ILoginMvpView {

    val binding: VerifyLoginBinding by lazy {
        VerifyLoginBinding.inflate(layoutInflater)
    }
    // Mode 5 here, against mode 4 on the view-model screen. The same watcher is attached to both
    // fields.
    private var textWatcher: LoginFormTextWatcher? = LoginFormTextWatcher(this, 5)
    // While this is null, taps on the code and next buttons return early.
    private var selectedCountry: CountryInfo? = null
    private var phoneLoginResultListener: PhoneLoginResultListener? = PhoneLoginResultListener()
    private var codeStateCallback: VerificationCodeStateCallback? = VerificationCodeStateCallback()
    var smsCountDownTimer: SmsCountDownTimer? = null

    override fun getPageMode(): Int {
        return 4
    }

    // Any argument may be null. A null code shows "+null" because of the string template.
    private fun showCountry(name: String?, icon: String?, code: String?) {
        binding.tvCountry.text = name
        binding.tvPhoneCountyCode.text = "+${code}"
        ImageLoadUtils.loadImage(binding.nationalFlag, icon, Normal)

    }

    // Only request 10001 with RESULT_OK is handled. selectedCountry is assigned even when the
    // extra is missing, but onResume runs afterwards and reassigns it from the presenter.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            var country = data?.getParcelableExtra<CountryInfo>("selectedCountry")
            country?.let {
                DemoCache.saveSelectCountryInfo(it)
                showCountry(
                    it.getCountryNameStr(this),
                    it.countryIcon,
                    it.countryCode
                )
            }
            selectedCountry = country
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.loginHead.backButton.setOnClickListener {
            finish()
        }
        binding.phoneEdt.addTextChangedListener(textWatcher)
        binding.codeEdt.addTextChangedListener(textWatcher)
        // Needs a selected country and a non-empty trimmed code; an empty code shows a toast and
        // stops.
        binding.nextBtn.setOnClickListener {
            if (selectedCountry == null) {
                return@setOnClickListener
            }
            var dialNumber = binding.phoneEdt.text.toString().trim()
            if (dialNumber.isEmpty()) {
                dialNumber = binding.phoneEdt.text.toString().trim()
            }
            val code = binding.codeEdt.text.toString().trim()
            if (code.isEmpty()) {
                toast(R.string.enter_code_toast)
                return@setOnClickListener
            }
            // The callbacks may arrive off the main thread, so resultCallBack switches with
            // runOnUiThread before it reads binding. It reads the phone field again at callback
            // time. A refused code or a failed check shows its message as a toast.
            FirebaseAuthUtils.generateFirebaseAuth(dialNumber, code, object : FirebaseAuthListener{
                override fun verifyError(e: Exception?) {
                    toast(e?.message)
                }

                override fun callback(err: String?) {
                    toast(err)
                }

                override fun resultCallBack(authUid: String?, firebaseToken: String?) {
                    runOnUiThread{
                        CoreManager.getCore(IAuthCore::class.java).loginToNeteaseIm()
                        CoreManager.getCore(IAuthCore::class.java)
                            .phoneLoginByFirebaseAuth(
                                binding.phoneEdt.text.toString(),
                                code,
                                selectedCountry?.countryCode,
                                authUid,
                                firebaseToken
                            )
                    }
                }

            })
        }
        binding.codeGetTv.setOnClickListener {
            if (selectedCountry == null) {
                return@setOnClickListener
            }
            val dialNumber = binding.phoneEdt.text.toString().trim()
            // Any running timer is stopped and dropped before a new code is requested.
            smsCountDownTimer?.cancel()
            smsCountDownTimer = null
            mvpPresenter.getVerifyCode(
                "${selectedCountry?.countryCode}",
                dialNumber
            )
        }
        binding.countryItem.setOnClickListener {
            // The picker's answer comes back to onActivityResult under request 10001.
            startActivityForResult(Intent(this, SelectCountryActivity::class.java).apply {
                putExtra("selectedCountry", mvpPresenter.getSelectCountryInfo() as Parcelable?)
            }, 10001)
        }
        binding.pwdTv.setOnClickListener {
            startActivity(Intent(this, PasswordLoginActivity::class.java))
        }
    }

    // The listeners and the timer are cleared here so they keep no reference to a destroyed
    // activity. The timer is cancelled before its field is set to null.
    override fun onDestroy() {
        binding.phoneEdt.removeTextChangedListener(textWatcher)
        binding.codeEdt.removeTextChangedListener(textWatcher)
        phoneLoginResultListener = null
        codeStateCallback = null
        smsCountDownTimer?.cancel()
        FirebaseAuthManager.doClear()
        textWatcher = null
        smsCountDownTimer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so this value replaces anything set in onActivityResult.
        selectedCountry = mvpPresenter.getSelectCountryInfo()
        showCountry(
            selectedCountry?.getCountryNameStr(this),
            selectedCountry?.countryIcon,
            selectedCountry?.countryCode
        )
        showKeyboard(false)
    }

    // Puts an SMS code received by the listener into the code field.
    private inner class VerificationCodeStateCallback : SmsMessageProvider.SmsListener {

        override fun onReceiveSms(code: String?) {
            binding.codeEdt.setText(code)
        }
    }

    // Shows the login result the server gave, then opens SmsCodeUpdateActivity for the phone
    // Firebase has just verified (flag false: not the need-set-password outcome).
    private fun gotoUpdatePhone(authUid: String, loginResult: String, token: String) {
        toast(loginResult)
        startActivity(SmsCodeUpdateActivity.getSetPwdIntent(
            this, false, authUid, binding.phoneEdt.text.toString(),
            "${selectedCountry?.countryCode}", "852", token
        ))
    }

    // Handles the three login outcomes; each one first dismisses the loading dialog.
    private inner class PhoneLoginResultListener{
        /**
         * MainActivity starts first, and this screen finishes 120 ms later. The delay runs in
         * lifecycleScope, so it is cancelled if the activity is destroyed sooner.
         */
        fun onLoginSuccess(data: com.pelridor.xchat_core.user.bean.UserInfo) {
            getDialogManager().dismissDialog()
            startActivity(Intent(this@VerificationLoginByFirebaseAuthActivity, MainActivity::class.java))
            lifecycleScope.launch{
                delay(120)
                finish()
            }
        }

        /**
         * The current Firebase sign-in is deleted before the phone-update screen opens, and then
         * this screen finishes 120 ms later.
         */
        fun onLoginFail(authUid: String, loginResult: String, token: String) {
            getDialogManager().dismissDialog()
            FirebaseAuthUtils.deleteCurrentFirebaseAuth()
            gotoUpdatePhone(authUid, loginResult, token)
            lifecycleScope.launch{
                delay(120)
                finish()
            }
        }

        /**
         * Opens the set-password screen with the phone number, country code and token. Unlike the
         * other outcomes, this screen stays open.
         */
        fun onNeedSetPwdFail(flag: Boolean, authUid: String, token: String) {
            getDialogManager().dismissDialog()
            startActivity(SmsCodeUpdateActivity.getSetPwdIntent(
                this@VerificationLoginByFirebaseAuthActivity,
                flag, authUid, binding.phoneEdt.text.toString(),
                "${selectedCountry?.countryCode}",
                "852",
                token
            ))
        }
    }

    companion object {
        // Read by LoginFormTextWatcher's branch for this screen.
        const val DEFAULT_FLAG = 0
    }
}
