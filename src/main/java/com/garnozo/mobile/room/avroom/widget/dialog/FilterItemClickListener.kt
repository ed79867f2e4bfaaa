/*
 * Handles taps on the filter list: it persists the tapped filter with its position, then moves the
 * adapter's selection mark to that row.
 */
package com.garnozo.mobile.room.avroom.widget.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelridor.xchat_core.ixneto.repo.FaceBeautySource

class FilterItemClickListener(private val dialog: LiveRoomFaceUnityDialog) :
   BaseQuickAdapter.OnItemClickListener{

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
       // getOrNull makes a stale or out-of-range position do nothing rather than throw.
       val item = dialog.run { filterAdapter.data.getOrNull(position) }
       item?.apply {
           FaceBeautySource.saveFilterConfig(this, position)
           dialog.apply {
               filterAdapter.let {
                   it.selectedPosition = position
                   // Every row is rebound so both the previously selected and the newly selected
                   // cell update their indicator.
                   it.notifyItemRangeChanged(0, it.itemCount)
               }
           }
       }
    }
}
