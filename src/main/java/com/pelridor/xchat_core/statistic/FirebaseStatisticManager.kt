/*
 * Holds one process-wide FirebaseAnalytics instance and forwards events and settings to it. init
 * must run before anything is recorded. Every other member goes through a safe call, so before
 * init they do nothing and the expression-bodied ones return null.
 */
package com.pelridor.xchat_core.statistic

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseStatisticManager {


    /***
     * Firebase 统计
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(context: Context) {
        // Repeated init calls keep the first instance. Using applicationContext means a passed
        // Activity is not the context handed to FirebaseAnalytics.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
        }
    }

    /**
     * Because of the expression body, the return type is Unit?, which is null before init and Unit
     * after.
     */
    @JvmStatic
    fun onFirebaseEvent(eventId: String) = mFirebaseAnalytics?.logEvent(eventId, null)
    @JvmStatic
    fun onFirebaseEvent(eventId: String, bundle: Bundle?) {
        mFirebaseAnalytics?.logEvent(eventId, bundle)
    }

    /////////////// Firebase
    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics?
        get() = mFirebaseAnalytics

    /**
     * These setters read through the firebaseAnalytics getter, so they share the same
     * do-nothing-before-init behavior as the event methods.
     */
    @JvmStatic
    fun setAnalyticsCollectionEnabled(enabled: Boolean) = firebaseAnalytics?.setAnalyticsCollectionEnabled(enabled)

    @JvmStatic
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) = firebaseAnalytics?.setCurrentScreen(activity, screenName, screenClassOverride)

    @JvmStatic
    fun setSessionTimeoutDuration(milliseconds: Long) = firebaseAnalytics?.setSessionTimeoutDuration(milliseconds)

    @JvmStatic
    fun setUserId(value: String?) = firebaseAnalytics?.setUserId(value)

    @JvmStatic
    fun setUserProperty(key: String, value: String?) = firebaseAnalytics?.setUserProperty(key, value)

}
