/*
 * The game room's answers to its clear-screen gesture (RoomGameDetailFragment builds it as
 * ListenerDispatcher(fragment, 25), the only kind there is): while the room widgets slide off, the
 * send-gift icon shows once the slide is near the full width; a cleared screen hides the swipe
 * hint, marks the room as cleared and plays the icon; a recovered screen marks it not cleared. The
 * gesture is refused while the gift panel shows or a widget over the game is being touched,
 * dragged or scrolled. A released binding leaves the views alone.
 */
package listener

import android.view.View
import com.garnozo.mobile.room.avroom.fragment.video.RoomGameDetailFragment
import com.qualerix.library_utils.log.LogUtil
import com.qualerix.screen.ClearScreenListener
import com.pelridor.xchat_core.manager.AvRoomDataManager

class ListenerDispatcher(private val fragment: RoomGameDetailFragment, private val kind: Int) : ClearScreenListener {

    override fun onClearEnd() {
        fragment.binding?.clearScreenView?.hide()
        AvRoomDataManager.get().setNotClearScreen(false)
        LogUtil.d("RelativeRootView", "onClearEnd")
        fragment.binding?.icRoomSendGift?.visibility = View.VISIBLE
        fragment.binding?.icRoomSendGift?.startAnimation()
    }

    /** The icon shows from 50 px short of the slide's end (screen width less the top spacing). */
    override fun onSlide(offset: Int) {
        if (offset >= fragment.screenWidth - fragment.spacingPx - 50) {
            fragment.binding?.icRoomSendGift?.visibility = View.VISIBLE
            fragment.binding?.icRoomSendGift?.startAnimation()
        } else {
            fragment.binding?.icRoomSendGift?.visibility = View.GONE
            fragment.binding?.icRoomSendGift?.stopAnimation()
        }
    }

    override fun shouldIntercept(): Boolean {
        if (fragment.getGiftPagerSelector()?.isGiftDialogShowing() == true) return true
        if (fragment.getLuckyPoundView()?.isTouching == true) return true
        if (fragment.getOnlineMembersView()?.initialized == true) return true
        return fragment.binding?.giftHallEntry?.isMoving == true
    }

    override fun onRecovery() {
        AvRoomDataManager.get().setNotClearScreen(true)
        LogUtil.d("RelativeRootView", "onRecovery")
    }
}
