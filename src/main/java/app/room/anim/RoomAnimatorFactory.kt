/*
 * Builds one of four horizontal slide animators for the room layout, chosen by type, each moving
 * translationX by a full screen width. When f_2.isRtl(context) is true every offset changes sign, so
 * each slide is mirrored. Type 0 slides in to rest, and the other types slide out from rest. Type
 * 1 also waits 7 s and lets its listeners share one flag.
 */
package app.room.anim

import android.animation.ObjectAnimator
import android.content.Context
import com.garnozo.mobile.room.avroom.widget.room.RightEnterLeftOutAnimLayout
import com.pelridor.xchat_core.constant.Dimens
import kotlin.jvm.internal.Ref

class RoomAnimatorFactory(
    private val context: Context,
    private val layout: RightEnterLeftOutAnimLayout,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                // On a 1080 px screen this runs translationX from 1080 to 0, or from -1080 to 0
                // when f_2.isRtl(context) is true.
                ObjectAnimator.ofFloat(
                    layout,
                    "translationX",
                    if (com.bumptech.glide.f_2.isRtl(context)) -Dimens.getScreenWidth()
                        .toFloat() else Dimens.getScreenWidth()
                        .toFloat(),
                    0f
                ).apply {
                    addListener(LayoutAnimatorListener(layout, 1))
                    addListener(LayoutAnimatorListener(layout, 0))
                }

            }
            1 -> {
                // Shared flag: set on cancel, cleared on start
                val isOut = Ref.BooleanRef()
                // Leaves toward the side opposite to where type 0 enters: by default from 0 to
                // -1080 on a 1080 px screen.
                ObjectAnimator.ofFloat(
                    layout,
                    "translationX",
                    0f,
                    if (com.bumptech.glide.f_2.isRtl(context)) Dimens.getScreenWidth()
                        .toFloat() else -Dimens.getScreenWidth().toFloat()
                ).apply {
                    // The type 1 listener clears the flag on start and the type 0 listener sets it
                    // on cancel; c_2 gets the same flag with the layout and code 2.
                    addListener(AnimatorFlagListener(isOut, 1))
                    addListener(AnimatorFlagListener(isOut, 0))
                    addListener(androidx.swiperefreshlayout.widget.c_2(layout, 2, isOut))
                    startDelay = 7000
                }
            }
            // Type 2 exits toward the side type 0 enters from, and the remaining types exit the
            // other way.
            2 ->
                ObjectAnimator.ofFloat(
                    layout,
                    "translationX",
                    0f,
                    if (com.bumptech.glide.f_2.isRtl(context)) -Dimens.getScreenWidth()
                        .toFloat() else Dimens.getScreenWidth()
                        .toFloat()
                ).apply {
                    addListener(TypedAnimatorListener(1))
                    addListener(LayoutAnimatorListener(layout, 3))
                }
            else -> ObjectAnimator.ofFloat(
                layout,
                "translationX",
                0f,
                if (com.bumptech.glide.f_2.isRtl(context)) Dimens.getScreenWidth()
                    .toFloat() else -Dimens.getScreenWidth().toFloat()
            ).apply {
                addListener(TypedAnimatorListener(0))
                addListener(LayoutAnimatorListener(layout, 2))

            }
        }.apply { duration = 500 }
    }
}
