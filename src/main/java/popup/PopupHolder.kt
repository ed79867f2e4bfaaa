/*
 * Holds the colour-picker popup a web page opens (JsActionRunnable kind 2) so its Cancel and OK
 * buttons can close it, and writes a colour as the "#RRGGBB" text the popup shows under its
 * indicator.
 */
package popup

import android.graphics.Color
import android.widget.PopupWindow
import java.util.Locale

/** [kind] is the value the caller builds it with; [popup] is set once the window exists. */
class PopupHolder(@JvmField val kind: Int) {
    @JvmField
    var popup: PopupWindow? = null

    companion object {
        /** The colour as "#RRGGBB" (the picker runs with alpha off). */
        @JvmStatic
        fun colorHex(color: Int): String =
            String.format(Locale.US, "#%02X%02X%02X", Color.red(color), Color.green(color), Color.blue(color))
    }
}
