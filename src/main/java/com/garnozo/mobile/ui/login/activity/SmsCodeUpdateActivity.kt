/*
 * Sets a password for a phone number that a Firebase SMS login has just verified. The Firebase
 * login screen opens it through getSetPwdIntent with the Firebase auth uid, the phone, its country
 * code and the Firebase id token (flag and countryShort ride along in the intent; this screen does
 * not read them). The commit button is enabled while both trimmed password fields hold text; a
 * matching pair goes to MinePresenter.setPasswordByFirebase together with the auth uid and token
 * (no SMS code: Firebase checked it), which toasts the server message and finishes on success.
 * The head's back button finishes the screen.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import app.binding.SetPasswordBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import mine.MineView
import mvp.PresenterBinding
import text.SimpleTextWatcher

@PresenterBinding(MinePresenter::class)
class SmsCodeUpdateActivity : BaseMvpActivity<MineView, MinePresenter>(), MineView {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { SetPasswordBinding.inflate(layoutInflater) }

    // Attached to both fields, so the button tracks both. Whitespace-only input counts as empty.
    private val inputWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            binding.commitButton.isEnabled = binding.pwdEdit.text.toString().trim().isNotEmpty()
                    && binding.ensurePwdEdit.text.toString().trim().isNotEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.commitButton.isEnabled = false
        binding.pwdEdit.addTextChangedListener(inputWatcher)
        binding.ensurePwdEdit.addTextChangedListener(inputWatcher)
        binding.loginHead.backButton.setOnClickListener { finish() }
        binding.commitButton.setOnClickListener { submitPassword() }
    }

    private fun submitPassword() {
        val pwd = binding.pwdEdit.text.toString().trim()
        val ensurePwd = binding.ensurePwdEdit.text.toString().trim()
        if (pwd != ensurePwd) {
            toast(getString(R.string.two_passwords_are_different))
            return
        }
        dialogManager.showProgressDialog()
        mvpPresenter.setPasswordByFirebase(
            intent.getStringExtra(EXTRA_PHONE),
            intent.getStringExtra(EXTRA_COUNTRY_CODE),
            pwd,
            ensurePwd,
            "",
            intent.getStringExtra(EXTRA_AUTH_UID),
            intent.getStringExtra(EXTRA_TOKEN)
        )
    }

    override fun onDestroy() {
        binding.pwdEdit.removeTextChangedListener(inputWatcher)
        binding.ensurePwdEdit.removeTextChangedListener(inputWatcher)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_FLAG = "flag"
        private const val EXTRA_AUTH_UID = "authUid"
        private const val EXTRA_PHONE = "phone"
        private const val EXTRA_COUNTRY_CODE = "countryCode"
        private const val EXTRA_COUNTRY_SHORT = "countryShort"
        private const val EXTRA_TOKEN = "token"

        @JvmStatic
        fun getSetPwdIntent(
            context: Context,
            flag: Boolean,
            authUid: String,
            phone: String,
            countryCode: String,
            countryShort: String,
            token: String
        ): Intent {
            return Intent(context, SmsCodeUpdateActivity::class.java)
                .putExtra(EXTRA_FLAG, flag)
                .putExtra(EXTRA_AUTH_UID, authUid)
                .putExtra(EXTRA_PHONE, phone)
                .putExtra(EXTRA_COUNTRY_CODE, countryCode)
                .putExtra(EXTRA_COUNTRY_SHORT, countryShort)
                .putExtra(EXTRA_TOKEN, token)
        }
    }
}
