/*
 * Small unit and screen helpers used across the app: dp to px (h), screen width (n) and height (m),
 * status bar height (q), whether the activity shows a navigation bar (r), Compose text sizes packed
 * as the raw TextUnit value (p: sp, o: em), comparison of two numbers for sorting (f), and the
 * column index lookup of the database readers (k).
 */
package com.obdarel.sdk.pri_mini

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.view.WindowInsets

@Suppress("ClassName")
object i2_2 {

    private const val UNIT_SP = 0x1_0000_0000L
    private const val UNIT_EM = 0x2_0000_0000L

    /** dp to whole pixels, rounded. */
    @JvmStatic
    fun h(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun n(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun m(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun q(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun r(activity: Activity): Boolean {
        val insets = activity.window?.decorView?.rootWindowInsets ?: return false
        return insets.isVisible(WindowInsets.Type.navigationBars()) &&
            insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0
    }

    /** The raw value of n.sp. */
    @JvmStatic
    fun p(n: Int): Long = UNIT_SP or (n.toFloat().toBits().toLong() and 0xFFFF_FFFFL)

    /** The raw value of x.em. */
    @JvmStatic
    fun o(x: Double): Long = UNIT_EM or (x.toFloat().toBits().toLong() and 0xFFFF_FFFFL)

    @JvmStatic fun f(a: Int, b: Int): Int = a.compareTo(b)
    @JvmStatic fun f(a: Long, b: Long): Int = a.compareTo(b)
    @JvmStatic fun f(a: Float, b: Float): Int = a.compareTo(b)
    @JvmStatic fun f(a: Double, b: Double): Int = a.compareTo(b)

    /** Index of a column, also found when the query quoted its name in backticks; throws if absent. */
    @JvmStatic
    fun k(cursor: Cursor, name: String): Int {
        val index = cursor.getColumnIndex(name)
        if (index >= 0) return index
        val quoted = cursor.getColumnIndex("`$name`")
        return if (quoted >= 0) quoted else cursor.getColumnIndexOrThrow(name)
    }
}
