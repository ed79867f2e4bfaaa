/*
 * OK button of the web page's colour-picker popup: closes the popup and hands the colour the
 * picker shows to the page's listener.
 */
package picker

import android.view.View
import popup.PopupHolder
import top.defaults.colorpicker.ColorPickerView

class OkClickListener(
    private val holder: PopupHolder,
    private val listener: ColorPickerListener,
    private val colorPickerView: ColorPickerView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.popup?.dismiss()
        listener.onColorPicked(colorPickerView.color)
    }
}
