/*
 * The beauty filter list of the live room's face dialog: the filters' renderer keys, their
 * display names and icons as three parallel lists (same length, same order), and the items
 * list the dialog fills from them once and then reuses.
 */
package filterdata

import com.garnozo.mobile.R
import items.FilterItem

object FilterDataSource {
    val items: MutableList<FilterItem> = ArrayList()

    val keys = listOf("origin", "ziran", "danya", "fennen", "qingxin", "bailiang1", "nuansediao1",
        "xiaoqingxin1", "slowlived", "bailiang5", "lengsediao2")

    val names = List(keys.size) { "Filter${it + 1}" }

    val icons = List(keys.size) { R.drawable.ic_beauty_filter }
}
