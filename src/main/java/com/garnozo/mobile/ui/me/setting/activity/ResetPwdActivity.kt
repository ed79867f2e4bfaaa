/*
 * Resets the account password from a form with phone, SMS code, new password and confirm password
 * fields. onCreate fills in the phone from the presenter's current user and sets up observers. The
 * view model's sending state and events flow drive the code button countdown. Its results flow
 * triggers the password check and one of two presenter calls. One shared text watcher is attached
 * to all four inputs in onCreate and detached in onDestroy, which also clears the view model's
 * activity reference set in onCreate.
 */
package com.garnozo.mobile.ui.me.setting.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.measurement.a_2
import com.garnozo.mobile.R
import com.garnozo.mobile.model.login.SmsViewModel
import com.pelridor.xchat_core.home.CountryInfo
import contract.CountrySelectedContract
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.pelridor.xchat_core.ext.noInputSpace
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.binding.ResetPwdBinding
import mvp.PresenterBinding
import mine.MineView

/**
 * 重置密码页面
 */
@PresenterBinding(MinePresenter::class)
class ResetPwdActivity : Hilt_ResetPwdActivity<MineView, MinePresenter>(), MineView {

    val binding: ResetPwdBinding by lazy {
        ResetPwdBinding.inflate(layoutInflater)
    }

    val viewModel: SmsViewModel by viewModels()

    val selectedCountry = MutableLiveData<CountryInfo?>()

    val resultLauncher = registerForActivityResult(CountrySelectedContract()) { selectedCountry.value = it ?: return@registerForActivityResult }

    var inputWatcher: ResetPwdTextWatcher? = ResetPwdTextWatcher(this, 8)

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.setActivity(this)

        binding.phoneInput.noInputSpace()
        // For a stored phone such as "86-12345", split gives ["86", "12345"] and only "12345" is
        // shown. A value without a dash is shown whole. With no current user the let is skipped
        // and null is passed to setText.
        binding.phoneInput.setText(mvpPresenter.currentUserInfo?.let { user ->
            if (user.phone.contains("-"))
                user.phone.split("-").let { it[1] }
            else
                user.phone
        })
        selectedCountry.observe(this) {
            // The country row's name, dialling code and flag, as ResetPwdObserver's mode 0 sets them.
            ResetPwdObserver(this, 0).invoke(it)
        }
        // True restarts the normal countdown and false resets the code button. Null matches
        // neither branch and leaves the button unchanged.
        viewModel.sending.observe(this) {
            if (it == true) {
                // 发送验证码成功，界面展示
                binding.codeButton.startDefaultCountDown()
            } else if (it == false) {
                // 发送验证码失败，停留在当前状态
                binding.codeButton.reset()
            }
        }
        // emitted items will be collected when this activity completely created, and cancelled when this activity destroyed.
        lifecycleScope.launch(a_2.withCoroutineName(TAG, SupervisorJob())) {
            // Collection runs only while the lifecycle is at least CREATED. collectLatest cancels
            // handling of an earlier emission when a new one arrives. Only true values start the
            // countdown.
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                if (it) {
                    binding.codeButton.startDefaultCountDown()
                }
            }
        }

        lifecycleScope.launch(a_2.withCoroutineName(TAG, SupervisorJob())) {
            viewModel.results.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                if (it != null) {
                    it.apply {
                        val newPassword = a_2.textOf(binding.newPasswordInput)
                        val confirmPassword = a_2.textOf(binding.confirmPasswordInput)
                        // Empty fields are treated the same as differing ones, so one toast covers
                        // both cases and no presenter call is made.
                        if (newPassword.isEmpty() || confirmPassword.isEmpty() || newPassword != confirmPassword) {
                            // 新密码与确认密码不一致
                            toast(R.string.two_passwords_are_different)
                        } else {
                            // The NetEase path runs only when both token and phoneLogin are null
                            // or empty. If either has a value, the Firebase path receives both.
                            if (token.isNullOrEmpty() && authUid.isNullOrEmpty()) {
                                mvpPresenter.setPasswordByNetEase(
                                    phone, countryCode, newPassword, confirmPassword, smsCode
                                )
                            } else {
                                mvpPresenter.setPasswordByFirebase(
                                    phone,
                                    countryCode,
                                    newPassword,
                                    confirmPassword,
                                    smsCode,
                                    authUid,
                                    token
                                )
                            }
                        }
                    }
                } else {
                    // A null result makes no presenter call and only dismisses the dialog.
                    dialogManager.dismissDialog()
                }
            }
        }

        binding.loginHead.backButton.setOnClickListener(ResetPwdClickListener(this, 0))

        // Add new watcher
        binding.apply {
            // The same watcher instance is added to every field, so onDestroy must remove that
            // exact reference before it is nulled.
            phoneInput.addTextChangedListener(inputWatcher)
            codeInput.addTextChangedListener(inputWatcher)
            newPasswordInput.addTextChangedListener(inputWatcher)
            confirmPasswordInput.addTextChangedListener(inputWatcher)
            commitButton.setOnClickListener(ResetPwdSubmitListener(commitButton, this@ResetPwdActivity))
            codeButton.setOnClickListener(ResetPwdSendCodeListener(codeButton, this@ResetPwdActivity, binding))
            countryItem.setOnClickListener(ResetPwdClickListener(this@ResetPwdActivity, 1))
        }
    }

    override fun onDestroy() {
        // remove previous watcher
        binding.apply {
            phoneInput.removeTextChangedListener(inputWatcher)
            codeInput.removeTextChangedListener(inputWatcher)
            newPasswordInput.removeTextChangedListener(inputWatcher)
            confirmPasswordInput.removeTextChangedListener(inputWatcher)
        }
        inputWatcher = null
        // Clearing the activity set through setActivity in onCreate stops the view model from
        // holding this activity after it is destroyed.
        viewModel.activityRef = null
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // The presenter's selected country is read again on every resume and passed to
        // selectedCountry, whose observer then updates the country item subtitle.
        selectedCountry.value = mvpPresenter.getSelectCountryInfo()
        showKeyboard(false)
    }

}
