/*
 * R8-merged library lambdas no app code posts, moved unchanged out of SplashRunnable (the merged
 * Runnable of the launch screen): kinds 6 to 9 and 12 to 16 forward a target and an argument to
 * the IM SDK's own minified helpers (events, packets, notification style, reports), and kind 28
 * hands Facebook's in-app-purchase billing version and the package name to the SDK's purchase
 * logger (d8.e), guarded by q8.a_2. It stays out of the build: the IM stand-in has none of those
 * internals and the served facebook-core has no InAppPurchaseUtils.BillingClientVersion.
 */
package com.garnozo.mobile.ui.launch.activity

import android.content.Context
import com.netease.nimlib.biz.c.b_2
import com.netease.nimlib.biz.c.d.i_2
import com.netease.nimlib.biz.e.a_2
import com.netease.nimlib.biz.e.e.m_2
import com.netease.nimlib.l.d_2
import com.netease.nimlib.report.model.f_2
import com.netease.nimlib.report.n_2
import com.netease.nimlib.report.u
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import d8.e

/** Runs library kind [type] on [target] with [argument]. */
class SplashRunnableLibraryKinds(val type: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when(type){
            6 -> {
                val apmEvent: com.netease.nimlib.apm.event.a_2 = target as com.netease.nimlib.apm.event.a_2
                val context: Context = argument as Context
                com.netease.nimlib.apm.event.a_2.q(apmEvent, context)
            }
            7 -> {
                val handler: b_2 = target as b_2
                val pkt: a_2 = (argument as a_2)
                b_2.a(handler, pkt)
            }
            8 -> {
                val task: m_2 = target as m_2
                val pkt: a_2 = (argument as a_2)
                i_2.d(task, pkt)
            }
            9 -> {
                val instance: d_2 = target as d_2
                val style: com.netease.nimlib.sdk.NotificationFoldStyle = argument as NotificationFoldStyle

                d_2.a(instance, style)
            }
            12 -> {
                val event: com.netease.nimlib.report.model.b_2 = target as com.netease.nimlib.report.model.b_2
                val request: com.netease.nimlib.report.extension.i_2 =
                    (argument as com.netease.nimlib.report.extension.i_2)
                com.netease.nimlib.report.c_2.b(event, request)
            }
            13 -> {
                val report: n_2 = target as n_2
                val request: String = (argument as String)

                n_2.e(report, request)
            }
            // Branches 14, 15 and 16 share a u target and differ only in argument class and
            // helper.
            14 -> {
                val report: u = target as u
                val request: com.netease.nimlib.report.extension.i_2 =
                    (argument as com.netease.nimlib.report.extension.i_2)
                u.f(report, request)
            }
            15 -> {
                val report: u = target as u
                val request: f_2 = (argument as f_2)

                u.a(report, request)
            }
            16 -> {
                val report: u = target as u
                val request: String = (argument as String)
                u.c(report, request)
            }
            28 -> {
                val version: BillingClientVersion = target as BillingClientVersion
                val context: Context = argument as Context

                // The call is made only when q8.a_2.b returns false for e's class. Any Throwable
                // from it is passed with that class to q8.a_2.a instead of leaving run.
                if (!q8.a_2.b(e::class.java)) {
                    try {
                        e.a.a(version, context.packageName)
                    } catch (throwable: Throwable) {
                        q8.a_2.a(e::class.java, throwable)
                    }
                }
            }
        }
    }
}
