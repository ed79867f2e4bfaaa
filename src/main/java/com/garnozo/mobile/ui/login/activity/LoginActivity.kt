/*
 * Shows the main login screen. onCreate inflates the lazy binding, asks for the phone-state
 * permission and wires the two agreement links to a web page. It then hands the login choices to a
 * Compose view, which is fed the last login type read from DemoCache. The presenter reports back
 * through the ILoginMvpView callbacks, which only clear facebookEnabled or pass a successful
 * device check on to SearchResultComposables. The lifecycle observer built over ThirdLoginHelper is
 * registered in onCreate and follows this activity's lifecycle from then on.
 */
package com.garnozo.mobile.ui.login.activity

import account.AccountListViewModel
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.LoginMainBinding
import app.util5.CompatHelper
import app.device.SearchResultComposables
import com.garnozo.mobile.R
import com.pelridor.erban.libcommon.permission.PermissionActivity
import com.garnozo.mobile.presenter.login.ILoginMvpView
import com.garnozo.mobile.presenter.login.LoginPresenter
import com.garnozo.mobile.ui.login.dialog.ActivityReference
import com.garnozo.mobile.ui.login.utils.login.LoginLifecycleObserver
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.utils.TuringUtils
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.enumeric.LastLoginType
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import mvp.PresenterBinding

/**
 * - @Description: 登录界面
 */
@PresenterBinding(LoginPresenter::class)
open class LoginActivity : BaseCertMvpActivity<ILoginMvpView, LoginPresenter>(), ILoginMvpView,
    ActivityReference {

    /**
     * Cleared only by onFaceBookDisable, which the presenter may call after requestFacebookEnable
     * in onCreate; nothing here sets it back to true.
     */
    var facebookEnabled = true

    // 绑定xml
    val binding: LoginMainBinding by lazy {
        // Lazy, so the first read, in setContentView during onCreate, inflates the layout, and
        // every later read reuses that same instance.
        LoginMainBinding.inflate(layoutInflater)
    }

    // Held as Lazy fields: LoginCallback, LoginComposeContent, LoginActivityAction and
    // FacebookErrorClickListener read them through getValue().
    @JvmField
    val loginViewModel: Lazy<AccountListViewModel> = viewModels<AccountListViewModel>()

    @JvmField
    val loginHelper: Lazy<ThirdLoginHelper> = lazy { ThirdLoginHelper(this) }

    /**
     * Created lazily around the shared loginHelper and first needed when onCreate adds it to the
     * lifecycle.
     */
    @JvmField
    val loginListener: Lazy<LoginLifecycleObserver> =
        lazy { LoginLifecycleObserver().apply { callback = loginHelper.value } }

    override fun getPageMode(): Int {
        return 2
    }

    override fun toast(resId: Int) = super<BaseCertMvpActivity>.toast(resId)

    override fun toast(msg: String?) = super<BaseCertMvpActivity>.toast(msg)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseStatisticManager.onFirebaseEvent("access_login_page");
        setContentView(binding.root)
        // The granted callback is empty, so onCreate goes on the same way whether or not the
        // permission is given.
        checkPermission(
            PermissionActivity.PermissionCallback {},
            R.string.ask_again,
            Manifest.permission.READ_PHONE_STATE
        )
        binding.tvUserAgreement.setOnClickListener {
            // Opens the page only when isFastClick is false, so a burst of taps does not start
            // several web activities.
            if (!isFastClick) {
                // Builds the URL by filling R.string.main_webview_param with the agreement server
                // and the service path; the policy link below uses the same format with the usage
                // path.
                val url = getString(R.string.main_webview_param,
                    UriProvider.getAgreementServer(),
                    UriProvider.serviceAbout())
                CommonWebViewActivity.start(this@LoginActivity, url)
            }
        }
        binding.tvUserPolicy.setOnClickListener {
            if (!isFastClick) {
                val url = getString(
                    R.string.main_webview_param,
                    UriProvider.getAgreementServer(),
                    UriProvider.useAbout()
                )
                CommonWebViewActivity.start(this@LoginActivity, url)
            }
        }

        binding.tvUserAgreement.text =
            SpannableString(getString(R.string.teams_of_service)).apply {
                // The span covers the whole text, from 0 to length, and EXCLUSIVE_EXCLUSIVE keeps
                // it from growing over text inserted at either end.
                setSpan(
                    UnderlineSpan(),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        binding.tvUserPolicy.text =
            SpannableString(getString(R.string.privacy_policy)).apply {
                setSpan(
                    UnderlineSpan(),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        getMvpPresenter().requestFacebookEnable()

        lifecycle.addObserver(loginListener.value)

        loginViewModel.value.loadAccounts(false)

        val type = DemoCache.getLastLoginType()
        // Turns the stored integer into a LastLoginType so the Compose content below can receive
        // it.
        val loginType = LastLoginType.getByInt(type)

        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            LoginComposeContent(this, loginType).invoke(currentComposer, 0)
        }

        TuringUtils.sendTuringToken()
    }

    override fun onCheckDeviceLoginSuccess() {
        SearchResultComposables.handleLoginSuccess(this)
    }

    override fun onDestroy() {
        binding.svgaView.c()
        binding.svgaView.d()
        super.onDestroy()
    }

    override fun onFaceBookDisable() {
        facebookEnabled = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // moveTaskToBack keeps this activity alive in the background, and returning true
            // consumes the key so super never finishes it; every other key gets the default
            // handling.
            moveTaskToBack(true)
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * 设置全透明状态栏
     * Set a fully transparent status bar
     */
    override fun setStatusBar() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The translucent status flag must be cleared for statusBarColor to take effect, and
            // DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint that transparent colour.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            statusBarColor = Color.TRANSPARENT
        }

        // 将你的 layout Fit System Window 值设置为 true
        // Will let your layout Fit System Window value set to true
        val contentFrameLayout = findViewById<ViewGroup>(android.R.id.content)
        // Only direct ViewGroup children of the content frame are changed; fitsSystemWindows pads
        // them clear of the now transparent bars, and clipToPadding keeps drawing out of that
        // padding.
        for (i in 0 until contentFrameLayout.childCount) {
            val parentView = contentFrameLayout.getChildAt(i)
            if (parentView is ViewGroup) {
                parentView.fitsSystemWindows = true
                parentView.clipToPadding = true
            }
        }

        CompatHelper.setStatusBarTint(this, 112)
    }


    companion object {
        /** Opens the login screen; MainActivity calls it after a logout. */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
