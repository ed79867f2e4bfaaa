/*
 * Supplies GiftAnimConfig's computed lazy values, chosen by index: 0 for the icon size, 1 for the
 * center point, 2 for the screen height, and 3 to 6 for scale holders built from the config's
 * keyframe lazies.
 */
package app.gift2

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.graphics.Point
import com.obdarel.sdk.pri_mini.ScreenUtils

// Builds the lazily created value selected by index for GiftAnimConfig
class GiftValueFactory(val owner: GiftAnimConfig, val index: Int) : () -> Any {
    /**
     * Any index outside 0 to 5 falls into the last branch, so 6 and any unexpected value both
     * build the scaleY out holder.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> ScreenUtils.dpToPx(owner.parent.context, 80.0f)
            // The point's x is half the value of screenHeightLazy and its y is half of ScreenUtils.screenHeight's
            // result. Reading this point forces screenHeightLazy (index 2) to be computed first.
            1 -> Point((owner.screenHeightLazy.value as Number).toInt() / 2, (ScreenUtils.screenHeight(owner.parent.context) / 2))
            2 -> ScreenUtils.screenWidth(owner.parent.context)
            // Indices 3 and 4 use the same six scale-in Keyframe objects for scaleX and scaleY.
            // Each cast throws ClassCastException if a keyframe lazy holds something other than a
            // Keyframe.
            3 -> PropertyValuesHolder.ofKeyframe("scaleX", *arrayOf<Keyframe>(owner.scaleInKeyframe0.value as Keyframe, owner.scaleInKeyframe1.value as Keyframe, owner.scaleInKeyframe2.value as Keyframe, owner.scaleInKeyframe3.value as Keyframe, owner.scaleInKeyframe4.value as Keyframe, owner.scaleInKeyframe5.value as Keyframe))
            4 -> PropertyValuesHolder.ofKeyframe("scaleY", *arrayOf<Keyframe>(owner.scaleInKeyframe0.value as Keyframe, owner.scaleInKeyframe1.value as Keyframe, owner.scaleInKeyframe2.value as Keyframe, owner.scaleInKeyframe3.value as Keyframe, owner.scaleInKeyframe4.value as Keyframe, owner.scaleInKeyframe5.value as Keyframe))
            5 -> PropertyValuesHolder.ofKeyframe("scaleX", *arrayOf<Keyframe>(owner.scaleOutKeyframe0.value as Keyframe, owner.scaleOutKeyframe1.value as Keyframe, owner.scaleOutKeyframe2.value as Keyframe, owner.scaleOutKeyframe3.value as Keyframe, owner.scaleOutKeyframe4.value as Keyframe, owner.scaleOutKeyframe5.value as Keyframe))
            else -> PropertyValuesHolder.ofKeyframe("scaleY", *arrayOf<Keyframe>(owner.scaleOutKeyframe0.value as Keyframe, owner.scaleOutKeyframe1.value as Keyframe, owner.scaleOutKeyframe2.value as Keyframe, owner.scaleOutKeyframe3.value as Keyframe, owner.scaleOutKeyframe4.value as Keyframe, owner.scaleOutKeyframe5.value as Keyframe))
        }
    }
}
