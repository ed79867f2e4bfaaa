/*
 * Click on a row of RankFragment's region popup: highlights the first row of the clicked region,
 * posts the region to the rank view model, saves it as the last clicked region and closes the
 * popup. Moved out of the merged app.home.AdapterItemClickListener (its kind 4, same constructor);
 * the fragment's adapter, view model and popup are read under the names RankFragment gives them.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.ui.home.adpater.RankContributeAreaAdapter
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_framework.util.util.json.JsonParser
import prefs.SpUtils
import razerdp.basepopup.BasePopupWindow

class RankAreaItemClickListener(
    val target: Any,
    val type: Int,
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            else -> {
                val fragment = target as RankFragment
                val regionInfo = (fragment.areaAdapterLazy.value as RankContributeAreaAdapter).data.getOrNull(position) as RankRegionInfo?
                if (regionInfo != null) {
                    val areaAdapter = fragment.areaAdapterLazy.value as RankContributeAreaAdapter
                    val regions = areaAdapter.data
                    if (regions.isNotEmpty()) {
                        // Highlight the first entry of the same region
                        for ((index, region) in regions.withIndex()) {
                            region as RankRegionInfo
                            // Matching is by rankRegion, not by position: with regions A, B, A, a
                            // click on position 2 selects index 0, and every row is rebound, not
                            // only the new one.
                            if (region.rankRegion == regionInfo.rankRegion) {
                                areaAdapter.selectedPosition = index
                                areaAdapter.notifyItemRangeChanged(0, areaAdapter.data.size)
                                break
                            }
                        }
                    }
                    // The region is posted to the view model and saved as JSON under
                    // last_click_rank_area only when the position held an entry.
                    fragment.viewModel.regionInfoLive.postValue(regionInfo)
                    SpUtils.put("last_click_rank_area", JsonParser.toJson(regionInfo))
                }
                // The popup is dismissed even when the position was out of range.
                (fragment.rankAreaPopup as BasePopupWindow).dismiss(true)
            }
        }
    }
}
