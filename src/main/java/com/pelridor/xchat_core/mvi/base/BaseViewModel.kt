/*
 * Shared base for screen ViewModels: it holds a loading flag as a StateFlow for views to collect.
 * It also reads the logged-in user's id and cached profile from CoreManager, and wraps string
 * lookup and toasts so subclasses need no Context of their own.
 */
package com.pelridor.xchat_core.mvi.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Starts false and is changed here only by showLoading and hideLoading; as a StateFlow it does
     * not re-emit a value equal to the current one.
     */
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * 获取当前登录用户id
     */
    fun getCurrentUserId(): Long {
        return CoreManager.getCore(IAuthCore::class.java).currentUid
    }

    /**
     * 获取当前登录用户信息
     */
    fun getCurrentUserInfo(): UserInfo? {
        return CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
    }

    fun getString(@StringRes resId: Int): String {
        // Uses the application context, so it works without any Activity being alive.
        return BasicConfig.appContext.resources.getString(resId)
    }

    fun hideLoading() {
        // The flag is set inside viewModelScope, so the change is dropped once the ViewModel is
        // cleared and its scope is cancelled.
        viewModelScope.launch {
            loadingFlow.value = false
        }
    }

    /**
     * 判断是否是自己
     */
    fun isMyself(uid: Long): Boolean {
        // Compares text forms, which for a Long gives the same answer as comparing the numbers.
        return uid.toString() == getCurrentUserId().toString()
    }
    fun isMyself(uid : String?): Boolean {
        // A null uid never matches, and "007" does not match id 7, because the text must be
        // identical.
        return uid == getCurrentUserId().toString()
    }

    fun showLoading() {
        viewModelScope.launch {
            loadingFlow.value = true
        }
    }

    fun toast(msg: String) {
        SingleToastUtil.showToast(msg)
    }

    fun toast(@StringRes resId: Int) {
        SingleToastUtil.showToast(resId)
    }
}
