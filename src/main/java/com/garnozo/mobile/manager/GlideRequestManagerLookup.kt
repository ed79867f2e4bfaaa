/*
 * Glide request-manager lookup for a view: the application scope off the main thread or when no
 * activity owns the view, else the nearest enclosing fragment found by walking up the view tree,
 * else the activity (getRequestManager). Split unchanged from app/device/DeviceUtils.kt (a merged
 * object of unrelated static helpers) for ManagerActionLambda's image load.
 */
package com.garnozo.mobile.manager

import android.app.Fragment
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.i0_2
import app.glide.GlideRequestManager
import requests.RequestManagerFinder
import util.Checks
import util.ThreadUtils

object GlideRequestManagerLookup {
    /**
     * Picks the Glide request manager with the narrowest fitting scope. Background threads and
     * views with no activity use the application context. Otherwise the choice is the nearest
     * enclosing fragment found by walking up the view tree, or the activity when no fragment owns
     * any ancestor.
     */
    @JvmStatic
    fun getRequestManager(view: View): GlideRequestManager {
        val glideRequestManager = com.bumptech.glide.c_2.b(view.context)
        val requestManager: com.bumptech.glide.m_2

        if (ThreadUtils.isOnBackgroundThread()) {
            requestManager = glideRequestManager.forContext(view.context.applicationContext)
        } else {
            Checks.checkNotNull(view.context, "Unable to obtain a request manager for a view without a Context")
            val activity = RequestManagerFinder.findActivity(view.context)
            if (activity != null) {
                if (activity is FragmentActivity) {
                    val supportFragments = glideRequestManager.supportFragmentsByView
                    // The shared view-to-fragment map is cleared before it is filled and again
                    // after the walk, so it holds no views between calls.
                    supportFragments.clear()
                    RequestManagerFinder.collectSupportFragments(
                        activity.getSupportFragmentManager().c.f(),
                        supportFragments
                    )
                    val content = activity.findViewById<View>(android.R.id.content)
                    var current: View = view
                    var supportFragment: i0_2? = null
                    // walk up from the view until a fragment root or the content view is reached
                    while (current != content) {
                        supportFragment = supportFragments.get(current) as i0_2?
                        if (supportFragment != null || current.getParent() !is View) {
                            break
                        }
                        current = current.getParent() as View
                    }
                    supportFragments.clear()
                    if (supportFragment != null) {
                        requestManager = glideRequestManager.forSupportFragment(supportFragment)
                    } else {
                        requestManager = glideRequestManager.forFragmentActivity(activity)
                    }

                } else {
                    val fragments = glideRequestManager.fragmentsByView
                    fragments.clear()
                    glideRequestManager.collectFragments(activity.getFragmentManager(), fragments)
                    val content = activity.findViewById<View>(android.R.id.content)
                    var current: View = view
                    var fragment: Fragment? = null
                    while (current != content) {
                        fragment = fragments.get(current) as Fragment?
                        if (fragment != null || current.getParent() !is View) {
                            break
                        }
                        current = current.getParent() as View
                    }
                    fragments.clear()
                    if (fragment == null) {
                        requestManager = glideRequestManager.forActivity(activity)
                    } else {
                        // A framework fragment not yet attached has no activity, so the load is
                        // refused with IllegalArgumentException.
                        if (fragment.getActivity() == null) {
                            throw IllegalArgumentException("You cannot start a load on a fragment before it is attached")
                        }
                        if (ThreadUtils.isOnBackgroundThread()) {
                            requestManager = glideRequestManager.forContext(fragment.getActivity().getApplicationContext())
                        } else {
                            val childFragmentManager = fragment.getChildFragmentManager()
                            requestManager = glideRequestManager.forFragmentManager(
                                fragment.getActivity(),
                                childFragmentManager,
                                fragment,
                                fragment.isVisible()
                            )
                        }
                    }
                }
            } else {
                // No activity was found from the view's context, so the application context scope
                // is used.
                requestManager = glideRequestManager.forContext(view.getContext().getApplicationContext())
            }
        }
        return requestManager as GlideRequestManager
    }
}
