/*
 * The languages the app supports, one object each, named after the per-language animation asset
 * sets. code() is the short language code the app saves and sends ("en", "cn", "tw", "hk", ...);
 * LanguageUtils keys its locale table by these codes.
 */
package languagetype

sealed class SvgaAssetNames(private val code: String) {
    fun code(): String = code

    object LanguageStore : SvgaAssetNames("en")
    object SimplifiedChineseSvgaAssets : SvgaAssetNames("cn")
    object TraditionalChineseSvgaAssets : SvgaAssetNames("tw")
    object TraditionalChineseHkSvgaAssets : SvgaAssetNames("hk")
    object TurkishSvgaAssets : SvgaAssetNames("tr")
    object ArabicSvgaAssets : SvgaAssetNames("ar")
    object VietnameseSvgaAssets : SvgaAssetNames("vi")
    object IndonesianSvgaAssets : SvgaAssetNames("in")
    object SpanishSvgaAssets : SvgaAssetNames("es")
    object PortugueseSvgaAssets : SvgaAssetNames("pt")
    object ThaiSvgaAssets : SvgaAssetNames("th")
}
