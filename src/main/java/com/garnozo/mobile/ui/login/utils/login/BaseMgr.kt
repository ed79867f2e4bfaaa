/*
 * Ties a manager to an activity's lifecycle. When the observed owner is created, it adds a
 * headless result fragment to that owner's fragment manager and wires the fragment so every
 * activity result reaches the subclass's handleActivityResult. Subclasses launch their flows from
 * the fragment returned by getResultFragment. On destroy, the fragment's callback is detached and
 * the activity reference is dropped.
 */
package com.garnozo.mobile.ui.login.utils.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class BaseMgr : DefaultLifecycleObserver {
    private var fragment: ActivityResultFragment? = null
    private var activity: FragmentActivity? = null

    private fun addResultFragment(fragmentManager: FragmentManager): ActivityResultFragment {
        val f = ActivityResultFragment()
        fragmentManager.beginTransaction().add(f, "ActivityResultFragment").commit()
        f.callback = { requestCode: Any?, resultCode: Any?, data: Any? ->
            handleActivityResult(requestCode as Int, resultCode as Int, data as Intent?)
        }
        return f
    }

    fun getResultFragment(): ActivityResultFragment? {
        return fragment
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // An owner that is not a FragmentActivity leaves both fields null, so getResultFragment
        // returns null and no fragment is added.
        activity = owner as? FragmentActivity
        fragment = activity?.supportFragmentManager?.let { addResultFragment(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The fragment reference is kept, but with its callback cleared, later results no longer
        // reach this manager.
        fragment?.callback = null
        activity = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
