/*
 * Rounds a pixel offset held as a float (a view's translation, for example) to the nearest whole
 * pixel, halves rounding up.
 */
package utils

fun roundToPx(value: Float): Int = Math.round(value)
