/*
 * Observer of the web page's colour-picker popup, in two forms. Built with the page's bridge and
 * the page's request, it waits for OK and then gives the picked colour to the page as
 * onColorPickerResult("#RRGGBB"), the way the bridge returns its other results. Built with the
 * popup, the indicator view and the hex text, it shows each colour the picker settles on there.
 */
package picker

import android.view.View
import android.widget.TextView
import com.garnozo.mobile.ui.web.activity.WebResultCallback
import com.garnozo.mobile.ui.web.js.BaseJsInterface
import org.json.JSONObject
import popup.PopupHolder
import top.defaults.colorpicker.ColorObserver

class ColorPickerListener private constructor(
    private val jsInterface: BaseJsInterface?,
    private val payload: String?,
    private val holder: PopupHolder?,
    private val indicator: View?,
    private val hexView: TextView?,
) : ColorObserver {

    constructor(jsInterface: BaseJsInterface, payload: String) :
        this(jsInterface, payload, null, null, null)

    constructor(holder: PopupHolder, indicator: View, hexView: TextView) :
        this(null, null, holder, indicator, hexView)

    override fun onColor(color: Int, fromUser: Boolean, shouldPropagate: Boolean) {
        indicator?.setBackgroundColor(color)
        hexView?.text = PopupHolder.colorHex(color)
    }

    /** OK was pressed with [color] showing: the page gets it. */
    fun onColorPicked(color: Int) {
        jsInterface?.webView?.evaluateJavascript(
            "onColorPickerResult(${JSONObject.quote(PopupHolder.colorHex(color))})",
            WebResultCallback(4)
        )
    }
}
