/*
 * Lifecycle observer that throws a NullPointerException from onDestroy whenever its observed owner
 * reaches the destroyed state.
 */
package com.garnozo.mobile.utils.wrapper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BaseAuthVerifyCodeWrapperObserver: DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
