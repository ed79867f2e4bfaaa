/*
 * A global layout listener whose mode selects the owner type. Mode 0 measures the visible window
 * frame for a SoftKeyboardManager and moves the room message view with the keyboard. Mode 1 hands
 * the event to SoftHideKeyBoardUtil, and any other value hands it to AndroidBug5497Workaround. In
 * mode 0 the state lives in the manager: lastHeight changes only on the first measurement or after
 * a change of more than 200px, so smaller changes keep being compared against the older height.
 */
package app.listeners

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.pelridor.xchat_core.utils.SoftHideKeyBoardUtil
import com.pelridor.xchat_framework.util.keyboard.AndroidBug5497Workaround

class KeyboardLayoutListener(
        val owner: Any?,
        val mode: Int
    ) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val manager = owner as SoftKeyboardManager
                val fragment = manager._delegate
                // With no host attached, nothing is measured and lastHeight keeps its value.
                if(fragment != null) {
                    val rect = manager.visibleFrameRect.value
                    // The shared Rect is reused on every pass, so it is cleared before the frame
                    // is written into it.
                    rect.setEmpty()
                    manager.decorView.getWindowVisibleDisplayFrame(rect)
                    val visibleHeight = rect.height()
                    // The first measurement only records a baseline, and no view is moved.
                    if (manager.lastHeight == 0) {
                        manager.lastHeight = visibleHeight
                    } else if (manager.lastHeight != visibleHeight) {
                        // The visible frame shrank by more than 200px: the soft keyboard opened
                        if (manager.lastHeight - visibleHeight > 200) {
                            val roomFragment = manager._delegate as BaseRoomDetailFragment?
                            if(roomFragment != null) {
                                val view = roomFragment.getMessageView()
                                if (view != null) {
                                    val type = view.tabType
                                    // Tab types 7 and 3 keep their layout when the keyboard opens.
                                    if (type != 7 && type != 3) {
                                        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                                        // The margin equals the shrink. For example, a lastHeight
                                        // of 2000 and a visibleHeight of 1200 give a bottomMargin
                                        // of 800.
                                        layoutParams.bottomMargin = manager.lastHeight - visibleHeight
                                        view.layoutParams = layoutParams
                                    }
                                }
                            }
                            manager.lastHeight = visibleHeight
                        } else if (visibleHeight - manager.lastHeight > 200) {
                            // The visible frame grew by more than 200px: the soft keyboard closed
                            val fragment = manager._delegate as BaseRoomDetailFragment?
                            if(fragment != null) {
                                val view = fragment.getMessageView()
                                if (view != null) {
                                    val type = view.tabType
                                    // Only tab type 7 is skipped on close, so type 3 views, never
                                    // raised, still get their margin zeroed and their message
                                    // views reset.
                                    if (type != 7) {
                                        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                                        layoutParams.bottomMargin = 0
                                        view.layoutParams = layoutParams
                                        val adapter = view.liveMessageTabAdapter
                                        val messageViews = adapter.messageViews
                                        val count = messageViews.size
                                        for (i in 0 until count) {
                                            messageViews[i]?.resetToBottom()
                                        }
                                    }
                                }
                                // The input dialog is dismissed on every close, whatever the tab
                                // type.
                                fragment.dismissInputDialog()
                            }
                            manager.lastHeight = visibleHeight
                        }
                    }
                }
            }
            1 -> {
                val helper = owner as SoftHideKeyBoardUtil
                SoftHideKeyBoardUtil.onGlobalLayout(helper)
            }
            else -> {
                val workaround = owner as AndroidBug5497Workaround
                AndroidBug5497Workaround.onGlobalLayout(workaround)
            }
        }
    }

}
