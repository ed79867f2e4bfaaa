/*
 * RankFragment's region button callback, moved unchanged out of RankRegionCallback (its kind 3, same
 * constructor) so the rank screen does not need the rank pages to build: when the view model
 * reports the region button pressed (true), it opens the region popup, loading the region list
 * first (with a progress dialog) when none is cached.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import com.pelridor.xchat_core.Constants

class RankRegionPopupCallback(
    private val target: Any,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            else -> {
                val b = arg as Boolean

                if (b) {
                    val fragment = target as RankFragment
                    // With no cached area list, a progress dialog is shown while the presenter
                    // fetches the list. Otherwise the popup opens at once. A false argument does
                    // nothing.
                    if (Constants.rankAreaList.isNullOrEmpty()) {
                        fragment.dialogManager.showProgressDialog()
                        fragment.mvpPresenter.getRankAreaList()
                    } else {
                        fragment.showRankPopup()
                    }
                }
            }
        }
    }
}
