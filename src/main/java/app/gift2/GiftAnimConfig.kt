/*
 * Holds the values a gift icon's flight animation needs (GiftLazyView.animateGiftToMic), each
 * computed on first read and then cached: the container the icons are added to, a pool of icon
 * views for reuse, the icon size, the screen width and centre, the image size for loading the
 * icon, the start keyframes, the interpolator and the scale holders (a higher curve for lucky and
 * crazy gifts). The X and Y holders of one curve share the same Keyframe objects.
 */
package app.gift2

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.graphics.Point
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.obdarel.sdk.pri_mini.ScreenUtils
import com.pelridor.xchat_core.ixneto.utils.DeviceLevel
import image.DefaultImageSize
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.LazyThreadSafetyMode

class GiftAnimConfig(val parent: ViewGroup) {

    /** The layout the flying icons are added to. */
    val container: ViewGroup
        get() = parent

    /**
     * LazyThreadSafetyMode.NONE means there is no locking, so each lazy here must be read from a
     * single thread; concurrent first reads may run a factory twice.
     */
    val viewPool: Lazy<ConcurrentLinkedQueue<WeakReference<AppCompatImageView>>> =
        lazy(LazyThreadSafetyMode.NONE) { ConcurrentLinkedQueue<WeakReference<AppCompatImageView>>() }
    val iconSizePxLazy: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dpToPx(parent.context, 80.0f) }
    val screenWidth: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.screenWidth(parent.context) }
    /** Smaller icons on low-end devices: 160 px instead of 375. */
    val imageOptions: Lazy<DefaultImageSize> = lazy(LazyThreadSafetyMode.NONE) {
        val size = if (DeviceLevel.INSTANCE.isLowLevel()) 160 else 375
        DefaultImageSize(0, size, size, null)
    }
    /** Normal gifts: 0.2 at 0, 1.0 at 0.2, 1.5 at 0.4, 2.0 at 0.6 and 0.8, back to 0.2 at 1.0. */
    private val scaleInKeyframes: Lazy<Array<Keyframe>> = lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(Keyframe.ofFloat(0.0f, 0.2f), Keyframe.ofFloat(0.2f, 1.0f), Keyframe.ofFloat(0.4f, 1.5f),
            Keyframe.ofFloat(0.6f, 2.0f), Keyframe.ofFloat(0.8f, 2.0f), Keyframe.ofFloat(1.0f, 0.2f))
    }
    /** Lucky and crazy gifts: a higher curve, 3.0 at 0.6 and 0.8. */
    private val scaleOutKeyframes: Lazy<Array<Keyframe>> = lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(Keyframe.ofFloat(0.0f, 0.2f), Keyframe.ofFloat(0.2f, 1.5f), Keyframe.ofFloat(0.4f, 2.0f),
            Keyframe.ofFloat(0.6f, 3.0f), Keyframe.ofFloat(0.8f, 3.0f), Keyframe.ofFloat(1.0f, 0.2f))
    }
    val scaleXHolder: Lazy<PropertyValuesHolder> =
        lazy(LazyThreadSafetyMode.NONE) { PropertyValuesHolder.ofKeyframe("scaleX", *scaleInKeyframes.value) }
    val scaleYHolder: Lazy<PropertyValuesHolder> =
        lazy(LazyThreadSafetyMode.NONE) { PropertyValuesHolder.ofKeyframe("scaleY", *scaleInKeyframes.value) }
    val luckyScaleXHolder: Lazy<PropertyValuesHolder> =
        lazy(LazyThreadSafetyMode.NONE) { PropertyValuesHolder.ofKeyframe("scaleX", *scaleOutKeyframes.value) }
    val luckyScaleYHolder: Lazy<PropertyValuesHolder> =
        lazy(LazyThreadSafetyMode.NONE) { PropertyValuesHolder.ofKeyframe("scaleY", *scaleOutKeyframes.value) }
    /** Both translations start at 0 at fraction 0. */
    val startKeyframeX: Lazy<Keyframe> = lazy(LazyThreadSafetyMode.NONE) { Keyframe.ofFloat(0.0f, 0.0f) }
    val startKeyframeY: Lazy<Keyframe> = lazy(LazyThreadSafetyMode.NONE) { Keyframe.ofFloat(0.0f, 0.0f) }
    val interpolatorLazy: Lazy<AccelerateDecelerateInterpolator> =
        lazy(LazyThreadSafetyMode.NONE) { AccelerateDecelerateInterpolator() }
    /** Half the screen width across, half the screen height down. */
    val centerPointLazy: Lazy<Point> =
        lazy(LazyThreadSafetyMode.NONE) { Point(screenWidth.value / 2, ScreenUtils.screenHeight(parent.context) / 2) }

    /**
     * Mutable and null at start; the animation sets it to the icon's start position before it
     * adds the icon.
     */
    var layoutParams: RelativeLayout.LayoutParams? = null

    fun centerPoint(): Point = centerPointLazy.value

    fun keyframeInterpolator(): AccelerateDecelerateInterpolator = interpolatorLazy.value

    fun iconSize(): Int = iconSizePxLazy.value
}
