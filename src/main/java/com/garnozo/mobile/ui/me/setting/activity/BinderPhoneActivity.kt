/*
 * Lets the user bind or change the phone number of an account by SMS code. Intent extras set the
 * mode, and a SmsViewModel sends codes and emits sending state, countdown events and verification
 * results. The activity reacts to each result. In change mode, the first verified code unlocks the
 * phone field so a new number can be entered, and later results go to the presenter to bind.
 * Country choices come back through an activity result into a LiveData that resets the phone
 * field, and onDestroy detaches the watchers and the view model's activity reference.
 */
package com.garnozo.mobile.ui.me.setting.activity

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.BinderPhoneNumberBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.model.login.SmsViewModel
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.noInputSpace
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import mine.MineView
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import contract.CountrySelectedContract
import mvp.PresenterBinding
import text.SimpleTextWatcher

@PresenterBinding(MinePresenter::class)
class BinderPhoneActivity : Hilt_BinderPhoneActivity<MineView, MinePresenter>(), MineView {
    /**
     * True only while changing an existing number whose old number has not yet been verified; the
     * first non-null verification result clears it.
     */
    private var isModifying: Boolean = false
    /**
     * Read from the "hasBand" extra; the value 1 means the account already has a phone and starts
     * change mode.
     */
    private var bandState: Int = 0
    private var validatePhone: Boolean = false
    private var checkLoginState: Boolean = true
    /**
     * Starts as the current uid, and onCreate replaces it with the "MODIFY_UID" extra when one is
     * sent; both bind calls receive it.
     */
    private var modifyUid: Long =
        CoreManager.getCore(IAuthCore::class.java).currentUid

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: SmsViewModel by viewModels()

    val binding by lazy {
        BinderPhoneNumberBinding.inflate(layoutInflater)
    }

    val countryInfoLiveData = MutableLiveData<CountryInfo>()

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. A cancelled result, or one without the extra, leaves the current
     * country unchanged.
     */
    val activityResultLauncher =
        registerForActivityResult(CountrySelectedContract()) {
            // BinderPhoneClickListener launches the country picker with "" (the contract's String
            // input); the picker's choice, saved by the contract, comes back here.
            val result = it ?: return@registerForActivityResult
            countryInfoLiveData.value = result
        }

