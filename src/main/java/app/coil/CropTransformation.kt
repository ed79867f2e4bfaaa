/*
 * Coil transformation that cuts a region matching the target aspect ratio out of the source and
 * scales it into a new bitmap of the target size. If the target size is not given in pixels, the
 * source dimension is used instead. A source that is wider than tall, or square, keeps its full
 * height and has its width cropped. A taller source keeps its full width and has its height
 * cropped. The crop type picks where the kept region sits. For example, a 1000x500 source with a
 * 200x200 target and CENTER crops the rectangle 250,0 to 750,500.
 */
package app.coil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import coil.size.Dimension
import coil.size.Size
import coil.transform.Transformation
import com.garnozo.mobile.utils.coil.MyCropTransformation
import kotlin.math.roundToInt

class CropTransformation(private val cropType: MyCropTransformation.CropType) : Transformation {

  /**
   * The crop type is part of the key, so results for different crop types are cached separately.
   */
  override val cacheKey: String = "${CropTransformation::class.java.name}-$cropType"

  override suspend fun transform(input: Bitmap, size: Size): Bitmap {
    val sourceWidth = input.width
    val sourceHeight = input.height
    val targetWidth = if (size.width is Dimension.Pixels) (size.width as Dimension.Pixels).px else sourceWidth
    val targetHeight = if (size.height is Dimension.Pixels) (size.height as Dimension.Pixels).px else sourceHeight
    val output = Bitmap.createBitmap(targetWidth, targetHeight, input.config ?: Bitmap.Config.ARGB_8888)
    output.setHasAlpha(true)

    // Square sources are not portrait, so they take the width-cropping path.
    val isPortrait = sourceHeight > sourceWidth
    val targetRatio = targetWidth.toFloat() / targetHeight.toFloat()

    /*
       先确定源图片，何种缩小才合理，然后过后再计算才截取方式
     */
    // a. 源图片高不大于宽；先确定高是对的，按目标宽高比计算宽，再对宽按裁剪方式进行裁剪
    // b. 源图片高大于宽；先确定宽是对的，按目标宽高比计算高，再对高进行(底部/中心/顶部)裁剪
    val cropWidth = if (isPortrait) sourceWidth else (sourceHeight * targetRatio).roundToInt()
    // Portrait example: a 500x1000 source with a 400x200 target gives a ratio of 2 and cropHeight
    // 250; CENTER then offsets it by 375.
    val cropHeight = if (isPortrait) (sourceWidth / targetRatio).roundToInt() else sourceHeight

    val dstLeft = if (isPortrait) 0 else calculateOffset(sourceWidth, cropWidth)
    val dstTop = if (isPortrait) calculateOffset(sourceHeight, cropHeight) else 0

    val srcRect = Rect(dstLeft, dstTop, cropWidth + dstLeft, cropHeight + dstTop)
    val dstRect = Rect(0, 0, targetWidth, targetHeight)

    Canvas(output).drawBitmap(input, srcRect, dstRect, null)
    return output
  }

  /**
   * Offset of the kept span inside the source span: 0 for TOP, half the leftover for CENTER, all
   * of the leftover for BOTTOM.
   */
  private fun calculateOffset(inSize: Int, outSize: Int): Int {
    return when (cropType) {
      MyCropTransformation.CropType.TOP -> { // top
        0
      }
      MyCropTransformation.CropType.CENTER -> { // center
        (inSize - outSize) / 2
      }
      MyCropTransformation.CropType.BOTTOM -> { // bottom
        inSize - outSize
      }
    }
  }
}
