/*
 * Inflates a layout into this ViewGroup and sets a layout direction, locale-based by default, on
 * the returned view.
 */
package com.pelridor.xchat_core.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(
    layoutId: Int,
    attachToRoot: Boolean = true,
    views: Int = View.LAYOUT_DIRECTION_LOCALE
): View {
    // With attachToRoot true, LayoutInflater returns this ViewGroup instead of the inflated child,
    // so the direction is set on the parent.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot).apply {
        layoutDirection = views
    }
}
