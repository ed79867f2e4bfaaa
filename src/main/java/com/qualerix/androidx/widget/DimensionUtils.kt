/*
 * Screen measures for views: dp to pixels, the screen's width and height, the status and
 * navigation bar heights, and whether an activity shows a navigation bar.
 */
package com.qualerix.androidx.widget

import android.app.Activity
import android.content.Context
import android.view.WindowInsets

object DimensionUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context): Int = getScreenHeight(context)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = systemDimen(context, "navigation_bar_height")

    @JvmStatic
    fun hasNavigationBar(activity: Activity): Boolean {
        val insets = activity.window?.decorView?.rootWindowInsets ?: return false
        return insets.isVisible(WindowInsets.Type.navigationBars()) &&
            insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0
    }

    private fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
