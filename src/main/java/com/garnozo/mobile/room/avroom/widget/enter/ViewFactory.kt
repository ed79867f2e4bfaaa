/*
 * Builds a child view for the given type as a no-argument function. Type 0 inflates the
 * clear-screen point layout from group and gives it the black_transparent_50 background. Any other
 * type casts group to ComingMsgView for createAnimator, so group must be one.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.inflate

class ViewFactory(private val group: ViewGroup, private val context: Context, private val type: Int) : Function0<View> {
    override fun invoke(): View {
        return when(type) {
            0 -> {
                group.inflate(R.layout.layout_widget_clear_screen_point).apply {
                    setBackgroundColor(ContextCompat.getColor(this@ViewFactory.context, R.color.black_transparent_50))
                }
            }
            else -> ComingMsgView.createAnimator(group as ComingMsgView, context)
        }
    }
}
