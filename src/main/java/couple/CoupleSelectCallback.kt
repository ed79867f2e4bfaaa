package couple

import com.garnozo.mobile.ui.cp.adapter.CoupleListAdapter
import com.garnozo.mobile.ui.cp.widget.select.CoupleListSelectView
import com.pelridor.xchat_core.bean.CoupleListInfo
import coupleselect.CoupleSelectItem

/**
 * Forwards a selected item, together with the list view and couple info, to the adapter's listener.
 */
class CoupleSelectCallback(
    @JvmField val adapter: CoupleListAdapter,
    @JvmField val view: CoupleListSelectView?,
    @JvmField val info: CoupleListInfo,
    @JvmField val kind: Int,
) : (CoupleSelectItem) -> Unit {

    override fun invoke(item: CoupleSelectItem) {
        when (kind) {
            0 -> adapter.listener(view!!, info, item)
            else -> adapter.listener(view!!, info, item)
        }
    }
}
