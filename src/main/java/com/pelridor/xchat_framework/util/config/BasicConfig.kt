/*
 * Process-wide settings the Application fills at start: the application context, the release
 * channel and the debug flag. It also reads strings from the app's resources and the installed
 * version name, and keeps the flag that tells the splash screen to skip third-party set-up once
 * (set when the language is switched and the screens are rebuilt).
 */
package com.pelridor.xchat_framework.util.config

import android.content.Context
import androidx.annotation.StringRes

object BasicConfig {

    /** Lets Kotlin callers write BasicConfig.INSTANCE the way Java callers do. */
    @Suppress("PropertyName")
    val INSTANCE: BasicConfig
        @JvmName("instance") get() = this

    @Volatile
    private var context: Context? = null

    @Volatile
    private var skipComponentInit = false

    val appContext: Context
        get() = context ?: throw IllegalStateException("BasicConfig.setAppContext has not run")

    @Volatile
    private var channelName: String? = null

    @Volatile
    private var debuggable = false

    val channel: String?
        get() = channelName

    val isDebuggable: Boolean
        get() = debuggable

    @JvmStatic
    fun setAppContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun setChannel(channel: String?) {
        channelName = channel
    }

    @JvmStatic
    fun setDebuggable(debuggable: Boolean) {
        this.debuggable = debuggable
    }

    @JvmStatic
    fun getStringFromId(@StringRes resId: Int): String = appContext.getString(resId)

    @JvmStatic
    fun getStringFromId(@StringRes resId: Int, vararg formatArgs: Any?): String =
        appContext.getString(resId, *formatArgs)

    @JvmStatic
    fun getLocalVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun skipComponentInitState(skip: Boolean) {
        skipComponentInit = skip
    }

    @JvmStatic
    fun skipThirdComponentInit(): Boolean = skipComponentInit
}
