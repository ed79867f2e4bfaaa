/*
 * Invokes the wrapped MainActivityAction when the owning lifecycle resumes, then hands itself to
 * the process lifecycle to be removed as its observer.
 */
package com.garnozo.mobile.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class ResumeObserver(
    private val action: MainActivityAction
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        action.invoke()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
