/*
 * Makes, once, the country picker popup's empty continent tab list, which the popup fills and
 * CountryPagerAdapter counts as its pages. Index 3 moved unchanged out of the merged
 * app/home/ValueFactory.kt, same (index) constructor; typed on the list CountrySelectPopup's lazy
 * tabLists holds.
 */
package app.compose.lambda

import com.pelridor.xchat_core.home.TabInfo
import java.util.ArrayList

class CountryTabListFactory(val index: Int) : () -> MutableList<TabInfo> {
    override fun invoke(): MutableList<TabInfo> = ArrayList<TabInfo>(0)
}
