/*
 * Renders each couple selection item as its string resource, highlighting the row whose type
 * equals the fixed selectedType and painting all others white, so one adapter instance reflects
 * one selection.
 */
package com.garnozo.mobile.ui.cp.widget.select

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import coupleselect.CoupleSelectItem

class CoupleListSelectPopupAdapter(
  private val selectedType: Int
) : BaseQuickAdapter<CoupleSelectItem, BaseViewHolder>(R.layout.item_couple_list_select_popup) {
  override fun convert(holder: BaseViewHolder, item: CoupleSelectItem?) {
    if (item == null) return
    val nameView = holder.getView<AppCompatTextView>(R.id.tv_name)
    if (nameView != null) {
      val context = nameView.context
      nameView.text = context.getString(item.nameRes)
      // The background is set in both branches because a recycled row would otherwise keep the
      // highlight from an earlier binding.
      if (selectedType == item.type) {
        nameView.setBackgroundColor(Color.parseColor("#FEFDD8"))
      } else {
        nameView.setBackgroundColor(Color.WHITE)
      }
    }
  }
}
