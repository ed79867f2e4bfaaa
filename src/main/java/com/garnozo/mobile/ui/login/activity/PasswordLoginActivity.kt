/*
 * Runs the phone-and-password login form. initView restores the newest saved account and binds two
 * LiveData values, the chosen country and the save-account switch, to their views. initListener
 * wires the buttons, the text watchers and the saved-account popup. A saved password is never
 * shown: it is kept in a tag on the password field and sent, while the field shows its mask, when
 * the login button hands country, phone and password to the presenter. After login, the auth event onSaveAccountToLocal
 * stores the account and remembers the switch in preferences.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.binding.PwdLoginBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.login.ILoginMvpView
import com.garnozo.mobile.presenter.login.LoginPresenter
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.garnozo.mobile.ui.login.dialog.AccountSelectPopup
import com.garnozo.mobile.utils.CountryUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthClient
import com.pelridor.xchat_core.ext.noInputSpace
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.utils.SaveAccountBean
import com.pelridor.xchat_core.utils.SaveAccountHelper
import com.pelridor.xchat_framework.coremanager.CoreEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mvp.PresenterBinding
import prefs.SpUtils

@PresenterBinding(LoginPresenter::class)
class PasswordLoginActivity : BaseCertMvpActivity<ILoginMvpView, LoginPresenter>(), ILoginMvpView {

    val binding: PwdLoginBinding by lazy {
        PwdLoginBinding.inflate(layoutInflater)
    }

    /**
     * Null until a country is known; its observer shows the country code, and null clears that
     * text.
     */
    val selectedCountry = MutableLiveData<CountryInfo?>()
    /**
     * Starts true, but initListener overwrites it with the stored preference; its observer mirrors
     * it into the selected state of tvSavePwd.
     */
    val saveAccountEnabled = MutableLiveData(true)


    /**
     * Built on first use in initListener, where its loginActivity callback is attached.
     */
    private val popup by lazy { AccountSelectPopup(this) }

    override fun getPageMode(): Int {
        return 3
    }

    override fun toast(resId: Int) = super<BaseCertMvpActivity>.toast(resId)

    override fun toast(msg: String?) = super<BaseCertMvpActivity>.toast(msg)

    /**
     * Shared by the phone and password fields; nullable because onDestroy sets it to null after
     * removing it from both.
     */
    private var inputWatcher: PasswordTextWatcher? = PasswordTextWatcher(this, 1)

    private val phoneWatcher: PasswordTextWatcher = PasswordTextWatcher(this, 0)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
    }

    fun initView() {
        binding.phoneEdt.noInputSpace()
        // Runs on the main dispatcher because setSelectAccount writes to views, and exceptions go
        // to AudioRoomExceptionHandler.
        lifecycleScope.launch(Dispatchers.Main + SupervisorJob() + AudioRoomExceptionHandler(TAG)) {
            // When getNew returns null, the form stays empty.
            SaveAccountHelper.new?.let { account ->
                setSelectAccount(account)
            }
        }
        selectedCountry.observe(this) { country ->
            binding.tvPhoneCountyCode.text = country?.countryCode
        }
        saveAccountEnabled.observe(this) { enabled ->
            binding.tvSavePwd.isSelected = enabled
        }
    }

    /**
     * A suspend function that is only called from coroutines launched on the main dispatcher.
     */
    private suspend fun setSelectAccount(account: SaveAccountBean) {
        binding.apply {
            phoneEdt.setText(account.phone)
            // With a saved password, the field shows eight fixed characters and the real value
            // sits in the tag; the else branch clears both, so switching to an account without a
            // password leaves no earlier password behind.
            if (account.password?.isNotEmpty() == true) {
                pwdEdt.setText("@@@@@@@@")
                pwdEdt.setTag(R.id.save_login_password, account.password)
            } else {
                pwdEdt.setText(null)
                pwdEdt.setTag(R.id.save_login_password, null)
            }
        }
        // Matches the saved area code against the country list; no match or a null list sets null,
        // which clears the shown code.
        selectedCountry.value =
            CountryUtils.loadCountryList()?.firstOrNull { it?.countryCode == account.areaCode }
        // 手机号和密码都已填写时启用登录按钮
        if (!binding.phoneEdt.text?.trim().isNullOrEmpty() && !binding.pwdEdt.text?.trim().isNullOrEmpty()) {
            // Only ever enables the button; if either field is blank after trimming, the button
            // keeps its current state.
            binding.nextBtn.isEnabled = true
            binding.nextBtn.alpha = 1.0f
        }
    }

    fun onAccountSelected(account: SaveAccountBean) {
        // Wraps the suspend setSelectAccount in a coroutine so the popup callback can call it from
        // plain code.
        lifecycleScope.launch(Dispatchers.Main + SupervisorJob() + AudioRoomExceptionHandler(TAG)) {
            setSelectAccount(account)
        }
    }

    private fun initListener() {
        binding.smsLogin.setOnClickListener(VerificationLoginClickListener(binding.smsLogin, this))

        // inputWatcher listens on both fields and phoneWatcher only on the phone field; onDestroy
        // removes all three registrations.
        binding.phoneEdt.addTextChangedListener(inputWatcher)
        binding.phoneEdt.addTextChangedListener(phoneWatcher)
        binding.pwdEdt.addTextChangedListener(inputWatcher)

        binding.loginHead.forgetPwdText.setOnClickListener {
            val intent = Intent(this, ForgetPasswordActivity::class.java)
            intent.putExtra("type", false)
            startActivity(intent)
        }

        binding.countryItem.setOnClickListener {
            val intent = Intent(this, SelectCountryActivity::class.java)
            // Request code 10001 must match the check in onActivityResult.
            startActivityForResult(intent, 10001)
        }

        binding.forgetPwdText.setOnClickListener {
            val intent = Intent(this, ForgetPasswordActivity::class.java)
            intent.putExtra("type", false)
            startActivity(intent)
        }

        binding.nextBtn.setOnClickListener {
            val phone = binding.phoneEdt.text?.trim()?.toString().orEmpty()
            // While the field shows the mask a saved account filled in, the tag holds that
            // account's saved (already encrypted) password, which is sent as it is; otherwise the
            // typed text is used, or an empty string.
            val typed = binding.pwdEdt.text?.toString().orEmpty()
            val saved = (binding.pwdEdt.getTag(R.id.save_login_password) as? String)
                ?.takeIf { SaveAccountHelper.isBase64Password(typed) }
            mvpPresenter.loginWithPassword(selectedCountry.value, phone, saved ?: typed, saved != null)
        }

        binding.ivAccountSelect.setOnClickListener {
            if (popup.isShowing) {
                popup.dismiss()
            } else {
                popup.showPopupWindow(it)
            }
        }
        popup?.let {
            it.loginActivity = PasswordLoginCallback(this, 0)
        }

        binding.tvSavePwd.setOnClickListener {
            // The !! holds because the value starts as true and only Booleans are assigned to it.
            saveAccountEnabled.value = !saveAccountEnabled.value!!
        }

        // Loads the switch state that onSaveAccountToLocal stores under the same key.
        saveAccountEnabled.value = SpUtils.get(true, "save_login_account_to_local")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with data for request 10001 is used; the chosen country is both
        // shown and saved to DemoCache.
        if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {
            data.getParcelableExtra<CountryInfo?>("selectedCountry")?.let { mSelectCountryInfo ->
                selectedCountry.value = mSelectCountryInfo
                DemoCache.saveSelectCountryInfo(mSelectCountryInfo)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        binding.phoneEdt.removeTextChangedListener(inputWatcher)
        binding.phoneEdt.removeTextChangedListener(phoneWatcher)
        binding.pwdEdt.removeTextChangedListener(inputWatcher)
        inputWatcher = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every resume replaces the country with the presenter's selectCountryInfo, including
        // right after onActivityResult has set one from the country screen.
        selectedCountry.value = mvpPresenter.selectCountryInfo
        showKeyboard(false)
    }

    /**
     * Called through the CoreEvent mechanism for IAuthClient rather than from this class.
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onSaveAccountToLocal(phone: String?, token: String?, code: String?) {
        LogUtil.d(TAG, "save account to local $phone $token ${saveAccountEnabled.value}")

        // Phone and token are always saved, while code is kept only when the switch is on and is
        // saved as null otherwise.
        SaveAccountHelper.save(
            phone,
            token,
            if (saveAccountEnabled.value == true) code else null,
        )
        // Persists the switch so the next opening of this screen starts with the same choice.
        SpUtils.put("save_login_account_to_local", saveAccountEnabled.value == true)
    }
}
