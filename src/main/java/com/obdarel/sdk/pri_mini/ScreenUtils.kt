/*
 * Small unit and screen helpers used across the app: dp to px (dpToPx), screen width (screenWidth)
 * and height (screenHeight), status bar height (statusBarHeight), whether the activity shows a
 * navigation bar (hasNavigationBar), and Compose text sizes packed as the raw TextUnit value
 * (packedSp, packedEm).
 */
package com.obdarel.sdk.pri_mini

import android.app.Activity
import android.content.Context
import android.view.WindowInsets

object ScreenUtils {

    private const val UNIT_SP = 0x1_0000_0000L
    private const val UNIT_EM = 0x2_0000_0000L

    /** dp to whole pixels, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun hasNavigationBar(activity: Activity): Boolean {
        val insets = activity.window?.decorView?.rootWindowInsets ?: return false
        return insets.isVisible(WindowInsets.Type.navigationBars()) &&
            insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0
    }

    /** The raw value of n.sp. */
    @JvmStatic
    fun packedSp(n: Int): Long = UNIT_SP or (n.toFloat().toBits().toLong() and 0xFFFF_FFFFL)

    /** The raw value of x.em. */
    @JvmStatic
    fun packedEm(x: Double): Long = UNIT_EM or (x.toFloat().toBits().toLong() and 0xFFFF_FFFFL)
}
