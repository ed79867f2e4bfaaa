/*
 * Colors a home item from its cover image. The bitmap callback asks MainColorExtractor for a main
 * color, passing it a random HomeItemView gradient color and a second callback that receives the
 * resulting color int, which tints the card's bottom strip.
 */
package app.home.gift

import android.graphics.Bitmap
import com.google.android.material.imageview.ShapeableImageView
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.MainColorExtractor
import com.garnozo.mobile.ui.widget.HomeItemView
import androidx.core.graphics.ColorUtils

class HomeItemShaderCallback(
	private val tag: String,
	private val imageView: ShapeableImageView,
	private val itemView: HomeItemView
) : (Bitmap) -> Unit {
	override fun invoke(bitmap: Bitmap) {
		with(MainColorExtractor) {
			bitmap.getMainColor(
				tag,
				HomeItemView.backgroundColors.random(),
				HomeItemShaderCallback2(
					imageView,
					tag,
					itemView
				)
			)
		}
	}
}

class HomeItemShaderCallback2(
	private val imageView: ShapeableImageView,
	private val tag: String,
	private val itemView: HomeItemView
) : (Int) -> Unit {
	override fun invoke(value: Int) {
		// Only apply the color if the image still shows the same item
		if (imageView.getTag(R.id.home_item_shader) == tag) {
			// Alpha 191 out of 255 gives about 75 percent opacity. The color is applied through
			// itemView.post, so the update runs on the view's message queue; it fills the card's
			// bottom strip.
			val color = ColorUtils.setAlphaComponent(value, 191)
			itemView.post { itemView.binding.bottomShader.setSolidColor(color) }
		}
	}
}
