/*
 * Draws one divider for a lazy list scope. It reads the screen width in dp from the current
 * Configuration and turns it into a height through ComposeLambdaCache.adaptiveSize. It then
 * applies that height, a 0.2 alpha and a fixed background colour to an emitted layout.
 */
package app.rank

import android.content.res.Configuration
import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.room.background.ComposeLambdaCache
import app.util.AppUtils
import kotlin.jvm.functions.Function3

object ScreenWidthSpacer : Function3<b_2, Composer, Int, Unit> {
    override fun invoke(scope: b_2, composer: Composer, flags: Int) {
        // Content is emitted unless bit 4 of flags is set with bit 0 clear and B() returns true,
        // in which case T() runs instead.
        if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentComposer = composer as Composer
            currentComposer.startReplaceGroup(861755674)
            // Divider height scaled against a 375dp design width
            val spacerHeight = ComposeLambdaCache.adaptiveSize(
                (currentComposer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp,
                1,
                375f,
                currentComposer,
                false,
            )
            // The modifier chain is built innermost first: the alpha, then f2.f with 1f, then the
            // computed height, and the background last.
            i_2.g(
                f2.h(
                    f2.f(AppUtils.applyAlpha(Modifier, 0.2f), 1f),
                    spacerHeight,
                ), d0_2.e(4294309365L), d0_2.a
            ).let { modifier ->
                o_2.a(modifier, currentComposer, 6)
            }
        }
    }
}
