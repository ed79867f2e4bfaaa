/*
 * Lets the app's hand-written composable bodies (Kotlin that is not itself composable, passing
 * its composer along) take the URL painter H of UrlPainter.kt: Java sees its plain static form.
 * Bit 8 of defaults leaves the loading resource at 0 and bit 16 the error resource unset.
 */
package org.slf4j.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class UrlPainterBridge {
    private UrlPainterBridge() {
    }

    public static Painter H(String uri, float widthInDp, float heightInDp, int loadingResId, Integer errorResId,
            Composer composer, int defaults) {
        return UrlPainterKt.H(uri, widthInDp, heightInDp, (defaults & 8) != 0 ? 0 : loadingResId,
                (defaults & 0x10) != 0 ? null : errorResId, composer, 0);
    }
}
