/*
 * Runs the reset-password screen, which has phone, SMS code and new-password inputs, a country
 * picker and a save-account toggle. SmsViewModel sends the code: its events flow starts the
 * countdown, and its results flow carries the verified phone data. That data and the typed
 * password go to LoginPresenter for either a NetEase-based or a Firebase-based reset. The outcome
 * comes back through IAuthClient core events: success closes the screen, failure shows the
 * message, and a save event stores the account. The text watcher, the view model's activity
 * reference and the result launcher are released in onDestroy.
 */
package com.garnozo.mobile.ui.login.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.model.login.SmsViewModel
import com.garnozo.mobile.presenter.login.ILoginMvpView
import com.garnozo.mobile.presenter.login.LoginPresenter
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_core.auth.IAuthClient
import com.pelridor.xchat_core.ext.noInputSpace
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.utils.SaveAccountHelper
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import contract.CountrySelectedContract
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ForgetPasswordBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mvp.PresenterBinding
import prefs.SpUtils

@AndroidEntryPoint
@PresenterBinding(LoginPresenter::class)
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity<ILoginMvpView, LoginPresenter>(),
    ILoginMvpView {

    val viewModel: SmsViewModel by viewModels()
    /**
     * Starts as true but is overwritten from the stored preference at the end of onCreate. Its
     * observer keeps the save label's selected state in step with it.
     */
    private val saveAccountFlag = MutableLiveData(true)
    val binding: ForgetPasswordBinding by lazy { ForgetPasswordBinding.inflate(layoutInflater) }
    @JvmField
    val countryInfoLiveData = MutableLiveData<CountryInfo?>()
    /**
     * Registered while the activity is being constructed, as activity-result launchers require. A
     * null result, meaning nothing was picked, leaves the current country unchanged. A real choice
     * is shown on screen and also saved through the presenter.
     */
    private val resultLauncher = registerForActivityResult(CountrySelectedContract()) {
        if (it != null) {
            countryInfoLiveData.value = it
            getMvpPresenter().saveSelectCountryInfo(it)
        }
    }
    /**
     * One watcher is shared by the code, phone and password fields. It is removed from all three
     * and nulled in onDestroy.
     */
    private var textWatcher: LoginFormTextWatcher? = LoginFormTextWatcher(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)
        // The view model keeps a reference back to this activity, and onDestroy clears it.
        viewModel.setActivity(this)
        binding.phoneEdit.noInputSpace()
        countryInfoLiveData.observe(this) {
            it?.run {
                binding.tvCountryName.text = countryName
                binding.tvAreaCode.text = countryCode
            }
        }
        viewModel.sending.observe(this) {
            if (it) {
                binding.phoneEdit.clearFocus()
            }
        }
        lifecycleScope.launch(
            com.google.android.gms.internal.measurement.a_2.withCoroutineName(TAG, kotlinx.coroutines.SupervisorJob())
        ) {
            // Collects only while the lifecycle is at least CREATED. collectLatest cancels the
            // handling of an older value when a newer one arrives. A true event starts the default
            // countdown on the timer view.
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                if (it) {
                    binding.codeGetTimerView.startDefaultCountDown()
                }
            }
        }
        lifecycleScope.launch(
            com.google.android.gms.internal.measurement.a_2.withCoroutineName(TAG, kotlinx.coroutines.SupervisorJob())
        ) {
            viewModel.results.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                var password: String? = com.google.android.gms.internal.measurement.a_2.textOf(binding.pwdEdit)
                // a too short password is rejected and falls through to dismissing the dialog
                if (password.isNullOrEmpty() || password.length < 6) {
                    // For "abc12" (length 5), the toast appears and no reset request is sent.
                    SingleToastUtil.showToast(R.string.register_check_password, 0)
                    password = null
                }
                // A null result also takes the dismiss branch.
                if (!password.isNullOrEmpty() && it != null) {
                    // With neither a token nor an authUid, the NetEase reset runs using the
                    // result's countryCode. Otherwise the Firebase reset runs with
                    // FirebaseAuthManager.areaCode, so a token alone or an authUid alone both lead
                    // to Firebase.
                    if (it.token.isNullOrEmpty()) {
                        if (it.authUid.isNullOrEmpty()) {
                            getMvpPresenter().requestResetPwdByNetEaseAuth(
                                it.phone,
                                it.smsCode,
                                password,
                                it.countryCode
                            )
                        } else {
                            getMvpPresenter().requestResetPwdByFirebaseAuth(
                                it.phone, it.smsCode, password,
                                FirebaseAuthManager.areaCode, it.authUid, it.token
                            )
                        }
                    } else {
                        getMvpPresenter().requestResetPwdByFirebaseAuth(
                            it.phone, it.smsCode, password,
                            FirebaseAuthManager.areaCode, it.authUid, it.token
                        )
                    }
                } else {
                    dialogManager.dismissDialog()
                }
            }
        }
        saveAccountFlag.observe(this) {
            binding.saveStatusLabel.isSelected = it
        }

        binding.codeEdit.addTextChangedListener(textWatcher)
        binding.phoneEdit.addTextChangedListener(textWatcher)
        binding.pwdEdit.addTextChangedListener(textWatcher)

        val timerView = binding.codeGetTimerView
        // Each click listener is given the view it is attached to, and most also get this
        // activity.
        timerView.setOnClickListener(ForgetPasswordVerifyClickListener(timerView, this))

        binding.countryItemView.setOnClickListener {
            resultLauncher.launch("")
        }

        val nextButton = binding.nextButton
        nextButton.setOnClickListener(ForgetPasswordSubmitClickListener(nextButton, this))
        binding.loginHead.backButton.setOnClickListener {
            // Pops a fragment only when more than one back-stack entry exists; otherwise the
            // activity closes.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                finish()
            }
        }
        val pwdLabel = binding.pwdLabel
        pwdLabel.setOnClickListener(ForgetPasswordLinkClickListener(pwdLabel, this))
        val helpLabel = binding.helpLabel
        helpLabel.setOnClickListener(CodeRuleClickListener(helpLabel))
        binding.saveStatusLabel.setOnClickListener {
            // Flips the toggle, treating null as false, so a null value becomes true.
            saveAccountFlag.value = saveAccountFlag.value != true
        }
        // Restores the stored choice, which defaults to true when nothing has been saved yet.
        saveAccountFlag.value = SpUtils.get(true, "save_login_account_to_local")
    }

    override fun onDestroy() {
        binding.phoneEdit.removeTextChangedListener(textWatcher)
        binding.codeEdit.removeTextChangedListener(textWatcher)
        binding.pwdEdit.removeTextChangedListener(textWatcher)
        textWatcher = null
        viewModel.activityRef = null
        resultLauncher.unregister()
        super.onDestroy()
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onModifyPsw() {
        try {
            binding.run {
                codeEdit.clearFocus()
                phoneEdit.clearFocus()
                pwdEdit.clearFocus()
                nextButton.isFocusableInTouchMode = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i("view is null")
        }
        dismissDialog()
        toast(getString(R.string.reset_password_success))
        finish()
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onModifyPswFail(msg: String?) {
        dismissDialog()
        toast(msg)
    }

    override fun onResume() {
        super.onResume()

        // Reloads the country from the presenter on every resume. Because picker results are saved
        // there too, the shown country stays the latest choice.
        countryInfoLiveData.value = mvpPresenter.getSelectCountryInfo()
        showKeyboard(false)
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onSaveAccountToLocal(phone: String?, areaCode: String?, pwd: String?) {
        LogUtil.d(TAG, "save account to local $phone $areaCode ${saveAccountFlag.value}")
        SaveAccountHelper.save(
            phone, areaCode,
            if (saveAccountFlag.value == true) pwd else null
        )
        SpUtils.put("save_login_account_to_local", saveAccountFlag.value == true)
    }

    companion object  {
        const val DEFAULT_FLAG = 0
    }
}
