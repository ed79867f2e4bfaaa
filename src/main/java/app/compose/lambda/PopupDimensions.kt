/*
 * Density conversion for the country picker popup's grid spacing: dp to whole pixels, rounded to
 * nearest; no context gives 0. dpToPx moved unchanged out of the merged
 * com/obdarel/sdk/pri_mini/AppUtils.kt (CountrySelectPopup was its only caller).
 */
package app.compose.lambda

import android.content.Context

object PopupDimensions {
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        if (context == null) return 0
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5, then 28.
        return (dp * density + 0.5f).toInt()
    }
}
