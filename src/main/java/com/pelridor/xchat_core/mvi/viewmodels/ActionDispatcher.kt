/*
 * Bundles many unrelated single-argument callbacks into one function type. A caller builds an
 * ActionDispatcher with a fixed case number and passes it wherever a (Any?) -> Any? lambda is
 * expected. Each call casts the argument to the type that case needs, then either forwards it to a
 * handler on another class or computes the result inline. Only the immutable case number is
 * shared, so one instance always runs the same branch. Case 21 (the mall preview's SVGA loader)
 * moved to ui/me/shopping/dialog/MallPreviewSlotLoader.
 */
package com.pelridor.xchat_core.mvi.viewmodels

import android.view.View

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.customview.widget.g_2

import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.garnozo.mobile.ui.widget.avatarStack.AvatarStackView
import com.garnozo.mobile.ui.widget.minimize.MinimizeView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.bean.RankingItemInfo
import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.share.ShareCoreImpl
import com.pelridor.xchat_framework.im.ping.custom.PingCustomerManager
import com.pelridor.xchat_framework.im.ping.lib.PingNativeManger

import kotlin.Unit

import app.room.events.InputMsgView

/**
 * 按 caseIndex 选择要执行的回调
 */
class ActionDispatcher(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Every branch casts p1 without checking it, so a null or wrong-typed argument throws instead
     * of reaching the handler. The result type differs per case, and callers cast it back
     * themselves.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 5 forward an error or completion signal to the share and ping handlers
            // and return whatever those handlers return.
            0 -> return ShareViewModel.ignoreShareInfoError(p1 as Throwable)
            1 -> return ShareCoreImpl.shareRoomLoadFailed(p1 as Throwable)
            2 -> return PingCustomerManager.onPingFinished(p1 as Unit)
            3 -> return PingCustomerManager.logPingError(p1 as Throwable)
            4 -> return PingNativeManger.onPingNext(p1 as Unit)
            5 -> return PingNativeManger.onPingError(p1 as Throwable)
            6 -> {
                val input = p1 as Double
                // The formula reaches only 1 - 2^-10 at an input of 1.0, so that input is
                // special-cased to end exactly at 1.0. For example, 0.5 gives 1 - 2^-5 = 0.96875.
                return if (input == 1.0) {
                    input
                } else {
                    1.0 - Math.pow(2.0, -10.0 * input)
                }
            }
            7 -> return p1 as Double
            8 -> {
                val liveEventsBean = p1 as LiveEventsBean
                return Unit
            }
            9 -> {
                val throwable = p1 as Throwable
                MinimizeView.unusedFlag
                return Unit
            }
            10 -> {
                val input = p1 as String
                return input
            }
            11 -> {
                val scope = p1 as LazyGridItemSpanScope
                // Both grid span cases ignore the scope and give the item a span of 2.
                return GridItemSpan(2)
            }
            12 -> {
                val scope = p1 as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
            13 -> {
                val input = p1 as RoomCustomBgInfo
                return input.id.toString()
            }
            14 -> {
                val view = p1 as View
                // Only VISIBLE counts as true; INVISIBLE and GONE both give false.
                return view.visibility == View.VISIBLE
            }
            15 -> {
                val inputMsgView = p1 as InputMsgView
                // The task is posted on the edit field and runs after a 300 ms delay rather than
                // immediately.
                inputMsgView.binding.inputEdit.postDelayed(g_2(inputMsgView, 26), 300)
                return Unit
            }
            // Case 16 (the mic dialog's pages) moved to room/avroom/dialog/apply/MultiMicroApplyPageFactory.
            17 -> {
                val input = p1 as SVGAImageView
                PkPageDetailView.initFlag
                // Cases 17 and 18 both hide the view: one sets GONE directly, the other goes
                // through the gone() extension.
                input.visibility = View.GONE
                return Unit
            }
            18 -> {
                val input = p1 as SVGAImageView
                PkPageDetailView.initFlag
                input.gone()
                return Unit
            }
            19 -> {
                val bean = p1 as RankingItemInfo
                AvatarStackView.defaultValue
                return bean.avatar
            }
            20 -> {
                val input = p1 as SVGAImageView
                input.c()
                input.d()
                // Clearing the callback last means the view no longer reports to its previous
                // listener.
                input.setCallback(null)
                return Unit
            }
            else -> {
                // Any other case number expects an Int and always returns false.
                val input = p1 as Int
                return false
            }
        }

    }
}
