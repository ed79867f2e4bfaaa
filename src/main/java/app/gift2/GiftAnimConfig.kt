/*
 * Holds the values a gift animation needs, each computed on first read and then cached. Plain
 * values come from LazyDefaultFactory by number, while values that depend on the parent view or on
 * other entries come from GiftValueFactory. The typed getters unwrap the Lazy<Any> fields and cast
 * them. Reading a holder or the center point computes its inputs in turn.
 */
package app.gift2

import android.graphics.Point
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import app.profile.LazyDefaultFactory
import kotlin.LazyThreadSafetyMode

class GiftAnimConfig(val parent: ViewGroup) {

    /**
     * LazyThreadSafetyMode.NONE means there is no locking, so each lazy here must be read from a
     * single thread; concurrent first reads may run a factory twice.
     */
    val screenSizeLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(11))
    val iconSizePxLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, GiftValueFactory(this, 0))
    val screenHeightLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, GiftValueFactory(this, 2))
    val scaleInKeyframe0: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(16))
    val scaleInKeyframe1: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(17))
    val scaleInKeyframe2: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(18))
    val scaleInKeyframe3: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(20))
    val scaleInKeyframe4: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(21))
    val scaleInKeyframe5: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(22))
    val scaleOutKeyframe0: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(23))
    val scaleOutKeyframe1: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(19))
    val scaleOutKeyframe2: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(24))
    val scaleOutKeyframe3: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(25))
    val scaleOutKeyframe4: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(26))
    val scaleOutKeyframe5: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(27))
    /**
     * The first read of an in holder forces all six scaleIn keyframes, and the first read of an
     * out holder forces the six scaleOut ones. The X and Y holders then share those Keyframe
     * objects.
     */
    val scaleXInHolder: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, GiftValueFactory(this, 3))
    val scaleYInHolder: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, GiftValueFactory(this, 4))
    val scaleXOutHolder: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, GiftValueFactory(this, 5))
    val scaleYOutHolder: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, GiftValueFactory(this, 6))
    val factoryValue12: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(12))
    val factoryValue13: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(13))
    val factoryValue14: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(14))
    val interpolatorLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyDefaultFactory(15))
    val centerPointLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, GiftValueFactory(this, 1))

    /**
     * Mutable and null at start, and nothing in this class assigns it, so code that reads it must
     * handle null.
     */
    var layoutParams: RelativeLayout.LayoutParams? = null

    fun getCenterPoint(): Point {
        return centerPointLazy.value as Point
    }

    fun getInterpolator(): AccelerateDecelerateInterpolator {
        return interpolatorLazy.value as AccelerateDecelerateInterpolator
    }

    /**
     * The factory's result is read as a Number, so any numeric type it returns is converted to Int
     * here.
     */
    fun getIconSizePx(): Int {
        return (iconSizePxLazy.value as Number).toInt()
    }
}
