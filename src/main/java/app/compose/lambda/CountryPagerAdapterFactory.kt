/*
 * Builds, once, the country picker popup's pager adapter (CountryPagerAdapter over the popup).
 * Kind 1 moved unchanged out of the merged app/home/UiActionTask.kt, same (target, kind)
 * constructor; typed on the adapter CountrySelectPopup's lazy pagerAdapter holds.
 */
package app.compose.lambda

class CountryPagerAdapterFactory(private val target: Any?, private val kind: Int) : () -> CountryPagerAdapter {
    override operator fun invoke(): CountryPagerAdapter {
        return CountryPagerAdapter(target as CountrySelectPopup)
    }
}
