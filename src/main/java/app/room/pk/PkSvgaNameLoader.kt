/*
 * Fills an SVGA animation's dynamic slots with the two given avatar bitmaps under their image
 * keys. It also writes the left and right names as white text under their text keys.
 */
package app.room.pk

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextPaint
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.ext.dp

class PkSvgaNameLoader(
    private val defaultAvatar: Bitmap,
    private val defaultAvatar2: Bitmap,
    private val leftName: String?,
    private val rightName: String?
) : Function1<SVGADynamicEntity, Unit> {

    override fun invoke(videoItem: SVGADynamicEntity) {
        videoItem.setDynamicImage(defaultAvatar, "moren")
        videoItem.setDynamicImage(defaultAvatar2, "moren2");


        val textPaint = TextPaint()
        textPaint.color = Color.WHITE
        // One paint is shared by both names, so they always draw with the same colour and size.
        textPaint.textSize = 15f.dp

        // A null name skips the setDynamicText call for that slot.
        leftName?.let { name ->
            videoItem.setDynamicText(name, textPaint, "mingzi01")
        }

        rightName?.let { name ->
            videoItem.setDynamicText(name, textPaint, "mingzi02")
        }
    }

}
