/*
 * Invokes the wrapped MainActivityAction when the owning lifecycle resumes, then hands itself to
 * a1_2.i.f.c.
 */
package com.garnozo.mobile.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.a1_2

class ResumeObserver(
    private val action: MainActivityAction
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        action.invoke()
        a1_2.i.f.c(this)
    }
}
