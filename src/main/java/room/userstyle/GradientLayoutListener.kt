/*
 * Waits for the first layout pass of a nickname view, then removes itself and paints the level
 * gradient on it. On the stroke subclass a positive level also gets a 2dp white stroke; otherwise
 * the stroke is cleared. setGradientTextColor uses it when the view is not laid out yet.
 */
package room.userstyle

import android.graphics.Color
import android.view.View
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.garnozo.mobile.room.avroom.widget.rank.GradientStrokeMarqueeTextView
import com.pelridor.xchat_core.ext.dp

class GradientLayoutListener(
    private val view: GradientMarqueeTextView,
    private val colors: Array<Int>,
    private val level: Int?,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        view.setGradientColor(*colors.toIntArray())
        if (view is GradientStrokeMarqueeTextView) {
            if (level != null && level > 0) {
                view.setStrokeWidth(2.dp)
                view.setStrokeColor(Color.WHITE, Color.WHITE)
            } else {
                view.strokeShader = null
                view.strokeWidthPx = 0f
                view.invalidate()
            }
        }
    }
}
