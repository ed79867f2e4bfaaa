/*
 * One-call setters that put a single compound drawable on an AppCompatTextView at its intrinsic
 * size and clear the other three slots; margins changed in place through the existing layout
 * params; showing and hiding the soft keyboard through the input method service.
 */
package com.pelridor.xchat_core.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.f_2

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

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A null id leaves that side empty, so the call also removes any drawable already set there; an id
 * that doesn't resolve makes getDrawable throw.
 */
fun AppCompatTextView.setDrawable(
    @DrawableRes start: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes end: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start?.run { context.getDrawable(this) },
        top?.run { context.getDrawable(this) },
        end?.run { context.getDrawable(this) },
        bottom?.run { context.getDrawable(this) }
    )
}

fun View.setMargins(
    start: Int? = null,
    end: Int? = null,
    top: Int? = null,
    bottom: Int? = null
) {
    // Nothing happens when the params have no margin fields, and a null argument keeps the current
    // margin on that side.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // start/end are mirrored when the layout is right-to-left
        start?.run { if (f_2.isRtl(context)) params.rightMargin = this else params.leftMargin = this }
        end?.run { if (f_2.isRtl(context)) params.leftMargin = this else params.rightMargin = this }
        top?.run { params.topMargin = this }
        bottom?.run { params.bottomMargin = this }
        // The params are changed in place, so requestLayout is what makes the new margins take
        // effect.
        requestLayout()
    }
}

fun View.showSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}