    /**
     * The same watcher is attached to both fields, so editing either one re-checks them; with
     * phone "5551234" and an empty code the button stays disabled.
     */
    private var phoneTextWatcher: SimpleTextWatcher? = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: android.text.Editable) {
            binding.btnBinderRequest.isEnabled =
                binding.phoneEdit.text?.isNotBlank() == true && binding.codeEdit.text?.isNotBlank() == true
        }
    }

    /**
     * The presenter calls this after a bind succeeds; the cached user info gets the new phone
     * before the screen shows a toast and closes.
     */
    override fun onPhoneVerified(phone: String) {
        CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.phone = phone
        toast(getString(R.string.un_bind_phone_success))
        finish()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        checkLoginState = intent.getBooleanExtra("CHECK_LOGIN_STATE", true)
        modifyUid = intent.getLongExtra("MODIFY_UID", CoreManager.getCore(IAuthCore::class.java).currentUid)
        bandState = intent.getIntExtra("hasBand", DEFAULT_VALUE)
        intent.getBooleanExtra("isSetPassword", false)
        validatePhone = intent.getBooleanExtra("validatePhone", false)
        if (bandState == 1) {
            isModifying = true
        }

        viewModel.setActivity(this)

        binding.phoneEdit.noInputSpace()
        // A stored phone may carry a prefix joined by a dash, and only the part after the first
        // dash is shown, so "86-13800000000" becomes "13800000000"; a number without a dash is
        // shown whole.
        binding.phoneEdit.setText(mvpPresenter.currentUserInfo?.run {
            var phoneText: String? = phone
            if (phone.contains("-")) {
                phoneText = phone.split("-")[1]
            }
            phoneText
        })
        // Every country change clears the phone field and disables submit, so a number typed under
        // the previous code is not sent with the new one; the bound number being changed stays.
        // Code "86" gets its own hint.
        countryInfoLiveData.observe(this) {
            binding.run {
                tvPhoneCountyCode.text = "+${it.countryCode}"
                tvCountry.setText(it.getCountryNameStr(this@BinderPhoneActivity))
                if (!isModifying) phoneEdit.setText("")
                btnBinderRequest.isEnabled = false
                if (it.countryCode != "86") {
                    phoneEdit.hint = getString(R.string.input_phone_tips)
                } else {
                    phoneEdit.setHint(R.string.phone_number_20230220)
                }
            }

        }

        // False means a send has finished, so the countdown view is reset and focus moves to the
        // code field.
        viewModel.sending.observe(this) {
            if (!it) {
                binding.codeGetTv.reset()
                binding.codeEdit.requestFocus()
            }
        }

        lifecycleScope.launch(com.google.android.gms.internal.measurement.a_2.withCoroutineName(TAG, SupervisorJob())) {
            // Collection runs while the activity is at least CREATED, and collectLatest cancels
            // handling of an older value when a newer one arrives.
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                if (it) {
                    binding.codeGetTv.startDefaultCountDown()
                }
            }
        }

        lifecycleScope.launch(com.google.android.gms.internal.measurement.a_2.withCoroutineName(TAG, SupervisorJob())) {
            // A null result marks a verification in progress and shows the progress dialog; a
            // non-null result carries the verified phone, code and credentials.
            viewModel.results.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                LogUtil.e(TAG, "checkSmsSuccess $bandState $isModifying ${it?.token} ${it?.authUid}")
                if (it != null) {
                    // In change mode the first verified code proves ownership of the old number.
                    // The screen then switches to bind mode by clearing both fields and making the
                    // phone field editable, so the next result takes the else branch.
                    if (bandState == 1 && isModifying) {
                        dismissDialog()
                        isModifying = false
                        binding.btnBinderRequest.text =
                            if (validatePhone) getString(R.string.confirm_at_once) else getString(R.string.ensure_bind)
                        binding.codeEdit.setText("")
                        binding.phoneEdit.setText("")
                        binding.phoneEdit.isFocusable = true
                        binding.phoneEdit.isFocusableInTouchMode = true
                        binding.codeGetTv.reset()
                    } else {
                        // A token or auth uid in the result selects the credential-based bind
                        // call; without either, the presenter binds with phone and code alone.
                        if (!it.token.isNullOrEmpty() || !it.authUid.isNullOrEmpty()) {
                            mvpPresenter.bindPhoneFirebase(
                                it.phone,
                                it.smsCode,
                                it.countryCode,
                                it.authUid,
                                it.token,
                                checkLoginState,
                                modifyUid
                            )
                        } else {
                            // neteast sms
                            mvpPresenter.bindPhoneNetEase(
                                it.phone,
                                it.smsCode,
                                modifyUid,
                                it.countryCode,
                                checkLoginState
                            )
                        }
                    }
                } else {
                    dialogManager.showProgressDialog()
                }
            }
        }

        binding.run {

            // The label reflects three modes in priority order: change, then validate, then bind.
            btnBinderRequest.text = if (isModifying) getString(R.string.ensure_change) else
                (if (validatePhone) getString(R.string.confirm_at_once) else getString(R.string.ensure_bind))

            // In change mode the phone field stays locked to the prefilled number until that
            // number is verified.
            phoneEdit.isFocusable = !isModifying
            phoneEdit.isFocusableInTouchMode = !isModifying

            codeGetTv.setOnClickListener(SendCodeClickListener(codeGetTv, this@BinderPhoneActivity))
            btnBinderRequest.setOnClickListener(
                VerifyClickListener(
                    btnBinderRequest,
                    this@BinderPhoneActivity
                )
            )
            dtCountryItem.setOnClickListener(BinderPhoneClickListener(this@BinderPhoneActivity, 0))
            phoneEdit.addTextChangedListener(phoneTextWatcher)
            codeEdit.addTextChangedListener(phoneTextWatcher)
            loginHead.back.setOnClickListener(BinderPhoneClickListener(this@BinderPhoneActivity, 1))
        }
    }

    /**
     * Both fields drop the watcher before it is nulled, and the view model's activity reference is
     * cleared so it no longer points at the destroyed activity.
     */
    override fun onDestroy() {
        binding.phoneEdit.removeTextChangedListener(phoneTextWatcher)
        binding.codeEdit.removeTextChangedListener(phoneTextWatcher)
        phoneTextWatcher = null
        FirebaseAuthManager.doClear()
        viewModel.activityRef = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The presenter's selected country is posted only while no country is set yet, so a picker
        // choice and a number typed before going to the background are kept.
        if (countryInfoLiveData.value == null) {
            countryInfoLiveData.value = mvpPresenter.selectCountryInfo
        }
        showKeyboard(false)
    }
}
