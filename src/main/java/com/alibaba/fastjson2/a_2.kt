/*
 * Small app helpers: linearSegment is one straight piece of a piecewise animation curve,
 * scaledCornerShape the rounded-corner shape of a design corner size scaled to the screen width
 * (closing the group its caller opened to read that width), logErrorResult logs a failed call and
 * turns the error into a failed result, logLifecycle logs a screen's lifecycle step, and
 * joinNameCount and appendNumber join numbers and texts into display text.
 */
package com.alibaba.fastjson2

import android.util.Log
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.pelridor.xchat_framework.http_image.result.ServiceResult

object a_2 {
    /** The straight piece through (start, base) with the given slope, read at t. */
    @JvmStatic
    fun linearSegment(t: Float, start: Float, slope: Float, base: Float): Float = (t - start) * slope + base

    /** Rounded corners of corner design units on a screen screenWidthDp wide; ends the open group. */
    @JvmStatic
    fun scaledCornerShape(screenWidthDp: Float, corner: Float, designWidth: Float, composer: Composer, unused: Boolean): RoundedCornerShape {
        val shape = RoundedCornerShape((corner * screenWidthDp / designWidth).dp)
        composer.endReplaceGroup()
        return shape
    }

    /** Logs prefix and shown under tag and gives the failed result for cause. */
    @JvmStatic
    fun <T> logErrorResult(prefix: String, shown: Throwable?, tag: String, cause: Throwable?): ServiceResult<T> {
        Log.e(tag, prefix + shown)
        return ServiceResult.error(cause)
    }

    /** Logs className and step under tag, built in builder. */
    @JvmStatic
    fun logLifecycle(builder: StringBuilder, className: String?, step: String, tag: String) {
        Log.e(tag, builder.append(className).append(step).toString())
    }

    /** name, separator and count, as in "Rose*3". */
    @JvmStatic
    fun joinNameCount(count: Int, name: String?, separator: String): String = name + separator + count

    /** The builder's text with number added at its end. */
    @JvmStatic
    fun appendNumber(number: Int, builder: StringBuilder): String = builder.append(number).toString()
}
