/*
 * Tracks the activity window's visible height for keyboard handling by registering a mode-0
 * KeyboardLayoutListener on the decor view at construction. That listener reads and updates
 * lastHeight, visibleFrameRect and _delegate.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.home.ValueFactory
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import kotlin.LazyThreadSafetyMode

class SoftKeyboardManager(activity: FragmentActivity) {

        var lastHeight = 0
        /**
         * This host is nullable, and while it reads null the listener skips measuring.
         */
        var _delegate: RoomDetailHost? by WeakReferenceDelegate<RoomDetailHost>()
        /**
         * The value is unsynchronized and is created on the first layout pass that measures.
         */
        val visibleFrameRect = lazy(LazyThreadSafetyMode.NONE, ValueFactory(2))
        val decorView: View = activity.window.decorView

        init {
                val viewTreeObserver = decorView.viewTreeObserver
                // Without an observer the listener is never registered, and the manager does
                // nothing.
                if (viewTreeObserver == null) {
                        LogUtil.d("", "viewTreeObserver == null.")
                        return
                }
                viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this, 0))
        }

        companion object

    }
