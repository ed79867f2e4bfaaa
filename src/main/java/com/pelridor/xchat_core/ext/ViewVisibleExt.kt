/*
 * Short View helpers for showing, hiding, enabling and selecting a view, used across the screens
 * (from Java as ViewVisibleExtKt). A false flag to visible or setVisible hides the view with GONE;
 * invisible keeps its space.
 */
@file:JvmName("ViewVisibleExtKt")

package com.pelridor.xchat_core.ext

import android.view.View

@JvmOverloads
fun View.visible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmOverloads
fun View.setVisible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setGone() {
    visibility = View.GONE
}

@JvmOverloads
fun View.invisible(isInvisible: Boolean = true) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.enabled() {
    isEnabled = true
}

fun View.disabled() {
    isEnabled = false
}

fun View.selected(isSelected: Boolean) {
    this.isSelected = isSelected
}
