/*
 * Compound layout that inflates its diamond-count binding into itself and reads one styleable
 * color from the attributes. The color goes to both the count text and that text's compound
 * drawable tint, and callers set the shown string through setNumber.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DiamondCountViewBinding as LayoutWidgetDiamondCountViewBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.R.styleable as StyleableAttrs

/**
 * 星钻数量显示
 */
class DiamondCountView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding =
        LayoutWidgetDiamondCountViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With no attrs, the text keeps whatever color the inflated layout gives it.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableAttrs.diamondCountView)
            val color = ta.getColor(0, 0xFFFFBC0F.toInt())
            binding.countText.apply {
                setTextColor(color)
                // Tinting the compound drawables with the same color keeps the icon matching the
                // text.
                compoundDrawableTintList = ColorStateList.valueOf(color)
            }
            ta.recycle()
        }
    }

    fun setNumber(number: String) {
        binding.countText.text = number
    }
}
