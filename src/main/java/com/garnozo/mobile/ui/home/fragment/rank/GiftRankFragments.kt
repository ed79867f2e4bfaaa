/*
 * Builds the lucky-gift rank page for a rank type and a day type (moved unchanged out of the merged
 * helper file kotlin/jvm/internal/RoomViewUtils.kt, beside its one caller RankListFragmentFactory).
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle

/**
 * The arguments are set before the fragment is attached, under BUNDLE_RANK_TYPE and
 * BUNDLE_DAY_TYPE, which the fragment reads back.
 */
internal fun newGiftRankFragment(type: Int, dayType: Int) = LucyGiftLazyItemFragment().also { it.arguments = Bundle().also { bundle -> bundle.putInt("BUNDLE_RANK_TYPE", type); bundle.putInt("BUNDLE_DAY_TYPE", dayType) } }
