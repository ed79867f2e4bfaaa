/*
 * Attaches a headless ActivityResultFragment to the observed activity and starts third-party login
 * through it. Type 1 goes to a GoogleLoginMgr and any other type to a FacebookLogin, whose result
 * reaches the ThirdLoginHelper through ThirdLoginResult; a Facebook login that cannot start reports
 * onThirdLoginFail, as GoogleLoginMgr does. Both managers are created on first use and released
 * when the lifecycle is destroyed.
 */
package com.garnozo.mobile.ui.login.utils.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.login.activity.ThirdLoginHelper
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.util.config.BasicConfig

class LoginLifecycleObserver : DefaultLifecycleObserver {

    private var resultFragment: ActivityResultFragment? = null

    private var googleLogin: GoogleLoginMgr? = null
    private var secondaryLogin: FacebookLogin? = null
    @JvmField
    var callback: ThirdLoginHelper? = null

    fun startLogin(type: Int) {
        // Before onCreate has run, or when the owner was not a FragmentActivity, this call does
        // nothing.
        val fr = resultFragment ?: return
        if (1 == type) {
            // The callback is passed only when the manager is created, so later changes to
            // callback do not reach an existing manager.
            if (googleLogin == null) {
                // The !! throws if the client id string cannot be resolved.
                googleLogin = GoogleLoginMgr(BasicConfig.getStringFromId(R.string.default_web_client_id)!!)
                googleLogin?.setCallback(callback)
            }
            googleLogin?.login(fr)
        } else {
            try {
                if (secondaryLogin == null) {
                    secondaryLogin = FacebookLogin()
                    secondaryLogin?.setListener(ThirdLoginResult(callback))
                }
                secondaryLogin?.login(fr)
            } catch (ex: Exception) {
                // Creating the manager reaches the Facebook SDK's LoginManager, which can throw.
                LogUtil.e(LoginMgr.TAG, "打开Facebook登录界面失败$ex")
                callback?.onThirdLoginFail(LoginMgr.LOGIN_TYPE_FACEBOOK)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        var fragment: ActivityResultFragment? = null
        val activity = owner as? FragmentActivity
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            fragment = ActivityResultFragment()
            val transaction = fm.beginTransaction()
            // A container id of 0 adds the fragment without a view.
            transaction.add(0, fragment, "ActivityResultFragment")
            // This allows the commit even after the activity has saved its state.
            transaction.commitAllowingStateLoss()
            // Results reach the Facebook login; Google's credential flow takes no activity results.
            fragment.callback = { requestCode: Any?, resultCode: Any?, data: Any? ->
                secondaryLogin?.handleActivityResult(requestCode as Int, resultCode as Int, data as Intent?)
            }
        }
        resultFragment = fragment
    }

    /**
     * The managers are released but the fields keep them, so a later startLogin reuses the
     * released instances.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        googleLogin?.release()
        secondaryLogin?.release()
        callback = null
    }

}
