/*
 * Listens to the endless shake of a lucky-bag float view's icon. The shake only ends by being
 * cancelled (the bag was grabbed, hidden or the view detached); the icon is then put back to its
 * rest pose (scale 1, no rotation), so it does not stay frozen mid-shake.
 */
package valnoto

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToFloatView

class ShakeAnimationListener(val floatView: ValnoToFloatView) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        val icon = (animation as? ObjectAnimator)?.target as? View ?: return
        icon.scaleX = 1f
        icon.scaleY = 1f
        icon.rotation = 0f
    }
}
