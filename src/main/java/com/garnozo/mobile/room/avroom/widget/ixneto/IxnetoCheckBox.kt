/*
 * A checkbox row inflated from checkbox_ixneto. Its icon and label come from the IxnetoCheckBox
 * XML attributes, and setCheck shows or clears the select mark.
 */
package com.garnozo.mobile.room.avroom.widget.ixneto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CheckBoxItemBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.R.styleable as StyleableAttrs

class IxnetoCheckBox(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: CheckBoxItemBinding

    init {
        View.inflate(context, R.layout.checkbox_ixneto, this)
        binding = CheckBoxItemBinding.bind(this)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.IxnetoCheckBox, 0, 0)
        // Indices 2 and 3 are positions in the IxnetoCheckBox styleable array, so reordering that
        // declaration changes which attributes are read. A missing drawable leaves no image.
        val src = typedArray.getDrawable(2)
        val checkName = typedArray.getString(3)
        binding.checkBoxSrcIv.setImageDrawable(src)
        // A missing label shows as empty text.
        binding.checkBoxNameTv.text = checkName ?: ""
        typedArray.recycle()
    }

    fun setCheck(check: Boolean) {
        if (check) {
            binding.checkBoxSelectIv.setImageResource(R.mipmap.icon_beauty_select)
        } else {
            // Unchecking removes the mark image entirely instead of switching to an unchecked
            // icon.
            binding.checkBoxSelectIv.setImageDrawable(null)
        }
    }
}
