/*
 * Colours the mic sound wave by VIP grade. The grade is passed with the bounds 0 and 10 to coerceIn,
 * and the result indexes the eleven-entry colour table.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.content.Context
import android.util.AttributeSet

import com.qualerix.androidx.widget.MicroWaveView

class VipMicroWaveView(context: Context, attrs: AttributeSet?) :
    MicroWaveView(context, attrs, 0) {

    private val vipColors = intArrayOf(
        0xFFFF9999.toInt(), 0xFFE8631D.toInt(), 0xFF0099FC.toInt(), 0xFFEE1925.toInt(),
        0xFF1E43FF.toInt(), 0xFFB400FF.toInt(), 0xFF01C3DE.toInt(), 0xFFDC00BE.toInt(),
        0xFF7300E3.toInt(), 0xFF4F00FF.toInt(), 0xFFFF00AA.toInt()
    )

    fun setVipGradle(vipGrade: Int) {
        val index = vipGrade.coerceIn(0, vipColors.size - 1)
        setWaveColor(vipColors[index])
    }
}
