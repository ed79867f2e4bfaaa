/*
 * Global-layout listener of one mic-apply tip: on the tip's first layout with a width it removes
 * itself, slides the tip in from the end edge, holds it three seconds, then fades it out and
 * takes it out of its container.
 */
package avatarview

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class AvatarLayoutListener(
    private val avatarLayout: AvatarLayout,
    private val container: ViewGroup
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (avatarLayout.width == 0) return
        avatarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val rtl = avatarLayout.layoutDirection == View.LAYOUT_DIRECTION_RTL
        avatarLayout.translationX = if (rtl) -avatarLayout.width.toFloat() else avatarLayout.width.toFloat()
        avatarLayout.animate().translationX(0f).setDuration(300L).withEndAction {
            avatarLayout.animate().alpha(0f).setStartDelay(3000L).setDuration(300L)
                .withEndAction { container.removeView(avatarLayout) }
        }
    }
}
