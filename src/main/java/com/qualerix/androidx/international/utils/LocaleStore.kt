/*
 * The main process's language store: LanguageUtils.init creates the one instance at startup, which
 * runs only in the main process. A null instance therefore tells code that it runs in another
 * process (the language screen then writes its choice synchronously).
 */
package com.qualerix.androidx.international.utils

import android.content.Context

class LocaleStore private constructor(val context: Context) {
    companion object {
        @Volatile
        @JvmStatic
        var instance: LocaleStore? = null
            private set

        @JvmStatic
        fun init(context: Context): LocaleStore =
            instance ?: LocaleStore(context.applicationContext).also { instance = it }
    }
}
