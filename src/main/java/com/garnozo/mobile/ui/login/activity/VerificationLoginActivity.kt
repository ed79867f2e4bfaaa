/*
 * Runs the SMS-code login screen. The user picks a country, types a phone number and a code, and
 * sends requests through SmsViewModel. The view model's `events` flow reports whether a code was
 * sent, and its `results` flow carries login data that this activity passes to IAuthCore. A chosen
 * country comes back through an activity-result launcher, is saved in DemoCache and is pushed
 * through countryInfoLiveData, which onResume also reloads from the presenter. onCreate gives the
 * view model this activity as its host, and onDestroy clears that host, the text watchers and the
 * launcher.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.model.login.SmsViewModel
import com.garnozo.mobile.presenter.login.ILoginMvpView
import com.garnozo.mobile.presenter.login.LoginPresenter
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.noInputSpace
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.ImageLoadUtils
import image.Normal
import app.binding.VerifyLoginBinding
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mvp.PresenterBinding

@PresenterBinding(LoginPresenter::class)
class VerificationLoginActivity : Hilt_VerificationLoginActivity<ILoginMvpView, LoginPresenter>(), ILoginMvpView {


    /**
     * viewModels() ties SmsViewModel to this activity, so it survives configuration changes and is
     * created on first access.
     */
    private val viewModel: SmsViewModel by viewModels()
    val binding: VerifyLoginBinding by lazy {
        VerifyLoginBinding.inflate(layoutInflater)
    }

    /**
     * Holds the country shown in the header. The result launcher and onResume both write it, and
     * the observer in onCreate redraws the views; a null value is skipped, so the previous country
     * stays on screen.
     */
    private val countryInfoLiveData: MutableLiveData<CountryInfo?> = MutableLiveData()

    override fun getPageMode(): Int {
        return 4
    }

    override fun toast(resId: Int) = super<Hilt_VerificationLoginActivity>.toast(resId)

    override fun toast(msg: String?) = super<Hilt_VerificationLoginActivity>.toast(msg)

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires. Only RESULT_OK is handled. postValue delivers later on the main
     * thread, so it lands after onResume has set the presenter's country synchronously.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val countryInfo = it.data?.getParcelableExtra<CountryInfo>("selectedCountry")
            DemoCache.saveSelectCountryInfo(countryInfo)
            countryInfoLiveData.postValue(countryInfo)
        }
    }

    /**
     * One watcher with mode 4 is shared by both edit texts. It is nullable so onDestroy can drop
     * it after removing it from the fields.
     */
    private var textWatcher: LoginFormTextWatcher? = LoginFormTextWatcher(this, 4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        FirebaseStatisticManager.onFirebaseEvent("access_sms_login")
        // The view model holds this activity as its host until onDestroy sets `host` to null.
        viewModel.setActivity(this)
        binding.phoneEdt.noInputSpace()
        countryInfoLiveData.observe(this) {
            if (it != null) {
                binding.tvCountry.text = it.getCountryNameStr(this@VerificationLoginActivity)
                binding.tvPhoneCountyCode.text = "+${it.countryCode}"
                ImageLoadUtils.loadImage(binding.nationalFlag, it.countryIcon, Normal)
            }
        }
        // The button is disabled only while `sending` is true; false or null enable it.
        viewModel.sending.observe(this){
            binding.nextBtn.isEnabled = it != true
        }
        // Main-thread work whose uncaught errors are logged and reported under this screen's TAG
        lifecycleScope.launch(Dispatchers.Main + SupervisorJob() + AudioRoomExceptionHandler(TAG)) {
            // With CREATED, collection runs from onCreate until destruction. collectLatest cancels
            // unfinished handling when a newer value arrives. true starts the countdown and false
            // shows the send-error toast.
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest{
                if (it){
                    binding.codeGetTv.startDefaultCountDown()
                }else{
                    toast(R.string.http_sms_send_error)
                }
            }
        }
        lifecycleScope.launch(Dispatchers.Main + SupervisorJob() + AudioRoomExceptionHandler(TAG)) {
            viewModel.results.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest{
                // A null result dismisses the dialog. If token and authUid are both null or empty,
                // the NetEase call is used; otherwise the Firebase call gets authUid and token.
                // For example, token "" with authUid "u1" takes the Firebase path.
                if (it != null){
                    if (it.token.isNullOrEmpty()){
                        if (it.authUid.isNullOrEmpty()){
                            CoreManager.getCore(IAuthCore::class.java).phoneLoginByNetEaseAuth(it.phone, it.smsCode, it.countryCode)
                        }else{
                            CoreManager.getCore(IAuthCore::class.java).phoneLoginByFirebaseAuth(it.phone, it.smsCode,it.countryCode, it.authUid, it.token)
                        }
                    }else{
                        CoreManager.getCore(IAuthCore::class.java).phoneLoginByFirebaseAuth(it.phone, it.smsCode,it.countryCode, it.authUid, it.token)
                    }
                }else{
                    dialogManager.dismissDialog()
                }
            }
        }
        binding.loginHead.backButton.onClick {
            finish()
        }
        binding.phoneEdt.addTextChangedListener(textWatcher)
        binding.codeEdt.addTextChangedListener(textWatcher)
        // The country code comes from the presenter through a string template, so a missing
        // country sends the text "null". loginToNeteaseIm runs right after the request is issued
        // and does not wait for `results`.
        binding.nextBtn.onClick {
            viewModel.checkSms(
                1,
                countryCode = "${getMvpPresenter().getSelectCountryInfo()?.countryCode}",
                countryShort = "852",
                phone = binding.phoneEdt.text.toString(),
                smsCode = binding.codeEdt.text.toString()
            )
            CoreManager.getCore(IAuthCore::class.java).loginToNeteaseIm()
        }
        // The countdown starts at the tap, before the request answers, and a true `events` value
        // starts it again.
        binding.codeGetTv.onClick {
            it.startDefaultCountDown()
            viewModel.sendSms(
                1,
                countryCode = "${getMvpPresenter().getSelectCountryInfo()?.countryCode}",
                countryShort = "852",
                phone = binding.phoneEdt.text.toString()
            )
        }
        binding.countryItem.onClick {
            // The current country goes to the picker; its answer is handled by resultLauncher.
            resultLauncher.launch(
                Intent(this, SelectCountryActivity::class.java).also {
                    it.putExtra("selectedCountry", getMvpPresenter().getSelectCountryInfo() as Parcelable?)
                }
            )
        }
        binding.pwdTv.onClick {
            startActivity(Intent(this, PasswordLoginActivity::class.java))
        }
        binding.tvHelp.onClick {
            Toast.makeText(it.context, "help", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Watchers are removed before the field is set to null. Clearing `host` drops the view model's
     * reference to this activity, because the view model can outlive it.
     */
    override fun onDestroy() {
        binding.phoneEdt.removeTextChangedListener(textWatcher)
        binding.codeEdt.removeTextChangedListener(textWatcher)
        textWatcher = null
        viewModel.activityRef = null
        resultLauncher.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, including after the picker closes.
        countryInfoLiveData.value = getMvpPresenter().getSelectCountryInfo()
        showKeyboard(false)
    }

    companion object {
        // Read by LoginFormTextWatcher's branch for this screen.
        const val DEFAULT_FLAG = 0
    }
}
