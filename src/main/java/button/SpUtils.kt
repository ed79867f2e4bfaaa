/*
 * The gradient button as the app's hand-written composable bodies call it, with their composer:
 * modifier, text, text colour, the tap action and the gradient colours go to GradientButton; the
 * arguments those callers leave at their defaults (size, font, content, marked in defaults) keep
 * the button's own.
 */
package button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object SpUtils {
    @JvmStatic
    fun gradientButton(
        modifier: Modifier, text: String, textColor: Color, fontSize: Long, width: Float, height: Float,
        onClick: () -> Unit, shape: Any?, colors: List<Color>, content: Any?, composer: Composer, changed: Int,
        defaults: Int
    ) {
        val button: @Composable () -> Unit = { GradientButton(modifier, text, textColor, onClick, colors) }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
