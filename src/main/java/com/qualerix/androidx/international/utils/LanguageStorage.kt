/*
 * Stores the user's chosen language code under one key in a preferences file and reads it back,
 * returning an empty string when nothing is stored. Writes go through a holder that looks up
 * Editor.apply by reflection once, on first use.
 */
package com.qualerix.androidx.international.utils

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Method

object LanguageStorage {
    @JvmStatic
    fun getSavedLanguage(context: Context): String {
        val sharedPreferences =
            context.applicationContext.getSharedPreferences("internal_share_data", Context.MODE_PRIVATE)
        return sharedPreferences.getString("userLanguage", "") ?: ""
    }

    @JvmStatic
    fun saveLanguage(context: Context, value: String) {
        val sharedPreferences =
            context.applicationContext.getSharedPreferences("internal_share_data", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString("userLanguage", value)
        ApplyMethodHolder.applyOrCommit(edit)
    }

    // Uses Editor.apply() when it is available, otherwise falls back to commit().
    private object ApplyMethodHolder {
        /**
         * Resolved when the holder is first accessed; if the lookup fails, the stack trace is
         * printed and the value stays null, which selects commit().
         */
        val applyMethod: Method? = lookupApplyMethod()

        private fun lookupApplyMethod(): Method? {
            try {
                return SharedPreferences.Editor::class.java.getMethod("apply")
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
            return null
        }

        fun applyOrCommit(editor: SharedPreferences.Editor) {
            if (applyMethod != null) {
                editor.apply()
            } else {
                editor.commit()
            }
        }
    }
}
