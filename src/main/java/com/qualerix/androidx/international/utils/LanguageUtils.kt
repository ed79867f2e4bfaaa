/*
 * Maps saved or system language codes to supported Locale values and applies the chosen one to the
 * app's resources. A saved code goes from LanguageStorage through getSavedLocale and toLocale,
 * which falls back to the system locale and then to English. The result reaches setAppLocale,
 * which rewrites the configuration and reports a language code to LanguageProvider. Every lookup
 * uses one shared table keyed by each asset set's code(). Chinese locales are split by country
 * before lookup or reporting; other locales use their bare language.
 */
package com.qualerix.androidx.international.utils

import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.HashMap
import java.util.Locale
import languageconfig.LanguageProvider
import languagetype.SvgaAssetNames.ArabicSvgaAssets
import languagetype.SvgaAssetNames.IndonesianSvgaAssets
import languagetype.SvgaAssetNames.LanguageStore
import languagetype.SvgaAssetNames.PortugueseSvgaAssets
import languagetype.SvgaAssetNames.SimplifiedChineseSvgaAssets
import languagetype.SvgaAssetNames.SpanishSvgaAssets
import languagetype.SvgaAssetNames.ThaiSvgaAssets
import languagetype.SvgaAssetNames.TraditionalChineseHkSvgaAssets
import languagetype.SvgaAssetNames.TraditionalChineseSvgaAssets
import languagetype.SvgaAssetNames.TurkishSvgaAssets
import languagetype.SvgaAssetNames.VietnameseSvgaAssets

object LanguageUtils {
    /**
     * Built once on first access; both Traditional Chinese codes resolve to the same Locale, and
     * each other non-English entry pairs its code with a fixed country.
     */
    private val supportLocaleMap: Map<String, Locale> by lazy {
        HashMap<String, Locale>().apply {
            put(LanguageStore.code(), Locale.ENGLISH)
            put(SimplifiedChineseSvgaAssets.code(), Locale.SIMPLIFIED_CHINESE)
            put(TraditionalChineseSvgaAssets.code(), Locale.TRADITIONAL_CHINESE)
            put(TraditionalChineseHkSvgaAssets.code(), Locale.TRADITIONAL_CHINESE)
            put(TurkishSvgaAssets.code(), Locale(TurkishSvgaAssets.code(), "TR"))
            put(ArabicSvgaAssets.code(), Locale(ArabicSvgaAssets.code(), "SA"))
            put(VietnameseSvgaAssets.code(), Locale(VietnameseSvgaAssets.code(), "VN"))
            put(
                IndonesianSvgaAssets.code(),
                Locale(IndonesianSvgaAssets.code(), "ID")
            )
            put(SpanishSvgaAssets.code(), Locale(SpanishSvgaAssets.code(), "ES"))
            put(PortugueseSvgaAssets.code(), Locale(PortugueseSvgaAssets.code(), "PT"))
            put(ThaiSvgaAssets.code(), Locale(ThaiSvgaAssets.code(), "TH"))
        }
    }

    /** Called once at startup in the main process: creates the LocaleStore and applies the saved language. */
    @JvmStatic
    fun init(context: Context) {
        LocaleStore.init(context)
        applySavedLanguage(context)
    }

    @JvmStatic
    fun applySavedLanguage(context: Context) {
        // An empty or unknown saved value still applies a locale, either the system one or
        // English.
        setAppLocale(context, getSavedLocale(context))
    }

    @JvmStatic
    fun recordCurrentLanguage(context: Context) {
        // Reports the country and a code derived from the current configuration, e.g. zh-CN gives
        // "zh", zh-TW gives "tw", and any other Chinese country such as SG gives "hk".
        val locale = context.resources.configuration.locale
        LanguageProvider.setCountryCode(locale.country)
        val languageCode = if (locale.language == "zh") {
            if (locale.country == "CN") "zh" else if (locale.country == "TW") "tw" else "hk"
        } else locale.language
        LanguageProvider.setLanguageCode(languageCode)
    }

    private fun englishLocale(): Locale {
        return Locale.ENGLISH
    }

    private fun defaultLanguageCode(): String {
        return LanguageStore.code()
    }

    @JvmStatic
    fun getSavedLocale(context: Context): Locale {
        return toLocale(LanguageStorage.getSavedLanguage(context))
    }

    @JvmStatic
    fun toLocale(languageCode: String?): Locale {
        // Empty strings are treated like null, so null, empty and unsupported codes all fall
        // through to the system locale.
        val locale = languageCode?.takeIf { it.isNotEmpty() }?.let { supportLocaleMap[it] }
        return locale ?: getSupportedSystemLocale()
    }

    private fun getSupportedSystemLocale(): Locale {
        val locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault()[0] else Locale.getDefault()
        val systemLanguage =
            if (locale.language == "zh") if (locale.country == "CN") "cn" else if (locale.country == "TW") "tw" else "hk" else locale.language
        // Chinese is keyed by country (CN to "cn", TW to "tw", otherwise "hk"), and any key
        // missing from the table yields English.
        return supportLocaleMap[systemLanguage] ?: englishLocale()
    }

    @JvmStatic
    fun getSystemLanguageCode(): String {
        val locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault()[0] else Locale.getDefault()
        val systemLanguage =
            if (locale.language == "zh") if (locale.country == "CN") "cn" else if (locale.country == "TW") "tw" else "hk" else locale.language
        val systemLanguageCode = supportLocaleMap[systemLanguage]?.let {
            if (systemLanguage == "zh") if (it.country == "CN") "cn" else if (locale.country == "TW") "tw" else "hk" else systemLanguage
        }
        // Returns the system-derived key only when the table holds it, otherwise the default code
        // from LanguageStore.
        return systemLanguageCode ?: defaultLanguageCode()
    }

    @JvmStatic
    fun setAppLocale(context: Context?, locale: Locale?) {
        // Null input returns silently, leaving resources and LanguageProvider untouched.
        if (context == null || locale == null) return
        val appResources = context.applicationContext.resources
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        // Layout direction follows the locale, so right-to-left languages flip layouts once the
        // configuration is applied.
        configuration.setLayoutDirection(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 only the display-category default changes; older versions replace the
            // whole default locale.
            Locale.setDefault(Locale.Category.DISPLAY, locale)
            configuration.setLocale(locale)
            configuration.setLocales(LocaleList(locale))
        } else {
            Locale.setDefault(locale)
            configuration.locale = locale
        }
        // Both this context's and the application's resources are updated, so strings read through
        // either one reflect the new locale.
        resources.updateConfiguration(configuration, displayMetrics)
        appResources.updateConfiguration(configuration, resources.displayMetrics)
        val appContext = context.applicationContext
        appContext.createConfigurationContext(configuration)
        context.createConfigurationContext(configuration)
        // Uses the same Chinese split as recordCurrentLanguage, so zh-CN is reported as "zh", not
        // "cn".
        LanguageProvider.setLanguageCode(if (locale.language == "zh") if (locale.country == "CN") "zh" else if (locale.country == "TW") "tw" else "hk" else locale.language)
    }
}
