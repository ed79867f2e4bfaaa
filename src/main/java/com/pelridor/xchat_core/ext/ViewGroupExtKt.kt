/*
 * A layout inflation shortcut that also sets the layout direction.
 */
package com.pelridor.xchat_core.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * With attachToRoot true, the inflater returns this group, so the direction is applied to the
 * parent.
 */
fun ViewGroup.inflate(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = true,
    direction: Int = View.LAYOUT_DIRECTION_LOCALE
): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot).also { it.layoutDirection = direction }
