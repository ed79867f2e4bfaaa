/*
 * Shows the ban options of OuterTubeBanUserSelectBottomDialog as check boxes. Labels come from
 * options.banReasons, and the row whose position equals the dialog's selectedIndex is shown
 * checked. Each row click goes to an ItemActionClickListener carrying action 1, the dialog, the
 * holder and this adapter.
 */
package com.garnozo.mobile.ui.me.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import click.ItemActionClickListener

class BanTimeOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @JvmField
    val dialog: OuterTubeBanUserSelectBottomDialog
    @JvmField
    val options: BanDialogParams?

    constructor(dialog: OuterTubeBanUserSelectBottomDialog, options: BanDialogParams?) {
        this.dialog = dialog
        this.options = options
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val e1 = holder as TimeOptionViewHolder
        e1.view.setOnClickListener(ItemActionClickListener(this.dialog, 1, e1, this))
        // bindingAdapterPosition gives the row's index. A null options or a null list gives an
        // empty label.
        val element = (this.options?.banReasons?.get(e1.bindingAdapterPosition) ?: "")
        e1.checkBox.setText(element)
        e1.checkBox.setChecked(e1.bindingAdapterPosition == this.dialog.selectedIndex)
    }

    override fun getItemCount(): Int {
        // A null options or list gives zero rows, so nothing is bound.
        return this.options?.banReasons?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(this.dialog.getContext()).inflate(R.layout.list_item_outer_tube_ban_user_choose_time, parent, false)
        return TimeOptionViewHolder(inflate)
    }
}
