/*
 * Check-change listener of the lucky-bag type radio group in ValnoToTypeView: the checked
 * button's label (setupValnoToTypeView writes the options into the labels) becomes the view's
 * selectData, and the view's item-select listener is told the new value.
 */
package app.room.event

import android.widget.RadioButton
import android.widget.RadioGroup
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToTypeView

class ValnoToTypeChangeListener(private val view: ValnoToTypeView) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A cleared group (checkedId -1) has no checked button and changes nothing.
        val button = group.findViewById<RadioButton>(checkedId) ?: return
        val value = button.text.toString()
        view.selectData = value
        view.itemSelectListener?.onValueChanged(value)
    }
}
