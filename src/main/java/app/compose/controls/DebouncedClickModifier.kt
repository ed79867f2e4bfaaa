/*
 * Turns a modifier into a clickable one whose click runs through a ThrottledClickAction built from
 * onClick and a remembered Long state for the last click time. That state and the interaction
 * source are created once and then reused, while the action is rebuilt whenever the keys change.
 */
package app.compose.controls

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier

class DebouncedClickModifier(val onClick: () -> Unit) :
    (Modifier, androidx.compose.runtime.Composer?, Int) -> Modifier {

    override fun invoke(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ): Modifier {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(-586297490)
        composerImpl.startReplaceGroup(-893160675)
        var rememberedTime = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (rememberedTime === empty) {
            rememberedTime = mutableLongStateOf(0L)
            composerImpl.updateRememberedValue(rememberedTime)
        }
        val lastClickTime = rememberedTime as MutableLongState
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-893146335)
        val rememberedSource = composerImpl.rememberedValue()
        // A new interaction source is made and stored only while the slot is empty; afterwards the
        // stored one is reused, so the clickable keeps one source across calls.
        val interactionSource = (if (rememberedSource === empty)
            android.support.v4.media.a_2.rememberMutableInteractionSource(composerImpl) else rememberedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-893156062)
        // the throttled action is rebuilt when the interval or the callback changes
        val keysChanged = composerImpl.changed(500L) or composerImpl.changed(onClick)
        var rememberedAction = composerImpl.rememberedValue()
        // keysChanged uses or rather than ||, so both f(500L) and g(onClick) are always called.
        if (keysChanged || rememberedAction === empty) {
            rememberedAction = ThrottledClickAction(lastClickTime, { onClick() }, 0)::invoke
            composerImpl.updateRememberedValue(rememberedAction)
        }
        @Suppress("UNCHECKED_CAST")
        val throttledClick = rememberedAction as () -> Unit
        composerImpl.endReplaceGroup()
        val clickable = modifier.clickable(
            interactionSource, null, true, null, null, throttledClick
        )
        composerImpl.endReplaceGroup()
        return clickable
    }
}
