/*
 * Supplies RankFragment with one of three objects chosen by kind: kind 0 gives the top-level rank
 * tab list, kind 1 gives the contribute-area popup with its list set up, and any other kind gives
 * the area adapter with the current region preselected. The popup and the adapter meet through
 * fragment.areaAdapterLazy, so the selection prepared in the adapter branch is what the popup's
 * list shows. Every result is typed Any, so callers cast it back.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.adpater.RankContributeAreaAdapter
import com.pelridor.xchat_core.Constants
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_core.rank.RankRegionInfo
import razerdp.basepopup.BasePopupWindow

class RankFragmentFactory(
    val fragment: RankFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val arrayList = arrayListOf(
                    TabInfo(1, fragment.getString(R.string.wealth)),
                    TabInfo(2, fragment.getString(R.string.charm)),
                    TabInfo(3, fragment.getString(R.string.room))
                )
                // The game tab is added only when the entrance is enabled, so the list holds three
                // tabs (ids 1, 2, 3) or four (ids 1, 2, 3, 5); ids are not list positions.
                if (ConfigManager.showGameEntrance()) {
                    arrayList.add(TabInfo(5, fragment.getString(R.string.game)))
                }
                arrayList
            }
            1 -> {
                // Popup listing the contribute areas
                val popup: BasePopupWindow = RankBasePopup(fragment)
                popup.setContentView(R.layout.dialog_layout_rank_contribute_area)
                // The layout inflated for the popup must contain a RecyclerView with id rv_list,
                // which the next lines configure.
                val view = popup.contentView.findViewById<RecyclerView>(R.id.rv_list)
                view.layoutManager = LinearLayoutManager(fragment.activity)
                // Change animations are turned off so a selection change redraws the row in place
                // instead of cross-fading.
                val animator = view.itemAnimator as? DefaultItemAnimator
                animator?.supportsChangeAnimations = false
                view.adapter = fragment.areaAdapterLazy.value as RankContributeAreaAdapter
                view.setHasFixedSize(true)
                popup
            }
            else -> {
                // Remember the position of the currently selected region
                Constants.rankAreaList?.mapIndexed { index, info ->
                    val selected = fragment.viewModel.regionInfoLive.value
                    if (selected != null && info.rankRegion == selected.rankRegion) {
                        // If several areas share the selected rankRegion the last one wins; if
                        // none matches, or rankAreaList is null, selectedAreaIndex keeps its
                        // earlier value. Example: areas [A, B, C] with B selected give 1.
                        fragment.selectedAreaIndex = index
                    }
                }
                val selectedIndex = fragment.selectedAreaIndex
                val adapter = RankContributeAreaAdapter(
                    R.layout.dialog_layout_rank_area_list_item,
                    Constants.rankAreaList?.toMutableList()
                )
                adapter.selectedPosition = selectedIndex
                adapter.setOnItemClickListener(RankAreaItemClickListener(fragment, 4))
                adapter
            }
        }
    }
}
