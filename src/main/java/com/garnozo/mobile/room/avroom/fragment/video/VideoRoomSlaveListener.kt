/*
 * Connects the video room's clear-screen gestures, exit and RTC failure events, recharge
 * prompt and gift pick to the VideoRoomSlaveDetailFragment it holds. Every handler works through
 * that fragment's views and MVP presenter. Null-safe binding access makes the view updates do
 * nothing once the binding is null. All three exit paths call clearRoomModel before finish.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import app.ui.ActionCallback
import android.content.Context
import android.content.Intent
import android.view.View
import caltavik.GiftSendCallback
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import com.qualerix.library_utils.log.LogUtil
import com.qualerix.screen.ClearScreenListener
import com.pelridor.xchat_core.manager.AvRoomDataManager
import app.listeners.ActionListener

class VideoRoomSlaveListener(@JvmField val fragment: VideoRoomSlaveDetailFragment) : ClearScreenListener, ActionListener, ActionCallback,
    GiftSendCallback {
    /**
     * Returns true, keeping the clear-screen gesture from starting, if any overlay is busy, checked
     * in order: gift dialog showing, lucky wheel touched, ludo game float dragged, online member
     * strip scrolling, gift hall entry dragged. A null binding or view counts as inactive.
     */
    override fun shouldIntercept(): Boolean {
        if (fragment.getGiftPagerSelector()?.isGiftDialogShowing() == true) {
            return true
        }
        if (fragment.getLuckyPoundView()?.isTouching == true) {//幸运转盘
            return true
        }
        if (fragment.binding?.ludoGameView?.binding?.gameView?.dragging == true) {//飞行棋
            return true
        }
        if (fragment.getOnlineMembersView()?.initialized == true) {
            return true
        }
        return fragment.binding?.giftHallEntryView?.isMoving == true
    }

    /**
     * Same teardown as onCancel, with an exit log line written first.
     */
    override fun onCancel2() {
        LogUtil.i(
            "room_log ---> IM",
            "exit room -- checkFeeRoomStatus : onExitRoom"
        )
        fragment.getMvpPresenter()?.clearRoomModel()
        fragment.finish()
    }

    override fun onCancel() {
        fragment.getMvpPresenter()?.clearRoomModel()
        fragment.finish()
    }

    /**
     * Past the owner check, the failure toast is raised before the room model is cleared and the
     * fragment finishes.
     */
    override fun onFinish() {
        //房主在后台时不退出
        if (AvRoomDataManager.get().isRoomOwnerBackground) return
        // rtc 渲染失败，关闭房间
        LogUtil.i(
            "room_log ---> IM",
            "exit room -- onRtcRenderError。"
        )
        fragment.toast(fragment.getString(R.string.loading_failed))
        fragment.getMvpPresenter()?.clearRoomModel()
        fragment.finish()
    }

    override fun onStart() {
        fragment.showRoomCoverLoading()
    }

    /**
     * The send-gift SVGA plays only at or beyond screenWidth - spaceTopPx - 50. For example, with
     * screenWidth 1080 and spaceTopPx 30 the threshold is 1000: position 1000 shows and plays it,
     * while 999 hides and stops it.
     */
    override fun onSlide(newOrientarion: Int) {
        if (newOrientarion >= fragment.screenWidth - fragment.spaceTopPx - 50) {
            fragment.binding?.sendGiftSvgaView?.visibility = View.VISIBLE
            fragment.binding?.sendGiftSvgaView?.startAnimation()
        } else {
            fragment.binding?.sendGiftSvgaView?.visibility = View.GONE
            fragment.binding?.sendGiftSvgaView?.stopAnimation()
        }
    }

    override fun onClearEnd() {
        fragment.binding?.clearScreenView?.hide()
        AvRoomDataManager.get().setNotClearScreen(false)
        LogUtil.d("RelativeRootView", "onClearEnd")
        fragment.binding?.sendGiftSvgaView?.visibility = View.VISIBLE
        fragment.binding?.sendGiftSvgaView?.startAnimation()
    }

    /**
     * Sets the not-clear-screen flag back to true, while onClearEnd sets it to false.
     */
    override fun onRecovery() {
        AvRoomDataManager.get().setNotClearScreen(true)
        LogUtil.d("RelativeRootView", "onRecovery")
    }

    fun openRecharge() {
        //去充值
        val context: Context = fragment.requireContext()
        val intent = Intent(context, WalletActivity::class.java)
        intent.putExtra("RECHARGE_TYPE", 0)
        intent.putExtra("RECHARGE_REFRESH", true)
        context.startActivity(intent)
    }

    /**
     * Dismisses the open dialog first, then sends the chosen gift id to this room's uid.
     */
    override fun onGiftSelected(index: Int) {
        fragment.dialogManager.dismissDialog()
        fragment.getMvpPresenter()?.sendGift(index, fragment.roomUid)
    }
}
