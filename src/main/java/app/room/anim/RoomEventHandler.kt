/*
 * One adapter serving three callback interfaces, each casting target to a different type, so an
 * instance must only receive the callback that matches the object it was built with. Banner clicks
 * open a page, a room or a web dialog. accept forwards the value. onApplyWindowInsets hands the
 * target to a helper. Moved unchanged: kind 2 (plain stored target) to app/tab/ValnoToDialogHolder,
 * accept kind 1 (the mic apply list dialog's events) to ui/widget/dialog/MicroApplyEventConsumer,
 * onAction (kind 5, the plant-bean recharge) to room/egg/PlantBeanRechargeAction.
 */
package app.room.anim

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import app.banner.TabSelectListener
import app.functions.BaseQueueSVGAView
import logging.DebugLogger
import app.model.domain.RoomNavigator
import app.util.BannerUtils
import app.util.CollectionUtils
import com.garnozo.mobile.manager.PageJumper
import com.garnozo.mobile.room.avroom.widget.room.RoomBannerViewPager
import com.garnozo.mobile.ui.web.dialog.RoomBannerWebDialog
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.base.BaseNimMvpActivity
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.JavaUtil

class RoomEventHandler(
    val target: Any,
    private val type: Int
) : TabSelectListener , BaseQueueSVGAView , OnApplyWindowInsetsListener{
    override fun onTabSelected(index: Int) {
        val view = target as RoomBannerViewPager
        // Sent before any check, so the click is counted even when the list is empty or the index
        // is out of range.
        FirebaseStatisticManager.onFirebaseEvent("room_click_banner")
        val infoList = view.data

        if (CollectionUtils.isEmpty(infoList)) return

        if (index < 0 || index >= infoList.size) return

        // The index was range-checked above, so the fallback log below runs only when the element
        // there is null.
        infoList.getOrNull(index)?.apply {
            when (skipType) {
                1 -> {
                    PageJumper.jumpTo(view.context, appPage)
                }
                // Room banners carry the room id in skipUrl; type 2 opens it with a third argument
                // of 3, and type 5 below with 6.
                2 -> RoomNavigator.openRoom(view.context, JavaUtil.str2long(skipUrl), 3)
                3 -> {
                    //web
                    val webList = infoList.filter { it.skipType == 3 }
                    // If pk.i_2.b(view.context) does not yield a FragmentActivity, the click is
                    // dropped without a dialog.
                    val activity =
                        (pk.i_2.b(view.context) as? FragmentActivity)
                            ?: return
                    // Position of the clicked banner among the web banners only
                    val webIndex = webList.indexOf(this)

                    RoomBannerWebDialog()
                        .apply {
                            arguments = BannerUtils.toBundle(
                                "webUrl" to webList.getOrNull(webIndex)?.skipUrl.orEmpty(),
                                "showLoading" to false,
                                "ratio" to "2:3",
                                "roomId" to (AvRoomDataManager.get().roomInfo?.roomId ?: -1L),
                                "dimAmount" to 0.5F,
                                "position" to webIndex,
                                "actionDialogInfoList" to webList
                            )
                        }
                        .show(
                            activity.supportFragmentManager,
                            "RoomBannerViewPager.jumpToWeb"
                        )

                }
                5 ->
                    RoomNavigator.openRoom(view.context, JavaUtil.str2long(skipUrl), 6)
                else -> {
                    DebugLogger.d(
                        skipType,
                        "handleItemBanner -- parsePageClick -- skipType : ",
                        "RoomBannerViewPager"
                    )
                }
            }
        }
            ?: LogUtil.d("RoomBannerViewPager", "parseBannerClick data is null.")

    }

    override fun accept(t: Any?) {
        // Forwards the raw value to app.room.event.RoomEventHandler, a different class with the
        // same simple name (type 1, the mic apply list's events, moved to MicroApplyEventConsumer).
        when(type){
            else -> (target as app.room.event.RoomEventHandler).invoke(t)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return BaseNimMvpActivity.applyInsets(target as BaseNimMvpActivity, v, insets)
    }

}
