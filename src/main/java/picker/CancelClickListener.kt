/*
 * Cancel button of the web page's colour-picker popup: closes the popup and tells the page nothing.
 */
package picker

import android.view.View
import popup.PopupHolder

class CancelClickListener(private val holder: PopupHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.popup?.dismiss()
    }
}
