/*
 * Shows two PK diamond totals as labelled text and as the position of a seek bar that only
 * displays the split and never takes input. updateProgress either fills both labels and the bar
 * from a PkValueInfo and shows the view, or resets them to the midpoint and DEFAULT_VALUE and
 * hides it.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.pk.PkValueInfo
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
class PkProgressView : FrameLayout {
    private val progressBar: AppCompatSeekBar?
    private val ownerValueView: AppCompatTextView?
    private val guestValueView: AppCompatTextView?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_video_pk_progress, this, true)
        progressBar = findViewById<AppCompatSeekBar>(R.id.seekBar).apply {
            // the bar only displays the ratio, touches are consumed
            setOnTouchListener { _, _ -> true }
            // 50 is the midpoint, used before any value arrives and again after hiding.
            progress = 50
        }
        ownerValueView = findViewById<AppCompatTextView>(R.id.tv_owner_value).apply {
            // Labels are formatted with Locale.US, so number formatting does not change with the
            // device locale; the value is passed as a Double.
            text = String.format(Locale.US, context.getString(R.string.pk_progress_owner_tip), DEFAULT_VALUE.toDouble())
        }
        guestValueView = findViewById<AppCompatTextView>(R.id.tv_guest_value).apply {
            text = String.format(Locale.US, context.getString(R.string.pk_progress_guest_tip), DEFAULT_VALUE.toDouble())
        }
    }

    fun updateProgress(show: Boolean, valueInfo: PkValueInfo?) {
        val guestValueView = guestValueView
        val ownerValueView = ownerValueView
        val progressBar = progressBar
        when {
            show -> {
                visibility = VISIBLE
                // A null valueInfo falls back to the midpoint 50, and each missing total falls
                // back to 0.
                progressBar?.progress = valueInfo?.conversionPercentage() ?: 50
                ownerValueView?.text = String.format(Locale.US, context.getString(R.string.pk_progress_owner_tip), valueInfo?.diamondNum?.toDouble() ?: 0.toDouble())
                guestValueView?.text = String.format(Locale.US, context.getString(R.string.pk_progress_guest_tip), valueInfo?.otherDiamondNum?.toDouble() ?: 0.toDouble())
            }
            else -> {
                // Hiding resets the bar and both labels to the same starting state the constructor
                // sets.
                progressBar?.progress = 50
                visibility = GONE
                ownerValueView?.text = String.format(Locale.US, context.getString(R.string.pk_progress_owner_tip), DEFAULT_VALUE.toDouble())
                guestValueView?.text = String.format(Locale.US, context.getString(R.string.pk_progress_guest_tip), DEFAULT_VALUE.toDouble())
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
