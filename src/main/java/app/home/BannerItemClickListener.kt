/*
 * Handles item clicks for the home banner, the secondary banner list and the bill filter list
 * through one listener; kind picks the branch, and three untyped slots are cast on each click.
 * Kind 0 forwards to LiveStreamRecyclerAdapter.onBannerClick. Kind 1 maps the pager position to a
 * list index and routes by the item's skipType. Any other kind moves the bill filter selection.
 * The (o, i, o1, o2) constructor puts its first object into second and its third into first, so
 * callers pass the adapter or fragment before the kind and the banner or list after it.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.manager.PageJumper
import com.garnozo.mobile.ui.home.adpater.LiveStreamRecyclerAdapter
import com.garnozo.mobile.ui.me.bills.fragment.BillBaseMvpFragment
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.JavaUtil
import app.model.domain.RoomNavigator
import bill.BillFilterItem

// 三种点击处理共用一个类，由 kind 区分
class BannerItemClickListener private constructor(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
) : BaseQuickAdapter.OnItemClickListener {

    /**
     * Fixes kind to 1; the Function0 in third runs after every click.
     */
    constructor(banner: ViewPager2Banner, list: List<*>, onClick: Function0<Unit>) : this(1, banner, list, onClick)

    constructor(o: Any?, i: Int, o1: Any?, o2: Any?) : this(i, o1, o, o2)

    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        when (this.kind) {
            0 -> {
                val banner = first as ViewPager2Banner
                LiveStreamRecyclerAdapter.onBannerClick(
                    second as LiveStreamRecyclerAdapter,
                    banner,
                    third as HomeRoom,
                    i
                )
            }
            1 -> {
                val banner = first as ViewPager2Banner
                val wrapperAdapter = banner.wrapperAdapter
                // The wrapper adapter turns the pager position into an index in the real list;
                // with no wrapper, the index falls back to 0.
                val integer = wrapperAdapter?.getRealPosition(i)
                val num = integer ?: 0
                var checkedList: List<BannerInfo?>? = null
                val list = second as List<BannerInfo?>
                // An empty list or an out-of-range index skips navigation and the click event, but
                // the callback in third still runs.
                if (!list.isEmpty() && num in 0..<list.size) {
                    checkedList = list
                }
                if (checkedList != null) {
                    val bannerInfo = checkedList.get(num)
                    if (bannerInfo != null) {
                        FirebaseStatisticManager.onFirebaseEvent("click_banner")
                        val context = banner.context
                        val skipType = bannerInfo.skipType
                        // skipType 1 jumps to appPage, 2 and 5 open the id parsed from skipUri
                        // with 3 and 6 respectively, 3 opens skipUri directly, and any other
                        // value, null included, is only logged.
                        if (skipType == null || skipType != 1) {
                            if (skipType == null || skipType != 2) {
                                if (skipType == null || skipType != 3) {
                                    if (skipType == null || skipType != 5) {
                                        LogUtil.d(
                                            "HomeBannerHolder",
                                            "handleItemBanner -- parsePageClick -- skipType : ${bannerInfo.skipType}"
                                        )
                                    } else {
                                        // str2long turns skipUri into the numeric id passed to
                                        // openSkipTarget.
                                        val str2Long = JavaUtil.str2long(bannerInfo.skipUri)
                                        RoomNavigator.openSkipTarget(
                                            context,
                                            str2Long,
                                            6,
                                            null,
                                            0,
                                            0,
                                            120
                                        )
                                    }
                                } else {
                                    RoomNavigator.openUri(context, bannerInfo.skipUri)
                                }
                            } else {
                                val str2Long2 = JavaUtil.str2long(bannerInfo.skipUri)
                                RoomNavigator.openSkipTarget(
                                    context,
                                    str2Long2,
                                    3,
                                    null,
                                    0,
                                    0,
                                    120
                                )
                            }
                        } else {
                            val appPage = bannerInfo.appPage
                            PageJumper.jumpTo(context, appPage)
                        }
                    }
                }
                (third as Function0<Unit>).invoke()
            }
            else -> {
                val fragment = second as BillBaseMvpFragment
                val filterAdapter = fragment.filterAdapter
                // The old position is saved before being overwritten so that both the old and the
                // new rows are redrawn and only one stays highlighted.
                val selectedPosition = filterAdapter.selectedPosition
                filterAdapter.selectedPosition = i
                filterAdapter.notifyItemChanged(selectedPosition)
                filterAdapter.notifyItemChanged(i)
                // i indexes the list in first directly, with none of kind 1's bounds check, so it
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
                val runnable = com.netease.nimlib.push.net.l_2(fragment, 28)
                (third as RecyclerView).post(runnable)
            }
        }
    }
}
