/*
 * Language setting (settings, language screen): the saved code picks the app's locale, right-to-left
 * languages flip the layout, Chinese is keyed by country, Indonesian gets Indonesia as its country,
 * and an unknown code falls back to English.
 */
package com.qualerix.androidx.international.utils

import android.view.View
import languageconfig.LanguageProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageUtilsTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun applySaved(code: String): Locale {
        LanguageStorage.saveLanguage(app, code)
        LanguageUtils.applySavedLanguage(app)
        return app.resources.configuration.locales[0]
    }

    @Test
    fun savedCodeSetsLocaleDirectionAndReportedCode() {
        assertEquals(Locale("ar", "SA"), applySaved("ar"))
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.resources.configuration.layoutDirection)
        assertEquals("ar", LanguageProvider.language)

        assertEquals(Locale.TRADITIONAL_CHINESE, applySaved("hk"))
        assertEquals(View.LAYOUT_DIRECTION_LTR, app.resources.configuration.layoutDirection)
        assertEquals("tw", LanguageProvider.language)
    }

    @Test
    fun indonesianGetsIndonesiasCountry() {
        assertEquals("ID", applySaved("in").country)
    }

    @Test
    fun unknownCodeFallsBackThroughSystemLocaleToEnglish() {
        val system = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(Locale.ENGLISH, applySaved("xx"))
            assertEquals("en", LanguageProvider.language)
        } finally {
            Locale.setDefault(system)
        }
    }
}
