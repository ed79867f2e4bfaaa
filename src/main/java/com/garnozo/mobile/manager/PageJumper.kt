/*
 * Maps a numeric page code to one navigation action. Most codes open a screen or a rank list from
 * the given context. Code 4 first reads the current user's uid from the auth core. Code 11 opens
 * nothing and instead posts an event on the "startLive" bus. A null code, or any code outside 1 to
 * 11, does nothing.
 */
package com.garnozo.mobile.manager

import android.content.Context
import com.garnozo.mobile.ui.game_center.GameCenterActivity
import com.garnozo.mobile.ui.me.shopping.compose.MallActivityV2
import com.garnozo.mobile.ui.me.user.activity.UserInvitationActivity
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftActivity
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.utils.FlowBus
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.ml.CoupleActivityStarter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.model.domain.RoomNavigator

object PageJumper {
    fun jumpTo(context: Context, page: Int?) {
        //"1": "钻石充值"；"2": "商城"；"3": "邀请",
        //"4": "情侣空间"；"5": "幸运礼物"；"6": "活跃榜"；
        //"7": "周魅力榜"；"8": "月财富榜"；"9": "周CP榜"；
        //"10": "小游戏"；"11": "语音房开播"；
        if (page == null) return
        when (page) {
            1 -> kotlin.jvm.internal.startWalletRecharge(context)
            2 -> com.google.android.gms.internal.measurement.a_2.startActivity(context, MallActivityV2::class.java)
            3 -> com.google.android.gms.internal.measurement.a_2.startActivity(context, UserInvitationActivity::class.java)
            4 -> {
                val uid = CoreManager.getCore<IAuthCore>(IAuthCore::class.java).currentUid
                CoupleActivityStarter.openCoupleActivity(context, uid)
            }
            5 -> com.google.android.gms.internal.measurement.a_2.startActivity(context, RankLuckyGiftActivity::class.java)
            // The rank arguments for codes 6 to 9 are 0, 2, 1 and 3, so the argument is not the
            // code minus six and must be kept as listed.
            6 -> RoomNavigator.openRank(context, 0)
            7 -> RoomNavigator.openRank(context, 2)
            8 -> RoomNavigator.openRank(context, 1)
            9 -> RoomNavigator.openRank(context, 3)
            10 -> GameCenterActivity.launch(context)
            11 -> {
                // The post runs in a GlobalScope coroutine, so jumpTo returns before the event is
                // sent and the launch is not tied to the context's lifecycle.
                GlobalScope.launch {
                    FlowBus.with<Any>("startLive").post(Any())
                }
            }
        }
    }
}
