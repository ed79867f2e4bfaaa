/*
 * Handles clicks on a cell of a GiftGridAdapter page (kind 0): it turns the page-relative position
 * into an overall gift index and passes it, with the GiftInfo, to the pager's fragment. (The
 * search history tag kind moved unchanged to ui/search/SearchTagClickListener.)
 */
package app.gift

import android.view.View
import com.pelridor.xchat_core.gift.GiftInfo

class GiftClickListener(
    val target: Any,
    val position: Int,
    val kind: Int,
    val data: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = position
        val item = data
        val owner = target

        when (kind) {
            0 -> {
                val adapter = (owner as GiftGridAdapter)
                val dispatcher = adapter.pageHolder
                // Without a pageHolder the click does nothing. Otherwise the index is absolute, so
                // page 2, cell 3 gives 3 + 2 * 8 = 19.
                if (dispatcher != null) {
                    val info = item as GiftInfo
                    (dispatcher.target as GiftPagerAdapter).fragment?.updateSelection(index + (adapter.page * 8), info)
                }
            }
        }
    }

}
