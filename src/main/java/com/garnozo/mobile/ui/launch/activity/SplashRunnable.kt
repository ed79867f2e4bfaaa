/*
 * Bundles many unrelated deferred actions into one Runnable class. The constructor stores an
 * integer selector plus an untyped target and argument. run switches on the selector, casts both
 * values to the classes that branch expects, and hands them on. Most branches just forward the
 * pair to a static helper, target first. A few branches do their work inline: splash banner
 * loading and an executor hand-off. The instance holds no other
 * state, so the caller must pair each selector with values of the matching classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garnozo.mobile.ui.launch.activity

import android.content.Context
import androidx.room.TransactionExecutor
import com.netease.nimlib.net.trace.TraceRoute
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.room.bean.HourCharmRankInfo
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.im.attachment.strategy.route.MemberBlackAddActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MemberKickedActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.PostBarrageActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.QueueMicUpdateActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.ReceiveSumActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomHourCharmActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomInfoUpdatedActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomMemberMuteActionStrategy
import com.pelridor.xchat_core.initial.SplashComponent
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_framework.im.ping.lib.Ping
import com.pelridor.xchat_framework.util.util.json.Json
import image.SplashResources
import image.loadFileInto
import kotlin.jvm.internal.Ref
import java.io.File

/** Runs one of several deferred tasks, chosen by [type], on [target] with [argument]. */
class SplashRunnable(val type: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Every cast is an unchecked as. A target or argument of the wrong class throws
     * ClassCastException, and a null fails too because every cast type is non-null. Nothing in run
     * catches a cast failure.
     */
    override fun run() {
        // Kinds 0 and 1 are the splash screen's; the room search kind 3 is RoomSearchRunnable, the
        // other screens' kinds 2, 4, 5 and the old else branch are in SplashRunnableScreenKinds,
        // the NIM SDK kinds 6 to 9 and 12 to 16 and Facebook's 28 in SplashRunnableLibraryKinds.
        when(type){
            // Branches 0 and 1 both fill ivActivity and then report true to
            // doLoadSplashDrawableResult. Branch 0 takes the image from the SplashComponent's
            // bannerSvgaVO, and branch 1 from a cached File loaded with SplashResources.
            0 -> {
                val activity: SplashActivity = target as SplashActivity
                val splashComponent: SplashComponent = argument as SplashComponent

                activity._binding.ivActivity
                    .loadBanner(splashComponent.bannerSvgaVO)
                // true is passed unconditionally, whatever the load call did.
                activity.doLoadSplashDrawableResult(true)
            }
            1 -> {
                val activity: SplashActivity = target as SplashActivity
                val cacheBanner: File = argument as File

                activity._binding.ivActivity
                    .loadFileInto(cacheBanner, SplashResources)
                activity.doLoadSplashDrawableResult(true)
            }
            // Branches 10 to 17 only cast and forward. Each passes target, then argument, to a
            // static method, ignores any result and adds no logic of its own.
            10 -> {
                val route: TraceRoute = target as TraceRoute
                // Branches 10 and 11 share a TraceRoute target; 10 hands on a whole String array,
                // 11 a single String.
                val dsts: Array<String> = argument as Array<String>

                TraceRoute.b(route, dsts)
            }
            11 -> {
                val route: TraceRoute = target as TraceRoute
                val dst: String = argument as String
                TraceRoute.d(route, dst)
            }
            17 -> {
                val helper: V2ConversationDBHelper = target as V2ConversationDBHelper
                // Star projection means the cast checks only that argument is a Map; its key and
                // value types are not verified here.
                val conversationMap: Map<*, *> = argument as Map<*, *>

                V2ConversationDBHelper.a(helper, conversationMap)
            }
            // Branches 18 to 25 hand their pair to a static method on the strategy class named in
            // the branch. Branches 18, 19 and 21 pass a strategy instance as the argument, and
            // branch 24 passes one as the target.
            18 -> {
                // Generic type arguments are erased at runtime, so this cast checks only that
                // target is a Ref.ObjectRef, not what it holds.
                val output: Ref.ObjectRef<IMChatRoomMember> = target as Ref.ObjectRef<IMChatRoomMember>
                val result: MemberBlackAddActionStrategy = argument as MemberBlackAddActionStrategy

                MemberBlackAddActionStrategy.handleMemberBlackAdd(output, result)
            }
            19 -> {
                val output: Json = target as Json
                val result: MemberKickedActionStrategy = (argument as MemberKickedActionStrategy)

                MemberKickedActionStrategy.handleMemberKicked(output, result)
            }
            20 -> {
                val member: IMChatRoomMember = target as IMChatRoomMember
                val json: Json = (argument as Json)

                PostBarrageActionStrategy.postBarrage(member, json)
            }
            21 -> {
                val micInfo: RoomMicInfo = target as RoomMicInfo
                val strategy: QueueMicUpdateActionStrategy = (argument as QueueMicUpdateActionStrategy)

                QueueMicUpdateActionStrategy.applyMicUpdate(micInfo, strategy)
            }
            22 -> {
                val roomInfo: RoomInfo = target as RoomInfo
                val receiveSumData: String = (argument as String)
                ReceiveSumActionStrategy.applyReceiveSum(roomInfo, receiveSumData)
            }
            23 -> {
                val output: Ref.ObjectRef<HourCharmRankInfo> = target as Ref.ObjectRef<HourCharmRankInfo>
                val roomInfo: RoomInfo = (argument as RoomInfo)

                RoomHourCharmActionStrategy.applyHourCharm(output, roomInfo)
            }
            24 -> {
                val strategy: RoomInfoUpdatedActionStrategy = target as RoomInfoUpdatedActionStrategy
                val roomInfo: RoomInfo = (argument as RoomInfo)

                RoomInfoUpdatedActionStrategy.applyRoomInfoUpdate(strategy, roomInfo)
            }
            25 -> {
                val member: IMChatRoomMember = target as IMChatRoomMember
                val account: String = (argument as String)

                RoomMemberMuteActionStrategy.publishMemberMute(member, account)
            }
            26 -> {
                val ping: Ping = target as Ping
                val listener: Ping.PingListener = (argument as Ping.PingListener)

                Ping.runPing(ping, listener)
            }
            27 -> {
                // Unlike most branches, the work item is the argument and the TransactionExecutor
                // is the target.
                val command: Runnable = argument as Runnable
                val output: TransactionExecutor = target as TransactionExecutor
                // Run the queued command, then let the executor start the next one.
                try {
                    command.run()
                } finally {
                    // Because this is in finally, it runs even when the command throws, so later
                    // commands are still scheduled; the exception then continues out of run.
                    output.scheduleNext()
                }
            }
        }
    }
}
