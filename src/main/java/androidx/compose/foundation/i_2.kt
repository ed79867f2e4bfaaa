/*
 * The image helper the app's hand-written composables call with an explicit composer: Image draws
 * a painter as an image; a bit of the defaults mask marks an argument its caller left at the
 * default.
 */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmStatic
    fun Image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
          contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
          defaults: Int) {
        ImageBridge.image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
            contentScale ?: ContentScale.Fit, alpha, colorFilter, composer, changed, defaults)
    }
}
