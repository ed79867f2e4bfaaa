/*
 * Handles item clicks for the home banner, the secondary banner list and the bill filter list
 * through one listener; kind picks the branch, and three untyped slots are cast on each click.
 * Kind 0 (LiveStreamRecyclerAdapter.onBannerClick) moved to
 * ui.home.adpater.LiveBannerItemClickListener. Kind 1 (the banners setupBanner fills) moved to
 * app.activitylist.ActivityBannerItemClickListener. Any other kind moves the bill filter selection.
 * The (o, i, o1, o2) constructor puts its first object into second and its third into first, so
 * callers pass the adapter or fragment before the kind and the banner or list after it.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.adpater.LiveStreamRecyclerAdapter
import com.garnozo.mobile.ui.me.bills.fragment.BillBaseMvpFragment
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.home.HomeRoom
import bill.BillFilterItem

// 三种点击处理共用一个类，由 kind 区分
class BannerItemClickListener private constructor(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
) : BaseQuickAdapter.OnItemClickListener {

    constructor(o: Any?, i: Int, o1: Any?, o2: Any?) : this(i, o1, o, o2)

    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        when (this.kind) {
            else -> {
                val fragment = second as BillBaseMvpFragment
                val filterAdapter = fragment.filterAdapter
                // The old position is saved before being overwritten so that both the old and the
                // new rows are redrawn and only one stays highlighted.
                val selectedPosition = filterAdapter.selectedPosition
                filterAdapter.selectedPosition = i
                filterAdapter.notifyItemChanged(selectedPosition)
                filterAdapter.notifyItemChanged(i)
                // i indexes the list in first directly, with no bounds check, so it
                // must be a valid position.
                fragment.setBillType((first as List<BillFilterItem>).get(i).billType)
                // Position 0 shows the plain filter icon, and any other choice shows the active
                // one.
                if (i == 0) {
                    fragment.binding.ivFilter.setImageResource(R.mipmap.icon_bill_filter)
                } else {
                    fragment.binding.ivFilter.setImageResource(R.mipmap.icon_bill_filter_on)
                }
                // The runnable is posted to the RecyclerView in third, so it runs after this click
                // handler returns rather than inside it.
                val runnable = com.netease.nimlib.push.net.ViewPostRunnable(fragment, 28)
                (third as RecyclerView).post(runnable)
            }
        }
    }
}
