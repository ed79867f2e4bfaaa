/*
 * Item taps on a banner that setupBanner filled (app.home.BannerItemClickListener's kind 1, moved
 * here with its constructor): the pager position is mapped to the list index, and the banner item
 * opens by its skipType - 1 the app page, 2 and 5 the id parsed from skipUri (types 3 and 6),
 * 3 skipUri itself; any other value is only logged. The callback runs after every tap.
 */
package app.activitylist

import android.view.View
import app.model.domain.RoomNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.manager.PageJumper
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.JavaUtil
import com.qualerix.library_utils.log.LogUtil

class ActivityBannerItemClickListener private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : BaseQuickAdapter.OnItemClickListener {

    /** Fixes kind to 1; the Function0 in third runs after every click. */
    constructor(banner: ViewPager2Banner, list: List<*>, onClick: Function0<Unit>) : this(1, banner, list, onClick)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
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
                                RoomNavigator.openSkipTarget(context, str2Long, 6, null, 0, 0, 120)
                            }
                        } else {
                            RoomNavigator.openUri(context, bannerInfo.skipUri)
                        }
                    } else {
                        val str2Long2 = JavaUtil.str2long(bannerInfo.skipUri)
                        RoomNavigator.openSkipTarget(context, str2Long2, 3, null, 0, 0, 120)
                    }
                } else {
                    val appPage = bannerInfo.appPage
                    PageJumper.jumpTo(context, appPage)
                }
            }
        }
        (third as Function0<Unit>).invoke()
    }
}
