/*
 * Lets the user rebind the account's phone number by SMS code. onCreate wires the layout,
 * observers for the chosen country and the send state, and two lifecycle-bound flows from
 * SmsViewModel: events start the code button's countdown, and results choose between
 * bindPhoneNetEase and bindPhoneFirebase on MinePresenter, both with isResetOperation set.
 * onResume reloads the selected country from the presenter, and onResetSuccess opens
 * ResetPwdActivity and closes this one. onDestroy removes the text watcher from both fields and
 * clears the Firebase auth state and the view model's activity reference.
 */
package com.garnozo.mobile.ui.me.setting.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.model.login.SmsViewModel
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_core.ext.noInputSpace
import contract.CountrySelectedContract
import com.pelridor.xchat_core.home.CountryInfo
import app.binding.BinderPhoneNumberBinding
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mine.MineView
import mvp.PresenterBinding

/**
 *  The settings modify the phone number page.
 *
 */
@PresenterBinding(MinePresenter::class)
class ResetBindPhoneActivity : Hilt_ResetBindPhoneActivity<MineView, MinePresenter>()
    , MineView {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    val viewModel: SmsViewModel by viewModels()
    /**
     * Created on first use in onCreate and then reused by the listeners and onDestroy.
     */
    val binding: BinderPhoneNumberBinding by lazy {
        BinderPhoneNumberBinding.inflate(layoutInflater)
    }


    // The selected country, set again in onResume.
    val selectedCountryData: MutableLiveData<CountryInfo?> = MutableLiveData()


    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires.
     */
    val activityResultLauncher = registerForActivityResult(CountrySelectedContract()) { selectedCountryData.value = it ?: return@registerForActivityResult }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // Set here for phone verification and cleared in onDestroy, so the view model keeps no
        // activity reference after destroy.
        viewModel.setActivity(this)

        binding.phoneEdit.noInputSpace()

        selectedCountryData.observe(this) { ResetBindPhoneObserver(this, 0).invoke(it) }
        viewModel.sending.observe(this) { ResetBindPhoneObserver(this, 1).invoke(it) }

        // Start the countdown of the code button when the view model signals it.
        lifecycleScope.launch(CoroutineName(TAG) + Dispatchers.Main) {
            // CREATED keeps collection running until destroy, even while stopped; collectLatest
            // cancels work for an older value when a newer one arrives, and false values do
            // nothing.
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest { isActive ->
                if (isActive) {
                    binding.codeGetTv.startDefaultCountDown()
                }
            }
        }

        lifecycleScope.launch(CoroutineName(TAG) + Dispatchers.Main) {
            viewModel.results.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // A null result only dismisses the dialog. Otherwise, when token and authUid are
                // both null or empty (for example token "" and authUid null), bindPhoneNetEase is
                // called without them; if either is set, bindPhoneFirebase receives both.
                if (it != null) {
                    if (it.token.isNullOrEmpty() && it.authUid.isNullOrEmpty()) {
                        mvpPresenter.bindPhoneNetEase(it.phone, it.smsCode, mvpPresenter.getCurrentUserId(), it.countryCode, true)
                    } else {
                        mvpPresenter.bindPhoneFirebase(it.phone, it.smsCode, it.countryCode, it.authUid, it.token, true, mvpPresenter.getCurrentUserId())
                    }
                }else{
                    dialogManager.dismissDialog()
                }
            }
        }
        binding.loginHead.backButton.setOnClickListener(
            ResetBindPhoneClickListener(
                this, 0,
            )
        )

        // One watcher instance serves both the phone and the code fields.
        binding.phoneEdit.addTextChangedListener(phoneTextWatcher)

        binding.codeEdit.addTextChangedListener(phoneTextWatcher)

        binding.btnBinderRequest.setOnClickListener(ResetBindPhoneSubmitListener(binding.btnBinderRequest, this))
        binding.codeGetTv.setOnClickListener(ResetBindPhoneSendCodeListener(binding.codeGetTv, this, binding))
        binding.dtCountryItem.setOnClickListener(ResetBindPhoneClickListener(this, 1))

    }

    /**
     * As a property initializer it runs at construction, before onCreate reads it; it is nullable
     * so onDestroy can drop it after removing it from both fields.
     */
    private var phoneTextWatcher: ResetBindPhoneTextWatcher? = ResetBindPhoneTextWatcher(this, 7)

    override fun onDestroy() {
        binding.codeEdit.removeTextChangedListener(phoneTextWatcher)
        binding.phoneEdit.removeTextChangedListener(phoneTextWatcher)
        phoneTextWatcher = null

        FirebaseAuthManager.doClear()
        viewModel.activityRef = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so a country chosen while this screen was hidden reaches the
        // observer registered in onCreate.
        selectedCountryData.value = mvpPresenter.getSelectCountryInfo()
        showKeyboard(false)
    }


    override fun onPhoneVerified(phone: String) {
        startActivity(
            Intent(
                this,
                ResetPwdActivity::class.java,
            )
        )

        // Finishing after the start means leaving ResetPwdActivity does not come back to this
        // screen.
        finish()

    }
}
