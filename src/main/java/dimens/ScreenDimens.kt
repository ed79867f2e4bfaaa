/*
 * Design sizes scaled to the screen for hand-driven composables: a size drawn for the 375 dp wide
 * design becomes value * screenWidthDp / designWidth dp, given back as that number of dp. Each
 * form closes the replaceable group its caller opened just before reading the screen width, and
 * its last flag is always false and changes nothing. readInGroups opens two groups and reads a
 * composition local inside them. Both go through app.room.background.ComposeLambdaCache.
 */
package dimens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import app.room.background.ComposeLambdaCache

object ScreenDimens {

    @JvmStatic
    fun scaleDp(screenWidthDp: Float, value: Float, designWidth: Float, composer: Composer, flag: Boolean): Float =
        ComposeLambdaCache.scaledDp(screenWidthDp, value, designWidth, composer, flag).value

    @JvmStatic
    fun scaledDp(screenWidthDp: Int, value: Int, designWidth: Float, composer: Composer, flag: Boolean): Float =
        scaleDp(screenWidthDp.toFloat(), value.toFloat(), designWidth, composer, flag)

    @JvmStatic
    fun scaled(screenWidthDp: Int, value: Int, designWidth: Float, composer: Composer, flag: Boolean): Float =
        scaleDp(screenWidthDp.toFloat(), value.toFloat(), designWidth, composer, flag)

    /** Opens the group outerKey and inside it innerKey, then reads local there. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun <T> readInGroups(composer: Composer, outerKey: Int, innerKey: Int, local: CompositionLocal<T>): T =
        ComposeLambdaCache.startGroupsAndConsume(composer, outerKey, innerKey, local)
}
