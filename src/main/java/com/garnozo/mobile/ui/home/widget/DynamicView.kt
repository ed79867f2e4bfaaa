/*
 * Panel that inflates its layout into itself and styles its background and text color from
 * attributes. It then shows or hides itself from a room-open flag while passing a wave asset name
 * to f on its wave view.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import app.util.ColorUtils
import com.garnozo.mobile.R.styleable as StyleableAttrs

class DynamicView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val waveView: SVGAImageView?

    init {
        View.inflate(context, R.layout.layout_widget_dynamic_view, this)
        val textView = findViewById<TextView>(R.id.tv_content)
        waveView = findViewById(R.id.svga_wave)

        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.dynamicView)
        // -1 serves as the unset marker. Any other id is applied as the background, and -1 falls
        // back to the white rounded shape.
        val backgroundRes = ta.getResourceId(0, -1)
        if (backgroundRes != -1) {
            this.setBackgroundResource(backgroundRes)
        } else {
            this.setBackgroundResource(R.drawable.shape_white_r_8)
        }

        val textColor =
            ta.getColor(1, ColorUtils.getColor(context, R.color.white))
        textView?.setTextColor(textColor)
        ta.recycle()
    }

    fun setupDynamicView(isOpenRoom: Boolean) {
        // Nothing happens when the layout has no svga_wave view. visibility here belongs to the
        // DynamicView itself, not the wave view, and INVISIBLE keeps its layout space.
        waveView?.let {
            if (isOpenRoom) {
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
            it.f("microredwave.svga")
        }
    }
}
