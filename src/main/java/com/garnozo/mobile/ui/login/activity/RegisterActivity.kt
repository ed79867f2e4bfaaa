/*
 * Drives phone-number registration: SmsViewModel sends verification codes and emits results, and
 * the activity turns each result plus the typed password into a registration request on the auth
 * core. A country picked on another screen comes back through activityResultLauncher. It is pushed
 * to the presenter and into countryInfoLiveData, whose observer shows the country's name, dialing
 * code and flag. onResume re-reads the presenter's country, so the presenter holds the selection
 * between visits. The remember-account flag is loaded from preferences in onCreate and written
 * back when the auth client reports an account to save. onDestroy detaches the watcher, the view
 * model's activity reference and the launcher.
 */
package com.garnozo.mobile.ui.login.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.model.login.SmsViewModel
import com.garnozo.mobile.presenter.login.ILoginMvpView
import com.garnozo.mobile.presenter.login.LoginPresenter
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthClient
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.noInputSpace
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.utils.SaveAccountHelper
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RegisterActivityBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import image.ImageLoadUtils
import image.Normal
import mvp.PresenterBinding
import prefs.SpUtils

@PresenterBinding(LoginPresenter::class)
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ILoginMvpView, LoginPresenter>(), ILoginMvpView {
    val viewModel by viewModels<SmsViewModel>()
    val binding by lazy { RegisterActivityBinding.inflate(layoutInflater) }
    @JvmField
    val countryInfoLiveData = MutableLiveData<CountryInfo?>()

    /**
     * Acts only on an OK result that carries a "selectedCountry" extra; a cancelled pick leaves
     * the current country unchanged.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val country: CountryInfo? = result.data?.getParcelableExtra("selectedCountry")
        if (result.resultCode == RESULT_OK && country != null) {
            mvpPresenter.saveSelectCountryInfo(country)
            countryInfoLiveData.value = country
        }
    }
    /**
     * Starts as true and is replaced in onCreate by the stored preference.
     */
    val saveLoginAccountFlag = MutableLiveData<Boolean>(true)

    override fun getPageMode(): Int {
        return 5
    }

    private var textWatcher: LoginFormTextWatcher? = LoginFormTextWatcher(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        viewModel.setActivity(this)
        binding.phoneEdit.noInputSpace()
        countryInfoLiveData.observe(this) { country ->
            if (country != null) {
                binding.countryText.text = country.getCountryNameStr(this)
                binding.phoneCountryCodeText.text = "+${country.countryCode}"
                ImageLoadUtils.loadImage(binding.nationalFlag, country.countryIcon, Normal)
            }
        }
        // The timer is unclickable only while a code is being sent; false or null enable it.
        viewModel.sending.observe(this) { sending ->
            binding.codeGetTimer.isClickable = sending != true
        }
        lifecycleScope.launch(
            com.google.android.gms.internal.measurement.a_2.withCoroutineName(TAG, kotlinx.coroutines.SupervisorJob())
        ) {
            // Collection pauses below CREATED, and collectLatest drops an unfinished handler when
            // a new event arrives; only a true event starts the countdown.
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest {
                    if (it) {
                        binding.codeGetTimer.startDefaultCountDown()
                    }
                }
        }

        lifecycleScope.launch(
            com.google.android.gms.internal.measurement.a_2.withCoroutineName(TAG, kotlinx.coroutines.SupervisorJob())
        ) {
            viewModel.results.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest {
                    // A password shorter than 6 characters, e.g. "abc12", shows a toast and is set
                    // to null. The next check then only dismisses the dialog and sends no
                    // registration request.
                    var firebasePassword: String? = binding.pwdEdit.text?.toString()
                    if (firebasePassword.isNullOrEmpty()
                        || firebasePassword.length < 6
                    ) {
                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.register_check_password, 0)
                        firebasePassword = null
                    }
                    if (firebasePassword.isNullOrEmpty() || it == null) {
                        dialogManager.dismissDialog()
                    } else {
                        // A result with neither token nor authUid goes to phoneRegByNetEaseAuth.
                        // If either one is present, the Firebase call is used and receives both
                        // values, even if one of them is empty.
                        if (it.token.isNullOrEmpty() && it.authUid.isNullOrEmpty()) {
                            CoreManager.getCore(
                                IAuthCore::class.java
                            )
                                .phoneRegByNetEaseAuth(
                                    it.phone,
                                    it.smsCode,
                                    it.countryCode,
                                    firebasePassword
                                )
                        } else {
                            CoreManager.getCore(
                                IAuthCore::class.java
                            )
                                .phoneRegByFirebaseAuth(
                                    it.phone,
                                    it.smsCode,
                                    it.countryCode,
                                    it.authUid,
                                    it.token,
                                    firebasePassword
                                )
                        }
                    }
                }
        }
        // The label's selected state mirrors the flag; the stored preference falls back to true
        // when it was never written.
        saveLoginAccountFlag.observe(this) { checked ->
            binding.savePwdText.isSelected = checked == true
        }
        saveLoginAccountFlag.value = SpUtils.get(true, "save_login_account_to_local")
        // The same watcher instance is attached to all three fields, so onDestroy must remove it
        // from each field before it clears the reference.
        binding.codeEdit.addTextChangedListener(textWatcher)
        binding.phoneEdit.addTextChangedListener(textWatcher)
        binding.pwdEdit.addTextChangedListener(textWatcher)
        binding.codeGetTimer.let { it.setOnClickListener(SendVerifyCodeClickListener(it, this)) }
        binding.countryItem.setOnClickListener(RegisterClickListener(this, 0))
        binding.nextButton.let { it.setOnClickListener(RegisterClickListener2(it, this)) }
        binding.loginHeader.backButton.setOnClickListener(RegisterClickListener(this, 1))
        binding.helpText.let { it.setOnClickListener(CodeRuleClickListener3(it)) }
        binding.savePwdText.setOnClickListener(RegisterClickListener(this, 2))
    }

    /**
     * The listeners are removed before textWatcher is nulled, because removal needs the same
     * instance that was added.
     */
    override fun onDestroy() {
        binding.phoneEdit.removeTextChangedListener(textWatcher)
        binding.codeEdit.removeTextChangedListener(textWatcher)
        binding.pwdEdit.removeTextChangedListener(textWatcher)
        textWatcher = null
        viewModel.activityRef = null
        activityResultLauncher.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A null country from the presenter is ignored by the observer, so the shown country stays.
        countryInfoLiveData.value = mvpPresenter.selectCountryInfo
        showKeyboard(false)
    }

    /**
     * Reached through CoreEvent dispatch for IAuthClient. The number and password are always
     * passed to SaveAccountHelper, but credentials only when the flag is true, otherwise null. The
     * flag is then persisted so the next onCreate restores it.
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onSaveAccountToLocal(
        passportNumber: String?,
        password: String?,
        credentials: String?
    ) {
        LogUtil.d(TAG, "save account to local $passportNumber ${saveLoginAccountFlag.value}")
        SaveAccountHelper.save(
            passportNumber,
            password,
            credentials.takeIf { saveLoginAccountFlag.value == true })
        SpUtils.put("save_login_account_to_local", saveLoginAccountFlag.value == true)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
