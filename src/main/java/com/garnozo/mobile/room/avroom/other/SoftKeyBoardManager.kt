/*
 * Watches every global layout pass of the activity's window and compares the visible display
 * height with the last recorded height to detect the soft keyboard showing or hiding. The
 * companion's attach creates an instance and sets its delegate. The layout listener registered in
 * init captures the instance, so the instance stays reachable for as long as the decor view's
 * observer holds that listener. A shrink of more than 200 is reported to onSeatClosed and a growth
 * of more than 200 to onSeatOpened, each with the positive change.
 */
package com.garnozo.mobile.room.avroom.other

import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import kotlin.LazyThreadSafetyMode

class SoftKeyBoardManager(activity: FragmentActivity) {

    private var _delegate: SoftKeyBoardManagerDelegate? by WeakReferenceDelegate()

    private var previousHeight = 0

    private val rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect()
    }
    private val decorView = activity.window.decorView

    init {
        val viewTreeObserver = decorView.viewTreeObserver
        if (viewTreeObserver == null) {
            LogUtil.d("", "viewTreeObserver == null.")
        } else {
            viewTreeObserver.addOnGlobalLayoutListener {
                checkKeyboardHeight()
            }
        }
    }

    private fun setListener(listener: SoftKeyBoardManagerDelegate?) {
        this._delegate = listener
    }

    /**
     * 检查键盘高度
     */
    private fun checkKeyboardHeight() {
        // While there is no delegate, no baseline is recorded, so the first measurement after
        // setListener becomes the baseline.
        if (_delegate == null) {
            return
        }
        // 获取窗口可见区域，计算是否有键盘弹出
        rect.setEmpty()
        decorView.getWindowVisibleDisplayFrame(rect)
        val currentHeight = rect.height()
        // 第一次初始化
        if (previousHeight == 0) {
            previousHeight = currentHeight
            return
        }

        // 高度未发生改变
        if (previousHeight == currentHeight) {
            return
        }

        // 高度发生改变，分析改变量
        val diff = previousHeight - currentHeight
        // Example: a baseline of 1800 and a current height of 1000 give diff 800, which goes to
        // onSeatClosed. A change of 150 matches neither branch and leaves the baseline as it was,
        // so small shifts add up against it.
        if (diff > 200) {
            // 弹出键盘
            _delegate?.onSeatClosed(diff)
            previousHeight = currentHeight
            return
        }

        val diff2 = currentHeight - previousHeight
        if (diff2 > 200) {
            // 收起键盘
            _delegate?.onSeatOpened(diff2)
            previousHeight = currentHeight
        }
    }

    companion object {
        fun attach(activity: FragmentActivity?, listener: SoftKeyBoardManagerDelegate?) {
            if (activity == null || activity.isFinishing || activity.isDestroyed)
                return

            SoftKeyBoardManager(activity)
                    .setListener(listener)
        }
    }
}
