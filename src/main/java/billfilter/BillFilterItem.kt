/*
 * One entry of a bill filter popup: the bill type it selects and its label and icon. Fixed entries
 * name a string and a drawable resource; entries from the server carry a display name and an icon
 * URL instead, which the popup prefers when present.
 */
package billfilter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class BillFilterItem(val billType: Int, @StringRes val name: Int, @DrawableRes val iconRes: Int) {
    var displayName: String? = null
    var iconUrl: String? = null

    constructor(billType: Int, displayName: String?, iconUrl: String?) : this(billType, 0, 0) {
        this.displayName = displayName
        this.iconUrl = iconUrl
    }
}
