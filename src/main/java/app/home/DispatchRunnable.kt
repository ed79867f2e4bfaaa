/*
 * Runs one of several deferred calls posted as a Runnable, with the integer kind choosing the
 * branch and the three Any? fields holding that branch's arguments. Each constructor only stores
 * values. run() casts owner, host and view back to the types its branch expects, so a kind paired
 * with values of other types fails with ClassCastException when it runs. The branches cover
 * fragment view transitions, media period tracking, login and push callbacks, gauge reporting,
 * billing queries, inset padding and surface sync. Any kind without its own branch falls to the
 * surface-sync branch.
 */
package app.home

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.l2_2
import androidx.media3.exoplayer.s0_2
import androidx.media3.exoplayer.x0_2

import analytics.PeriodQueueTracker
import billing.BillingClientWrapper
import billing.ListenerInvocationHandler
import billing.ReflectionUtil
import checks.Checks
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.login.LoginClient
import com.facebook.login.n0_2
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.common.collect.ImmutableList
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.netease.nim.uikit.base.BaseNimMvpActivity
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper
import com.onesignal.core.activities.PermissionsActivity
import com.onesignal.core.internal.application.impl.ApplicationService
import com.pelridor.xchat_core.ChildThreadBaseCore
import com.pelridor.xchat_core.base.BaseMvvmActivity
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomOwnerBlockActionStrategy
import crashguard.CrashGuard
import insets.InsetValues
import net.CallbackCall
import redraw.RedrawTask
import source.LoadData
import source.PeriodId
import surfacesync.SurfaceSyncRegistrar
import transaction.TransactionFactory

import java.lang.reflect.Proxy

/**
 * Runnable that performs one of several posted tasks; [kind] selects the task
 * and [owner], [host] and [view] carry its captured values.
 */
