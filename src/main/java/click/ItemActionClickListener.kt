/*
 * Row click of the ban sheet's option list (BanTimeOptionAdapter): the sheet stores the tapped row
 * as its selected index and both the old and the new row are redrawn. Moved unchanged from
 * room/face/adapter/ActionClickListener (kind 1), same constructor.
 */
package click

import android.view.View
import com.garnozo.mobile.ui.me.user.dialog.BanTimeOptionAdapter
import com.garnozo.mobile.ui.me.user.dialog.OuterTubeBanUserSelectBottomDialog
import com.garnozo.mobile.ui.me.user.dialog.TimeOptionViewHolder

class ItemActionClickListener(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
    val owner: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Single choice: the dialog stores the selected index and the adapter redraws from it.
            1 -> {
                val dialog = target as OuterTubeBanUserSelectBottomDialog
                val adapter = owner as BanTimeOptionAdapter
                val preSelectedIndex = dialog.selectedIndex
                val holder = extra as TimeOptionViewHolder
                dialog.selectedIndex = holder.bindingAdapterPosition
                // Both the old and the new row are redrawn so that exactly one row shows as
                // selected.
                adapter.notifyItemChanged(preSelectedIndex)
                adapter.notifyItemChanged(dialog.selectedIndex)
            }
        }
    }
}
