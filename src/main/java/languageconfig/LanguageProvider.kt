/*
 * Holds the language and country codes last applied by LanguageUtils, so the rest of the process
 * can read which language the resources now use (the language code is also kept in
 * com.bumptech.glide.e.languageCode, where most readers look).
 */
package languageconfig

object LanguageProvider {
    @Volatile
    var language: String = ""
        private set

    @Volatile
    var country: String = ""
        private set

    @JvmStatic
    fun setLanguageCode(code: String?) {
        language = code ?: ""
        com.bumptech.glide.e.languageCode = language
    }

    @JvmStatic
    fun setCountryCode(code: String?) {
        country = code ?: ""
    }
}
