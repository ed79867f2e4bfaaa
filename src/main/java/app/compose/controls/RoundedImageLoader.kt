/*
 * Loads a picture into an image view with its two top corners rounded by the given radii (pixels)
 * and the bottom corners square, cropped to fill the view. The profile page runs it for its
 * background card once the card has a size.
 */
package app.compose.controls

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class RoundedImageLoader(
    private val view: ImageView,
    private val url: String?,
    private val topLeftRadius: Float,
    private val topRightRadius: Float,
) : () -> Unit {

    override fun invoke() {
        Glide.with(view)
            .load(url)
            .transform(CenterCrop(), GranularRoundedCorners(topLeftRadius, topRightRadius, 0f, 0f))
            .into(view)
    }
}
