/*
 * Kind 17 of the merged app/holder/TypedHolder, moved here unchanged for CountrySelectPopup: the
 * popup animation builder. The (kind, z) constructor leaves holder null; addAnimationConfig keeps
 * one razerdp animation config per config class, and buildAnimationSet turns them into one set.
 */
package app.compose.lambda

import android.util.SparseArray
import android.view.animation.Animation
import android.view.animation.AnimationSet
import razerdp.util.animation.a_2

class PopupAnimationSetBuilder(@JvmField var holder: Any?, @JvmField val type: Int) {

    /**
     * Leaves holder null under the given type code.
     */
    constructor(kind: Int, z: Boolean) : this(null, kind)

    /**
     * A null holder gives an empty set. Each stored config supplies its animation. The set turns
     * fillEnabled, fillBefore and fillAfter on if any child has them and never turns them off.
     * Children are added in ascending key order, not in the order the configs were added. false
     * keeps each child's own interpolator.
     */
    fun buildAnimationSet(): AnimationSet {
        val animationSet = AnimationSet(false)
        var animation: Animation
        if (holder != null) {
            val holder = holder as SparseArray<*>
            for (i in 0 until holder.size()) {
                animation = (holder.valueAt(i) as a_2).a(false)
                if (animation.isFillEnabled) {
                    animationSet.isFillEnabled = true
                }
                if (animation.fillBefore) {
                    animationSet.fillBefore = true
                }
                if (animation.fillAfter) {
                    animationSet.fillAfter = true
                }
                animationSet.addAnimation(animation)
            }
        }
        return animationSet
    }

    /**
     * Creates the SparseArray on first use. The key is the hash of the config class's toString, so
     * one config is kept per class, and adding another of that class replaces the earlier one.
     */
    fun addAnimationConfig(config: a_2) {
        if (holder == null) {
            holder = SparseArray<Any>()
        }
        (holder as SparseArray<Any>).delete(config.javaClass.toString().hashCode())
        (holder as SparseArray<Any>).append(
            (config.javaClass.toString().hashCode()),
            config
        )
    }

}
