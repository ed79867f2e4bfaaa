/*
 * A WebView with a transparent background that reapplies the saved app locale when created and
 * again on detach, then destroys itself. Exceptions during detach are printed, and
 * super.onDetachedFromWindow still runs afterwards.
 */
package com.garnozo.mobile.room.avroom.widget.game

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.util.ColorUtils
import com.garnozo.mobile.R
import com.qualerix.androidx.international.utils.LocaleUtils

class WebGameView(context: Context, attributeSet: AttributeSet?) : WebView(context, attributeSet, 0) {

    init {
        setBackgroundColor(ColorUtils.getColor(context, R.color.transparent))
        LocaleUtils.applySavedLocale(context)
    }

    public override fun onDetachedFromWindow() {
        try {
            LocaleUtils.applySavedLocale(context)
            destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDetachedFromWindow()
    }
}
