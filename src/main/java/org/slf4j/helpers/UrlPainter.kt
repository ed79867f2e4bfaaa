/*
 * Compose painter for an image URL (the helper d_2.H, as the level badges call it): the URL is
 * sized to widthInDp x heightInDp in pixels on the resource host and loaded by coil, filling its
 * bounds; an errorResId, when given, shows while loading, on failure and for a missing URL.
 */
package org.slf4j.helpers

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import image.ImageLoadUtils
import kotlin.math.roundToInt

@Composable
fun H(uri: String?, widthInDp: Float, heightInDp: Float, loadingResId: Int, errorResId: Int?): Painter {
    val density = Resources.getSystem().displayMetrics.density
    val sizedUrl = ImageLoadUtils.buildImageUrl(uri, (widthInDp * density).roundToInt(), (heightInDp * density).roundToInt())
    val errorPainter = errorResId?.let { painterResource(it) }
    return rememberAsyncImagePainter(
        model = sizedUrl, placeholder = errorPainter, error = errorPainter, fallback = errorPainter,
        contentScale = ContentScale.FillBounds
    )
}
