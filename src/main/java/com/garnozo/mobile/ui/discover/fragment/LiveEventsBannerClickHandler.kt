/*
 * Routes a tap on a live-event banner to entering, joining or reviewing the event. The route
 * depends on whether the current user hosts it, whether entry is paid and whether the user already
 * takes part. userIsParticipated is a Compose MutableState shared with the caller and handed on to
 * the join and review calls, and isEnter picks the enter flow over the review flow. All follow-up
 * calls run in the fragment's lifecycleScope, so they are tied to the fragment's lifecycle.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_framework.coremanager.CoreManager
import kotlinx.coroutines.launch

/**
 * 直播厅banner点击事件处理器
 */
class LiveEventsBannerClickHandler(
    private val fragment: DiscoverFragment,
    private val banner: ViewPager2Banner,
) {
    fun onLiveEventsBannerClick(
        liveEventsBannerBean: LiveEventsBean?,
        userIsParticipated: MutableState<Boolean>,
        isEnter: Boolean
    ) {
        // A missing bean or amount counts as free, so a 0 entry amount never shows the payment
        // dialog.
        val liveEntryAmount = liveEventsBannerBean?.entryAmount ?: 0
        val liveActivityId = liveEventsBannerBean?.liveActivityId.toString()
        // 当前用户就是该活动的主播
        if (liveEventsBannerBean?.uid == CoreManager.getCore(IAuthCore::class.java)?.currentUid && isEnter) {
            // The host path runs only when isEnter is true, and it skips the payment and
            // participation checks entirely.
            val targetActivityId = liveEventsBannerBean?.liveActivityId ?: 0L
            val targetUid = liveEventsBannerBean?.uid ?: 0L
            fragment.lifecycleScope.launch {
                discoverLiveEventEnter(fragment, targetActivityId, targetUid, banner)
            }
            return
        }
        if (isEnter) {
            // 1.判断是否是付费活动，非免费厅，付费：弹出充值提示
            if (liveEntryAmount > 0 && !userIsParticipated.value) {
                // Example: entryAmount 50 and not participated shows the dialog, and the join runs
                // only from its confirm callback; entryAmount 0 joins at once, and a participant
                // goes straight to the room.
                fragment.showDialogFragment(
                    LiveEventsPaymentDialog(liveEventsBannerBean) {
                        fragment.lifecycleScope.launch {
                            discoverLiveEventJoin(fragment, liveActivityId, userIsParticipated, liveEventsBannerBean)
                        }
                    }
                )
            } else if (!userIsParticipated.value) {
// 2.判断是否已经付费参加了活动，没有参加：掉参加接口
                fragment.lifecycleScope.launch {
                    discoverLiveEventJoin(fragment, liveActivityId, userIsParticipated, liveEventsBannerBean)
                }
            } else {
// 3.参加了活动：查看参加此活动的编号和uid,跳转到厅
                LiveEventHelper.enterLiveEventRoom(
                    context = fragment.requireContext(),
                    targetUid = liveEventsBannerBean?.uid ?: 0L,
                    inRoomType = liveEventsBannerBean?.inRoomType ?: 3,
                )
            }
        } else {
            // 1.判断是否是付费活动，非免费厅，付费：弹出充值提示
            if (liveEntryAmount > 0 && !userIsParticipated.value) {
                // A paid event the user has not joined still goes through the payment dialog
                // first; every other case, joined or free, reviews directly.
                fragment.showDialogFragment(
                    LiveEventsPaymentDialog(liveEventsBannerBean) {
                        fragment.lifecycleScope.launch {
                            discoverLiveEventReview(fragment, liveActivityId, userIsParticipated, liveEventsBannerBean)
                        }
                    }
                )
            } else {
                fragment.lifecycleScope.launch {
                    discoverLiveEventReview(fragment, liveActivityId, userIsParticipated, liveEventsBannerBean)
                }
            }
        }
    }
}
