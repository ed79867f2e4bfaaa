/*
 * Glide transformation that blurs a loaded image: the seat backgrounds of the video mic rows draw
 * the member's avatar blurred behind the seat (app.glide.AvatarLoaderKt.loadImage, kind 1;
 * VideoGuestMicroView, kind 0). The caller hands it the application context (RenderScript needs
 * one) and Glide's bitmap pool before the request applies it. The image is copied into a pooled
 * ARGB bitmap and blurred there with RenderScript's intrinsic blur at its largest radius (25 px);
 * without a context the image passes through unchanged. The tree does not say how the two kinds
 * differ, so both blur alike; the kind is part of the cache key.
 */
package blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

@Suppress("DEPRECATION")
class BlurTransformation(val kind: Int) : BitmapTransformation() {
    var context: Context? = null
    var bitmapPool: BitmapPool? = null

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val appContext = context ?: return toTransform
        val bitmap = (bitmapPool ?: pool).get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, null)
        var script: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null
        try {
            script = RenderScript.create(appContext)
            input = Allocation.createFromBitmap(script, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            output = Allocation.createTyped(script, input.type)
            blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
            blur.setInput(input)
            blur.setRadius(25f)
            blur.forEach(output)
            output.copyTo(bitmap)
        } finally {
            script?.destroy()
            input?.destroy()
            output?.destroy()
            blur?.destroy()
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur.BlurTransformation.$kind".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.kind == kind

    override fun hashCode(): Int = "blur.BlurTransformation".hashCode() + kind
}
