/*
 * One-call setters that put a single compound drawable on an AppCompatTextView at its intrinsic
 * size and clear the other three slots.
 */
package com.pelridor.xchat_core.ext

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView

fun AppCompatTextView.clearDrawable() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
}

fun AppCompatTextView.setDrawableBottom(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable)
}

fun AppCompatTextView.setDrawableLeft(drawable: Drawable?) {
    this.setCompoundDrawablesWithIntrinsicBounds( drawable, null, null, null)
}

fun AppCompatTextView.setDrawableRight(drawable: Drawable?) {
    // The relative setter's third slot is end, which appears on the left in right-to-left layouts,
    // while the left and top setters use absolute positions.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

fun AppCompatTextView.setDrawableTop(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}
