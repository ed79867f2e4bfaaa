/*
 * Helpers shared by Compose content that sizes itself against a 375dp-wide design: a design size
 * becomes value * screenWidthDp / designWidth in dp. The forms taking a Composer close the
 * replaceable group their caller opened just before reading the screen width (the caller opens
 * it, this ends it), and the last flag passed with them is always false and changes nothing.
 * Also the group steps around a remembered value, and the billing log line builder.
 */
package app.room.background

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ComposeLambdaCache {

    @JvmStatic
    fun scaledDp(screenWidthDp: Float, value: Float, designWidth: Float): Dp =
        (value * screenWidthDp / designWidth).dp

    @JvmStatic
    fun scaledDp(screenWidthDp: Float, value: Float, designWidth: Float, composer: Composer, flag: Boolean): Dp {
        val size = scaledDp(screenWidthDp, value, designWidth)
        composer.endReplaceGroup()
        return size
    }

    @JvmStatic
    fun responsiveDp(screenWidthDp: Int, value: Int, designWidth: Float, composer: Composer, flag: Boolean): Dp =
        scaledDp(screenWidthDp.toFloat(), value.toFloat(), designWidth, composer, flag)

    @JvmStatic
    fun responsiveSize(screenWidthDp: Int, value: Int, designWidth: Float, composer: Composer, flag: Boolean): Dp =
        scaledDp(screenWidthDp.toFloat(), value.toFloat(), designWidth, composer, flag)

    @JvmStatic
    fun adaptiveSize(screenWidthDp: Int, value: Int, designWidth: Float, composer: Composer, flag: Boolean): Dp =
        scaledDp(screenWidthDp.toFloat(), value.toFloat(), designWidth, composer, flag)

    @JvmStatic
    fun scaleToScreen(screenWidthDp: Int, value: Int, designWidth: Float, composer: Composer, flag: Boolean): Dp =
        scaledDp(screenWidthDp.toFloat(), value.toFloat(), designWidth, composer, flag)

    /** Opens the group outerKey and inside it innerKey, then reads local there. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun <T> startGroupsAndConsume(composer: Composer, outerKey: Int, innerKey: Int, local: CompositionLocal<T>): T {
        composer.startReplaceGroup(outerKey)
        composer.startReplaceGroup(innerKey)
        return composer.consume(local)
    }

    @JvmStatic
    fun <T> startGroupsAndRead(composer: Composer, outerKey: Int, innerKey: Int, local: CompositionLocal<T>): T =
        startGroupsAndConsume(composer, outerKey, innerKey, local)

    /** Ends the current group, opens the group key and returns the value remembered in it. */
    @JvmStatic
    fun rememberedValueInGroup(key: Int, composer: Composer, flag: Boolean): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, flag: Boolean): Any? =
        rememberedValueInGroup(key, composer, flag)

    /** prefix + code + middle + token + suffix, left open so the caller can append more. */
    @JvmStatic
    fun buildLogMessage(code: Int, prefix: String, middle: String, token: String?, suffix: String): StringBuilder =
        StringBuilder(prefix).append(code).append(middle).append(token).append(suffix)
}
