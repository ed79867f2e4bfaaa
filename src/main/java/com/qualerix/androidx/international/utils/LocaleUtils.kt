/*
 * Locale helpers the screens call: re-apply the saved language (web views reset it when they are
 * created or destroyed), turn a language code into its Locale, apply a chosen Locale, read the
 * system language code, and list the supported languages for the language screen. The locale
 * table and the apply step are LanguageUtils'.
 */
package com.qualerix.androidx.international.utils

import android.content.Context
import app.language.Language
import java.util.Locale
import languagetype.SvgaAssetNames

object LocaleUtils {
    /** Supported languages in the order the language screen lists them, each with its own name. */
    private val languageNames = listOf(
        SvgaAssetNames.LanguageStore.code() to "English",
        SvgaAssetNames.ArabicSvgaAssets.code() to "العربية",
        SvgaAssetNames.TurkishSvgaAssets.code() to "Türkçe",
        SvgaAssetNames.IndonesianSvgaAssets.code() to "Bahasa Indonesia",
        SvgaAssetNames.VietnameseSvgaAssets.code() to "Tiếng Việt",
        SvgaAssetNames.ThaiSvgaAssets.code() to "ไทย",
        SvgaAssetNames.SpanishSvgaAssets.code() to "Español",
        SvgaAssetNames.PortugueseSvgaAssets.code() to "Português",
        SvgaAssetNames.SimplifiedChineseSvgaAssets.code() to "简体中文",
        SvgaAssetNames.TraditionalChineseSvgaAssets.code() to "繁體中文",
        SvgaAssetNames.TraditionalChineseHkSvgaAssets.code() to "繁體中文（香港）",
    )

    @JvmStatic
    fun applySavedLocale(context: Context) {
        LanguageUtils.applySavedLanguage(context)
    }

    /** An empty or unsupported code gives the supported system locale, or English. */
    @JvmStatic
    fun getLocaleForCode(code: String?): Locale = LanguageUtils.toLocale(code)

    @JvmStatic
    fun updateLocale(context: Context, locale: Locale) {
        LanguageUtils.setAppLocale(context, locale)
    }

    @JvmStatic
    fun getSystemLanguageCode(): String = LanguageUtils.getSystemLanguageCode()

    /** A new list on each call, none selected; the caller marks the current one. */
    @JvmStatic
    fun getLanguageList(context: Context): List<Language> =
        languageNames.map { (code, name) -> Language(code, name, false) }
}
