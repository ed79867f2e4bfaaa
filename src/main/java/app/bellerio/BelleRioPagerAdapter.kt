/*
 * Supplies pages for two screens, chosen by type. Type 0 serves the contribution activity's
 * prebuilt tab fragments by position. Any other type builds broadcast fragments lazily and caches
 * one per position in the activity's pageCache, so repeat requests reuse it. The item count is the
 * size of the matching tab list.
 */
package app.bellerio

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastBaseFragment
import app.pager.PagerAdapterBase

class BelleRioPagerAdapter(
    val activity: BaseMvpActivity<*, *>,
    val type: Int
) : PagerAdapterBase(activity) {

    override fun createFragment(position: Int): Fragment = when (type) {
        0 -> {
            val defaultType = BelleRioActivity.defaultType
            (activity as BelleRioActivity).tabFragments.value[position]
        }
        else -> {
            val ctx = activity as BroadCastActivity
            ctx.pageCache[position] ?: run {
                val tabs = ctx.tabs
                val tabId = tabs[position].id
                val isBackPack = ctx.isBackPack
                // Each new fragment gets its tab's id under "type" and the activity's isBackPack
                // value, read only when the fragment is first created, so later changes do not
                // reach fragments that are already cached.
                ctx.pageCache.put(position, BroadCastBaseFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", tabId)
                        putBoolean("BUNDLE_IS_BACKPACK", isBackPack)
                    }
                })
                ctx.pageCache[position]!!
            }
        }
    }

    override fun getItemCount(): Int = when (type) {
        0 -> {
            val defaultType = BelleRioActivity.defaultType
            (activity as BelleRioActivity).tabFragments.value.size
        }
        else -> {
            (activity as BroadCastActivity).tabs.size
        }
    }
}
