/*
 * Shows the dialog's popup item strings as a list of text rows and highlights the row at the
 * dialog's selected position. Item count and row text are read from the dialog's popupData on
 * every call, so the dialog owns the list state. Row clicks go through a SelectPopupClickListener
 * built from the dialog, the holder and this adapter.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.erban.libcommon.widget.dialog.CommonSelectPopupDialog
import app.util.ColorUtils

class SelectPopupAdapter(private val dialog: CommonSelectPopupDialog) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val popupView = LayoutInflater
            .from(dialog.getContext())
            .inflate(R.layout.layout_item_select_popup, parent, false) as DrawableTextView
        return CommonSelectViewHolder(popupView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.run {
            // If the dialog has no context, binding stops here and the row keeps whatever text,
            // listener and color it had before.
            val context = dialog.getContext() ?: return@run
            val viewHolder = holder as CommonSelectViewHolder
            val listener = SelectPopupClickListener(dialog, 4, viewHolder, this@SelectPopupAdapter)
            viewHolder.textView.setOnClickListener((listener))
            val tv = viewHolder.textView
            // A null popupData or items list gives an empty string; the index is the holder's
            // adapterPosition, not the position argument.
            val data = dialog.popupData?.items?.get(viewHolder.adapterPosition) ?: ""
            tv.text = data
            // Both branches set the color and the selected flag, so a recycled row never keeps the
            // highlight from an earlier item.
            if (viewHolder.adapterPosition == dialog.selectedPosition) {
                tv.setTextColor(ColorUtils.getColor(context, R.color.color_ffb247ff))
                tv.isSelected = true
            } else {
                tv.setTextColor(ColorUtils.getColor(context, R.color.color_black_ff666666))
                tv.isSelected = false
            }
        }
    }

    override fun getItemCount(): Int {
        return dialog.popupData?.items?.size ?: 0
    }

}
