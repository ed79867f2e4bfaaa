/*
 * Turns a set of small actions into one Runnable: run() casts target to the type that kind expects
 * and performs that action once. Nothing is kept between runs except what the action writes into
 * target or into shared managers. If kind and target do not match, the cast throws
 * ClassCastException, and any value above 16 is treated as a BannerViewPager. The longer cases
 * start a Play billing service connection and run a constraint-tracking worker's delegate. Both
 * report each outcome through a listener or a future. (Kind 8, the PK result fade-out, moved to
 * app.room.pk.PkResultOutRunnable; kind 9, the web page's friend chooser, to
 * jstasks.ChooseFriendsRunnable.)
 */
package app.dispatch3

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import anim.AnimQueueView
import app.home.gift.GradientTitleView
import app.room.pk.PkDialogPresenter
import com.garnozo.mobile.ui.me.user.activity.ChooseFriendsActivity
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.branch.BranchTrackManager
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import com.pelridor.xchat_core.user.bean.UserInfo
import com.zhpan.bannerview.BannerViewPager
import logging.DebugLogger
import ui.DialogController
import ui.MultiMicroCallback
import ui.WaveView
import web.ChatWebJsInterface
import web.WebTaskRunnable

/** Runs one of several small tasks on [target], chosen by [kind]. */
class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 to 5 only cast target to the matching nimlib result type and pass it to a
            // static call in that package.
            0 -> com.netease.nimlib.v2.m.a_2.c(target as V2NIMAIModelCallResult)
            1 -> com.netease.nimlib.v2.m.a_2.d(target as V2NIMAIModelStreamCallResult)
            2 -> com.netease.nimlib.v2.m.c_2.j(target as V2NIMConversation)
            3 -> com.netease.nimlib.v2.m.d_2.i(target as V2NIMLocalConversation)
            4 -> com.netease.nimlib.v2.m.e.c(target as V2NIMProxyNotify)
            5 -> com.netease.nimlib.v2.m.h_2.j(target as V2NIMTeamJoinActionInfo)
            6 -> BranchTrackManager.trackUser(target as UserInfo)
            7 -> {
                // The stored invite is read and then cleared before showPkInvite runs, so it is
                // shown once; a later run passes whatever is stored by then, possibly null.
                val staredPkInviteInfo = AvRoomDataManager.get().staredPkInviteInfo
                AvRoomDataManager.get().staredPkInviteInfo = null
                (target as PkDialogPresenter).showPkInvite(staredPkInviteInfo)
            }
            10 -> (target as AnimQueueView).playNext()
            11 -> {
                val view = target as GradientTitleView
                // The gradient is built only while it is null, spanning 0 to the view width at
                // that moment, so a later resize keeps the old span. Each run still sets the
                // shader and invalidates the view so it redraws.
                if (view.gradient == null) {
                    view.gradient = LinearGradient(
                        0.0f,
                        0.0f,
                        view.width.toFloat(),
                        0.0f,
                        intArrayOf(view.startColor, view.endColor),
                        null,
                        Shader.TileMode.CLAMP
                    )
                    DebugLogger.d(view.width, "onDraw: ", "GradientPagerTitleView")
                }
                view.paint.shader = view.gradient
                view.invalidate()
            }
            13 -> {
                val worker = target as ConstraintTrackingWorker
                // The whole case is skipped when worker.future.a is already an
                // androidx.work.impl.utils.futures.a_2.
                if (worker.future.a !is androidx.work.impl.utils.futures.a_2) {
                    val className = worker.inputData
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = androidx.work.p_2.get()
                    // A null or empty class name ends here with the same k_2 outcome as a delegate
                    // the factory cannot create.
                    if (className != null && className.length != 0) {
                        worker.delegate = worker.workerFactory.a(worker.applicationContext, className, worker.a)
                        if (worker.delegate == null) {
                            logger.a(x5.a_2.a, "No worker to delegate to.")
                            worker.future.i(androidx.work.k_2())
                        } else {
                            val workManagerImpl = androidx.work.impl.s_2.a(worker.applicationContext)
                            val workSpecDao = workManagerImpl.c.h()
                            val workSpec = workSpecDao.h(worker.id.toString())
                            // A work spec that cannot be found for this worker's id also completes
                            // the future with k_2.
                            if (workSpec == null) {
                                worker.future.i(androidx.work.k_2())
                            } else {
                                val constraintsTracker =
                                    androidx.compose.foundation.lazy.layout.y0_2(workManagerImpl.trackers, worker)
                                // The tracker is loaded with this work spec alone, then asked
                                // whether constraints hold for the worker's id.
                                constraintsTracker.v(d8.u.t(workSpec))
                                if (constraintsTracker.f(worker.id.toString())) {
                                    logger.a(x5.a_2.a, "Constraints met for delegate $className")
                                    try {
                                        val future = worker.delegate!!.startWork()
                                        // The delegate's result is passed on through
                                        // WebTaskRunnable kind 6, run on the worker's background
                                        // executor when the delegate's future completes.
                                        future.addListener(WebTaskRunnable(6, worker, future), worker.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        val tag = x5.a_2.a
                                        val message = android.support.v4.media.a_2.m(
                                            "Delegated worker ", className,
                                            " threw exception in startWork."
                                        )
                                        // Logs the exception with Log.d only when logger.a is at
                                        // most 3, the value of Log.DEBUG.
                                        if (logger.a <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // worker.c is read under the worker.b lock. When it is
                                        // set, the future gets l_2, the outcome also used when
                                        // constraints are not met; otherwise it gets k_2.
                                        synchronized(worker.b) {
                                            if (worker.c) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.future.i(androidx.work.l_2())
                                            } else {
                                                worker.future.i(androidx.work.k_2())
                                            }
                                        }
                                    }
                                } else {
                                    logger.a(x5.a_2.a, "Constraints not met for delegate $className. Requesting retry.")
                                    worker.future.i(androidx.work.l_2())
                                }
                            }
                        }
                    } else {
                        logger.b(x5.a_2.a, "No worker to delegate to.")
                        worker.future.i(androidx.work.k_2())
                    }
                }
            }
            // Kinds 14 to 16 make a single call: hide the dialog, refresh the callback, or redraw
            // the wave view.
            14 -> (target as DialogController).setVisible(false)
            15 -> (target as MultiMicroCallback).refresh()
            16 -> (target as WaveView).invalidate()
            else -> BannerViewPager.c(target as BannerViewPager)
        }
    }
}
