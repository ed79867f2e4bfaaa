/*
 * Converts dp values to pixels with the screen density of the app's resources.
 */
package com.pelridor.xchat_core.ext

import android.content.res.Resources

@get:JvmName("intDp")
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@get:JvmName("floatDp")
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun getDp(value: Int): Int = value.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)
