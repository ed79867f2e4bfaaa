/*
 * Reads the language code the user chose in the app (empty when none was chosen, in which case
 * callers use the system language).
 */
package com.obdarel.sdk.pri_mini

import android.content.Context
import com.qualerix.androidx.international.utils.LanguageStorage

object LocaleContextWrapper {
    @JvmStatic
    fun getAppLanguage(context: Context): String = LanguageStorage.getSavedLanguage(context)
}