class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run(). Values 2 to 11 and 13 to 28 have their own branch; every other
     * value, including 0, 1 and 12, runs the surface-sync branch.
     */
    val kind: Int
    /**
     * Typed Any? so that one field can carry a View, Bundle, PeriodId, String or other argument;
     * its meaning depends on kind.
     */
    val view: Any?
    val owner: Any?
    val host: Any?

    constructor(view: View, insets: InsetValues, activity: AppCompatActivity, kind: Int) {
        // Fits the inset-padding kinds (11, 23, 27), whose branches read owner as InsetValues,
        // host as an activity and view as the View; the caller supplies the kind.
        this.kind = kind
        this.view = view
        this.owner = insets
        this.host = activity
    }

    /**
     * Fixed to kind 2. The container becomes owner, and the child view whose transition is ended
     * becomes view.
     */
    constructor(container: ViewGroup, child: View, effect: androidx.fragment.app.e) {
        this.kind = 2
        this.owner = container
        this.view = child
        this.host = effect
    }

    /**
     * The argument order is owner, kind, host, view, which differs from the field order, so
     * swapped arguments only show up as cast failures in run().
     */
    constructor(owner: Any?, kind: Int, host: Any?, view: Any?) {
        this.kind = kind
        this.owner = owner
        this.host = host
        this.view = view
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch returns right after its call, so nothing runs after the when.
        when (kind) {
            2 -> {
                val container = owner as ViewGroup
                val effect = host as androidx.fragment.app.e
                // Ends the container's pending transition for the child before the effect is
                // handed to effect.c.a.c, so that call comes after the transition has ended.
                container.endViewTransition(view as View)
                effect.c.a.c(effect)
                return
            }
            3 -> {
                val effect = view as androidx.fragment.app.o_2
                val inFragment = (owner as l2_2).c
                val outFragment = (host as l2_2).c
                // effect.o picks which fragment is asked: true uses the fragment from host and
                // false the one from owner. The returned callback is not kept.
                if (effect.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                return
            }
            4 -> {
                val player = owner as s0_2
                val builder = host as ImmutableList.Builder<PeriodId>
                // The built list is stored whole as the tracker's queue.
                val mediaSources = builder.build()
                val collector = player.c
                // Throws NullPointerException if the collector has no player yet.
                val currentPlayer = collector.player!!
                val tracker = collector.queueTracker
                tracker.queue = ImmutableList.copyOf(mediaSources)
                // With periods [A, B], playingPeriod becomes A and readingPeriod becomes the
                // PeriodId passed in view. An empty list leaves both as they were.
                if (!mediaSources.isEmpty()) {
                    tracker.playingPeriod = mediaSources[0]
                    tracker.readingPeriod = view as PeriodId
                }
                // currentPeriod is computed only while it is still null, from the player, the new
                // queue, the playing period and tracker.period; an existing value is kept.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        currentPlayer,
                        tracker.queue,
                        tracker.playingPeriod,
                        tracker.period
                    )
                }
                // Timelines are refreshed last, after the queue and periods are set.
                tracker.updateTimelines(currentPlayer.v())
                return
            }
            5 -> {
                val collector = (owner as x0_2).b.h
                // The pair carries the event's Int first and its PeriodId second; swapped entries
                // fail the casts.
                val eventParameters = host as Pair<*, *>
                collector.onMediaLoadEvent(
                    eventParameters.first as Int,
                    eventParameters.second as PeriodId,
                    view as LoadData
                )
                return
            }
            6 -> {
                val values = view as Bundle
                com.facebook.login.c_2.a(
                    owner as com.facebook.login.c_2,
                    host as LoginClient.a_2,
                    values
                )
                return
            }
            7 -> {
                val values = view as Bundle
                n0_2.a(owner as n0_2, host as LoginClient.a_2, values)
                return
            }
            8 -> {
                MediaSourceEventListener.EventDispatcher.c(
                    owner as MediaSourceEventListener.EventDispatcher,
                    host as MediaSourceEventListener,
                    view as MediaSourceEventListener.MediaLoadData
                )
                return
            }
            9 -> {
                GaugeManager.a(
                    owner as GaugeManager,
                    host as String,
                    view as ApplicationProcessState
                )
                return
            }
            10 -> {
                TransportManager.f(
                    owner as TransportManager,
                    host as GaugeMetric,
                    view as ApplicationProcessState
                )
                return
            }
            11 -> {
                val config = owner as InsetValues
                val left = config.left
                // Bottom padding comes from the insets only when the activity asks for it. For
                // example, insets left 10, right 12 and bottom 48 with hasPaddingBottom false give
                // padding (10, 0, 12, 0). Top padding is always zero.
                val bottom = if ((host as BaseMvpActivity).hasPaddingBottom()) config.bottom else 0
                val right = config.right
                (view as View).setPadding(left, 0, right, bottom)
                return
            }
            13 -> {
                val database = view as com.netease.nimlib.database.g_2
                com.netease.nimlib.database.a_2.c(
                    owner as Context,
                    host as String,
                    database
                )
                return
            }
            14 -> {
                val loginInfo = host as LoginInfo
                val baseInfo = view as com.netease.nimlib.push.a.c.d_2
                com.netease.nimlib.push.b_2.e(
                    owner as com.netease.nimlib.push.b_2,
                    loginInfo,
                    baseInfo
                )
                return
            }
            15 -> {
                // The results arrive as a Boolean array cast without a check.
                val results = view as Array<Boolean>
                com.netease.nimlib.push.net.lbs.c_2.d(
                    owner as String,
                    host as com.netease.nimlib.push.net.lbs.c_2.a_2,
                    results
                )
                return
            }
            16 -> {
                com.netease.nimlib.report.u.d(
                    owner as com.netease.nimlib.report.u,
                    host as String,
                    view as com.netease.nimlib.push.net.lbs.d_2.b_2
                )
                return
            }
            17 -> {
                com.netease.nimlib.report.u.b(
                    owner as com.netease.nimlib.report.u,
                    host as String,
                    view as String
                )
                return
            }
            18 -> {
                V2ConversationDBHelper.b(
                    owner as V2ConversationDBHelper,
                    host as String,
                    view as ContentValues
                )
                return
            }
            19 -> {
                val task = host as Runnable
                val service = view as ApplicationService
                ApplicationService.a(
                    owner as ApplicationService,
                    task,
                    service
                )
                return
            }
            20 -> {
                val target = view as String
                RoomOwnerBlockActionStrategy.publishMemberBlock(
                    owner as String,
                    host as String,
                    target
                )
                return
            }
            21 -> {
                val wrapper = owner as BillingClientWrapper
                val productType = host as InAppPurchaseUtils.IAPProductType
                val callback = view as Runnable
                // When CrashGuard flags BillingClientWrapper, the branch returns at once and the
                // callback is never passed on.
                if (CrashGuard.isCrashing(BillingClientWrapper::class.java)) return
                try {
                    val listenerClass = wrapper.listenerClass
                    // A dynamic proxy implements the wrapper's listener interface at runtime.
                    // Every call on it goes to a ListenerInvocationHandler, which holds the
                    // wrapper, the product type and the callback.
                    val listener = Proxy.newProxyInstance(
                        listenerClass.classLoader,
                        arrayOf(listenerClass),
                        ListenerInvocationHandler(wrapper, productType, callback)
                    )
                    val clientClass = wrapper.billingClientClass
                    val queryMethod = wrapper.queryMethod
                    var billingClient: Any? = null
                    // billingClient stays null when the wrapper itself is flagged or its getter
                    // throws. A getter failure is reported under the wrapper instance, and the
                    // query call below still runs.
                    if (!CrashGuard.isCrashing(wrapper)) {
                        try {
                            billingClient = wrapper.billingClient
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(wrapper, e)
                        }
                    }
                    // Invokes the query method reflectively on the client, passing the product
                    // type string and the proxy listener.
                    ReflectionUtil.invokeMethod(
                        clientClass,
                        billingClient,
                        queryMethod,
                        productType.type,
                        listener
                    )
                } catch (e: Throwable) {
                    // Any failure while setting up or making the query is reported under the class
                    // rather than the instance, and it is not rethrown.
                    CrashGuard.handleThrowable(BillingClientWrapper::class.java, e)
                }
                return
            }
            22 -> {
                ChildThreadBaseCore.notifyClientsNoArgs(
                    owner as ChildThreadBaseCore,
                    host as Class<*>,
                    view as String
                )
                return
            }
            23 -> {
                val insets = owner as InsetValues
                val activity = host as BaseMvvmActivity
                BaseMvvmActivity.applyInsetPadding(
                    view as View,
                    insets,
                    activity
                )
                return
            }
            24 -> {
                // Unchecked casts let the call held by CallbackCall and the callback in host be
                // used with Any? types. The Throwable in view is then handed to g together with
                // that call.
                val call = (owner as CallbackCall).call as retrofit2.n_2<Any?>
                (host as retrofit2.g_2<Any?>).g(call, view as Throwable)
                return
            }
            25 -> {
                val muteMode = view as V2NIMTeamMessageMuteMode
                com.netease.nimlib.v2.m.f_2.c(
                    owner as String,
                    host as V2NIMTeamType,
                    muteMode
                )
                return
            }
            26 -> {
                com.pelridor.xchat_framework.coremanager.ChildThreadBaseCore.notifyClientsNoArgs(
                    owner as com.pelridor.xchat_framework.coremanager.ChildThreadBaseCore,
                    host as Class<*>,
                    view as String
                )
                return
            }
            27 -> {
                val insets = owner as InsetValues
                val activity = host as BaseNimMvpActivity
                BaseNimMvpActivity.M(
                    view as View,
                    insets,
                    activity
                )
                return
            }
            28 -> {
                // Permission names and their grant results are passed as parallel arrays.
                val perms = host as Array<String>
                val results = view as IntArray
                PermissionsActivity.a(
                    owner as PermissionsActivity,
                    perms,
                    results
                )
                return
            }
            else -> {
                val registrar = owner as SurfaceSyncRegistrar
                // Without a root surface control the branch does nothing, and no group is stored
                // in the registrar.
                val rootSurfaceControl = (host as SurfaceView).rootSurfaceControl
                if (rootSurfaceControl != null) {
                    val group = com.facebook.appevents.gps.ara.a_2.g()
                    // The new group is stored on the registrar before the redraw runs, so the
                    // registrar already holds it during the redraw.
                    registrar.surfaceSyncGroup = group
                    // The result of adding the root surface to the group is passed to
                    // Checks.checkState.
                    Checks.checkState(
                        group.add(
                            rootSurfaceControl,
                            com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(23)
                        )
                    )
                    (view as RedrawTask).run()
                    // Runs after the redraw task, with a fresh transaction from
                    // TransactionFactory.
                    com.google.android.material.motion.a_2.m(
                        rootSurfaceControl,
                        TransactionFactory.newTransaction()
                    )
                }
                return
            }
        }
    }
}
