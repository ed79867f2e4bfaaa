/*
 * Handles taps on whole rows of the profile list, choosing an action by the row's itemType. Most
 * types open an activity or a web page, and several of those also log a fixed analytics event. One
 * type requests RECORD_AUDIO, and one calls walletViewModel.loadBdInviteUrl. Types without a
 * branch, 0 included, do nothing on a row tap.
 */
package com.garnozo.mobile.ui.me.wallet.fragment

import android.Manifest
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import com.garnozo.mobile.ui.live_events.my_events.MyEventsActivity
import com.garnozo.mobile.ui.me.setting.activity.AboutActivity
import com.garnozo.mobile.ui.me.setting.activity.FeedbackActivity
import com.garnozo.mobile.ui.me.user.activity.UserInvitationActivity
import com.garnozo.mobile.ui.me.user.activity.WatchLiveListActivity
import com.garnozo.mobile.ui.me.user.medals.MedalListActivityV2
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.garnozo.mobile.ui.home.fragment.TypedDispatcher
import com.google.android.gms.internal.measurement.a_2
import game.SpUtils
import com.garnozo.mobile.ui.rank.activity.VideoRankListStarter
import web.WebViewLauncher

class MineItemClickListener(private val fragment : MineFragmentV2) : BaseQuickAdapter.OnItemClickListener  {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // A position outside the adapter's data returns early, and so does a fragment that has no
        // context.
        val item = fragment.adapter.data.getOrNull(position) ?: return

        val context = fragment.context ?: return
        // itemType comes from the rows that MineLiveDataCallback loads into fragment.adapter
        // through setNewData.
        when (item.itemType) {
            1 -> {
                //排行榜
                VideoRankListStarter.open(
                    context,
                    fragment.walletViewModel.currentUserId,
                    fragment.walletViewModel.currentUserId
                )
            }
            2 -> {
                //实名认证
                WebViewLauncher.start(context, BaseWebUrl.REAL_NAME)
            }
            3 -> {
                //主播认证
                WebViewLauncher.start(context, BaseWebUrl.ANCHOR_AUTHENTICATION)

                // The web page opens first, and the event logged afterwards depends on
                // anchorStatus in the row's userInfo. A status of 0 logs the first event, 1 and 3
                // log nothing, and 2 and 4 log the second. Any other value, or a null userInfo,
                // logs nothing. userInfo is only present once MineLiveDataCallback has handled
                // user info for itemType 3 rows.
                item.userInfo?.apply {
                    when (anchorStatus) {
                        0 -> EventId.onFirebaseEvent("clicks_host_cert_unfinish_1350")
                        1,
                        3 -> {}

                        2,
                        4 -> EventId.onFirebaseEvent("click_cert_finished_1360")
                    }
                }
            }
            4 -> {
                //意见反馈
                FeedbackActivity.start(context)
            }
            // Types 6, 8, 12 and 22 all follow the same order: open the page, then log a fixed
            // event name.
            6 -> {
                //直播记录
                WebViewLauncher.start(context, BaseWebUrl.ANCHOR_RECORD)
                EventId.onFirebaseEvent("click_anchor_record_1360")
            }
            7 -> {
                //关于更多
                a_2.startActivity(context, AboutActivity::class.java)
            }
            8 -> {
                //代理中心
                WebViewLauncher.start(context, BaseWebUrl.AGENCY_CENTER)
                EventId.onFirebaseEvent("clicks_my_agency_tab_1350")
            }
            9 -> {
                //徽章
                //勋章列表
                val currentUserId = fragment.walletViewModel.currentUserId
                val intent = Intent(context, MedalListActivityV2::class.java)
                // The medal list is opened for the current user from the view model, with the id
                // passed under the extra key UID.
                intent.putExtra("UID", currentUserId)
                context.startActivity(intent)

            }
            12 -> {
                //我的等级
                WebViewLauncher.start(context, BaseWebUrl.MY_LEVEL + "1")
                EventId.onFirebaseEvent("clicks_my_level_tab_1350")
            }
            13 -> {//vip特权
                WebViewLauncher.start(context, BaseWebUrl.VIP_PRIVILEGE)
            }
            14 -> {
                //观看直播列表
                a_2.startActivity(context, WatchLiveListActivity::class.java)
            }
            15 -> {
                //申请录音权限
                fragment.checkPermission(TypedDispatcher(fragment, 4), R.string.tip_permission_storage, Manifest.permission.RECORD_AUDIO)
            }
            16 -> {
                //用户邀请
                a_2.startActivity(context, UserInvitationActivity::class.java)
            }
            17 -> {
                //合作抽成
                WebViewLauncher.start(context, BaseWebUrl.COOPERATIVE_AGENCY)
            }
            18 -> {
                //游戏中心
                SpUtils.startGameCenter(context)
                FirebaseStatisticManager.onFirebaseEvent("click_my_game_enter_game")
            }
            19 -> {
                //活动中心
                fragment.startActivity(Intent(context, EventsCenterActivity::class.java))
            }
            20 -> {
                //我的活动
                fragment.startActivity(Intent(context, MyEventsActivity::class.java))
            }
            21 -> {
                // requireContext cannot throw here, because context was already checked as
                // non-null earlier in this same call.
                fragment.walletViewModel.loadBdInviteUrl(fragment.requireContext())
            }
            22 ->{
                //我的绑定代理
                WebViewLauncher.start(context, BaseWebUrl.BD_AGENCY)
                EventId.onFirebaseEvent("clicks_my_bound_agency_1350")
            }
        }
    }
}
