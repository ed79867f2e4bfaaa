/*
 * Item taps on the home live list's banner row (app.home.BannerItemClickListener's kind 0, moved
 * here with its constructors): forwards to LiveStreamRecyclerAdapter.onBannerClick with the
 * banner, the list adapter and the room.
 * The (o, i, o1, o2) constructor puts its first object into second and its third into first, so
 * callers pass the adapter before the kind and the banner and room after it.
 */
package com.garnozo.mobile.ui.home.adpater

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.home.HomeRoom

class LiveBannerItemClickListener private constructor(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
) : BaseQuickAdapter.OnItemClickListener {

    constructor(o: Any?, i: Int, o1: Any?, o2: Any?) : this(i, o1, o, o2)

    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        val banner = first as ViewPager2Banner
        LiveStreamRecyclerAdapter.onBannerClick(
            second as LiveStreamRecyclerAdapter,
            banner,
            third as HomeRoom,
            i
        )
    }
}
