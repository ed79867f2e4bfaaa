/*
 * Measures to the width argument exactly as given and takes its height from ScreenUtils.statusBarHeight(context).
 * onMeasure is final, so subclasses cannot change this sizing.
 */
package com.garnozo.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obdarel.sdk.pri_mini.ScreenUtils

open class StatusbarView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, ScreenUtils.statusBarHeight(context))
    }
}
