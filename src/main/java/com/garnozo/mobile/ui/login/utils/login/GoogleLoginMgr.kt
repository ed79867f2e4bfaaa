/*
 * Runs Google sign-in from a fragment inside its own coroutine scope and reports failures to a
 * ThirdLoginHelper callback. login() launches GoogleLoginOnLogin on this scope, so the callback
 * must be set beforehand to receive results. release() drops the callback and cancels the scope,
 * ending any login still in flight.
 */
package com.garnozo.mobile.ui.login.utils.login

import androidx.credentials.CredentialManager
import androidx.fragment.app.Fragment
import com.garnozo.mobile.ui.login.activity.ThirdLoginHelper
import com.google.firebase.auth.FirebaseAuth
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.AsyncScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "LoginMgr:Google"

/**
 * Google 三方登录操作
 */
internal class GoogleLoginMgr(internal val clientId: String) : CoroutineScope {

    internal var credentialManager: CredentialManager? = null

    internal var callback: ThirdLoginHelper? = null

    private val scope = AsyncScope()

    /**
     * Delegating to the AsyncScope's context is what makes launch and cancel below act on that
     * scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        LogUtil.d(TAG, " GoogleLogin 初始化 ")
    }


    // The Firebase session the Google token signs in to (what the shared supplier gives for kind 4).
    internal val googleId2: Lazy<FirebaseAuth> = lazy { FirebaseAuth.getInstance() }

    /**
     * 释放
     */
    fun release() {
        callback = null
        cancel()
    }

    /**
     * 执行 Google 登录
     */
    fun login(fragment: Fragment) {
        try {
            // A fragment with no activity ends the call without notifying the callback.
            val activity = fragment.activity ?: return
            launch(block = GoogleLoginOnLogin(this, activity))
        } catch (ex: Exception) {
            LogUtil.e(TAG, "打开Google登录界面失败$ex")
            // The failure code 1 is reported only when starting the coroutine throws here.
            callback?.onThirdLoginFail(1)
        }
    }

    fun setCallback(callback: ThirdLoginHelper?) {
        this.callback = callback
    }

}
