/*
 * Small app helpers the app calls by this short name: a is one straight piece of a piecewise
 * animation curve, m the rounded-corner shape of a design corner size scaled to the screen width
 * (closing the group its caller opened to read that width), e logs a failed call and turns the
 * error into a failed result, v logs a screen's lifecycle step, d makes a bundle with one text
 * value, and h and i join numbers and texts into display text.
 */
package com.alibaba.fastjson2

import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.pelridor.xchat_framework.http_image.result.ServiceResult

object a_2 {
    /** The straight piece through (start, base) with the given slope, read at t. */
    @JvmStatic
    fun a(t: Float, start: Float, slope: Float, base: Float): Float = (t - start) * slope + base

    /** Rounded corners of corner design units on a screen screenWidthDp wide; ends the open group. */
    @JvmStatic
    fun m(screenWidthDp: Float, corner: Float, designWidth: Float, composer: Composer, unused: Boolean): RoundedCornerShape {
        val shape = RoundedCornerShape((corner * screenWidthDp / designWidth).dp)
        composer.endReplaceGroup()
        return shape
    }

    /** Logs prefix and shown under tag and gives the failed result for cause. */
    @JvmStatic
    fun <T> e(prefix: String, shown: Throwable?, tag: String, cause: Throwable?): ServiceResult<T> {
        Log.e(tag, prefix + shown)
        return ServiceResult.error(cause)
    }

    /** Logs className and step under tag, built in builder. */
    @JvmStatic
    fun v(builder: StringBuilder, className: String?, step: String, tag: String) {
        Log.e(tag, builder.append(className).append(step).toString())
    }

    /** A bundle holding value under key. */
    @JvmStatic
    fun d(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

    /** name, separator and count, as in "Rose*3". */
    @JvmStatic
    fun h(count: Int, name: String?, separator: String): String = name + separator + count

    /** The builder's text with number added at its end. */
    @JvmStatic
    fun i(number: Int, builder: StringBuilder): String = builder.append(number).toString()
}
