/*
 * A mutable UI event holder. Each method overwrites stateEvent, and sometimes toastStr, then
 * returns the same instance so calls can be chained or emitted directly.
 */
package com.pelridor.xchat_core.state

import com.pelridor.xchat_framework.util.config.BasicConfig

/**
 * desc  : 事件体
 */
open class UiState(var stateEvent: StateEvent = StateEvent.None, var toastStr: String = "") {


    fun showLoading(): UiState {
        stateEvent = StateEvent.ShowLoading
        return this
    }

    /**
     * The default empty msg clears any earlier toast text instead of leaving it in place.
     */
    fun dismissLoading(msg: String = ""): UiState {
        stateEvent = StateEvent.DismissLoading
        toastStr = msg
        return this
    }

    fun toast(msg: String): UiState {
        stateEvent = StateEvent.Toast
        toastStr = msg
        return this
    }

    /**
     * The resource id is resolved to text right away through BasicConfig, so toastStr always holds
     * a plain string.
     */
    fun toast(resId: Int): UiState {
        stateEvent = StateEvent.Toast
        toastStr = BasicConfig.getStringFromId(resId)
        return this
    }

}
