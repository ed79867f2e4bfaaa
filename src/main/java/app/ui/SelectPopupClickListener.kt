/*
 * Row click of a CommonSelectPopupDialog's list (SelectPopupAdapter): the dialog stores the tapped
 * row as its selected position, the OK button turns fully opaque, the old and new rows are redrawn
 * and the dialog hears the choice. Moved unchanged from room/face/adapter/ActionClickListener (its
 * default kind, which SelectPopupAdapter built with 4), same constructor.
 */
package app.ui

import android.view.View
import com.pelridor.erban.libcommon.widget.dialog.CommonSelectPopupDialog

class SelectPopupClickListener(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
    val owner: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Same single-choice pattern as the ban sheet's rows (click/ItemActionClickListener).
        val dialog = target as CommonSelectPopupDialog
        val adapter = owner as SelectPopupAdapter
        val preSelectedPos = dialog.selectedPosition

        val holder = extra as CommonSelectViewHolder
        dialog.selectedPosition = holder.adapterPosition
        // The OK button becomes fully opaque once any choice is made.
        dialog.okButton.alpha = 1f
        adapter.notifyItemChanged(preSelectedPos)
        adapter.notifyItemChanged(dialog.selectedPosition)
        // The listener hears about the choice only after the rows have been refreshed.
        dialog.onItemSelected(dialog.selectedPosition)
    }
}
