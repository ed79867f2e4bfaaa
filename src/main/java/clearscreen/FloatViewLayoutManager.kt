/*
 * Swipe-to-clear for a room screen: the views added here (plus the game notice view, asked for
 * lazily) slide sideways together when the user drags the screen's ConstraintRootView, and the
 * screen's ClearScreenListener hears the slide, the end states and is asked whether to allow it.
 * release() detaches everything.
 */
package clearscreen

import android.content.Context
import android.view.View
import com.qualerix.screen.ClearScreenListener
import com.qualerix.screen.ClearViewTranslator
import com.qualerix.screen.ConstraintRootView

class FloatViewLayoutManager(val context: Context, root: ConstraintRootView?) {

    /** The gesture root; null after release. */
    var clearRootView: ConstraintRootView? = root
    var callback: ClearScreenListener? = null
    /** Supplies the game notice view when a slide needs it, so it is created only then. */
    var screenGameNoticeCallback: (() -> Any?)? = null
    private val floatViews = ArrayList<View>()

    /** The views a slide moves: those added, then the game notice view if there is one. */
    val clearViews: List<View>
        get() = floatViews + listOfNotNull(screenGameNoticeCallback?.invoke() as? View)

    init {
        root?.listener = ClearViewTranslator(this)
    }

    /** Null entries are skipped, and a view already added is not added twice. */
    fun addViews(vararg views: View?) {
        for (view in views) {
            if (view != null && !floatViews.contains(view)) {
                floatViews.add(view)
            }
        }
    }

    fun release() {
        clearRootView?.release()
        clearRootView = null
        floatViews.clear()
        callback = null
        screenGameNoticeCallback = null
    }
}
