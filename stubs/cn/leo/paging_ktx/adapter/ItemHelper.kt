/*
 * Stands in for the row helper of the paging_ktx library (JitPack only, no registry here serves it):
 * gives a SimpleHolder the row's view holder and finds the row's views by id.
 */
package cn.leo.paging_ktx.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemHelper(val holder: RecyclerView.ViewHolder) {

    fun <V : View> findViewById(id: Int): V = holder.itemView.findViewById(id)
}
