/*
 * Shows a remote image inside text. The span starts with a placeholder resource and, when asked
 * for its drawable, hands the url to Glide with an ImageSpanTarget that receives this span. Sizing
 * and drawing both ask for the drawable, so whichever runs first can start the load. The span also
 * centres the image vertically on the text line.
 */
package app.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.TextView
import com.garnozo.mobile.R
import com.pelridor.xchat_framework.util.config.BasicConfig
import java.lang.ref.WeakReference

class UrlImageSpan(context: Context, val url: String?, textView: TextView) :
    ImageSpan(context.applicationContext, R.mipmap.ic_message_placeholder) {
    /**
     * Held weakly so that the span does not keep the TextView alive.
     */
    var textViewWeakReference: WeakReference<TextView>? = null
    var requested = false
    var defaultHeight = -1
    var defaultWidth = -1

    init {
        textViewWeakReference?.clear()
        textViewWeakReference = WeakReference(textView) //弱引用保存对所在的TextView
    }

    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        val drawable = getDrawable()
        val transY: Float
        canvas.save()
        val fm = paint.getFontMetricsInt()
        val height: Int = if (drawable == null || drawable.bounds == null) {
            defaultHeight
        } else {
            drawable.bounds.bottom
        }
        // Centres the image on the middle of the text. With y 100, ascent -40, descent 10 and
        // height 30, the midpoint is (110 + 60) / 2 = 85 and transY is 85 - 15 = 70.
        transY = ((y + fm.descent + y + fm.ascent) / 2
                - height / 2).toFloat()
        canvas.translate(x, transY)
        drawable?.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable? {
        if (!requested && !TextUtils.isEmpty(url)) {
            val context = BasicConfig.appContext
            val builder = com.bumptech.glide.Glide.with(context).load(url)
            builder.into(ImageSpanTarget(context, this))
        }
        return super.getDrawable()
    }

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = getDrawable() ?: return defaultWidth
        val rect = drawable.getBounds()
        drawable.setBounds(rect)
        if (fm != null) {
            val expectFM = paint.getFontMetricsInt()
            val size = expectFM.bottom - expectFM.top
            val imgHeight = rect.bottom - rect.top
            // Example: an image 40 high with text 20 high gives top -25 and bottom 15. The line
            // then spans the image height, lifted by a quarter of the text height.
            val adjustHeight = imgHeight / 2 - size / 4
            val top: Int = -(imgHeight / 2 + size / 4)
            fm.ascent = top
            fm.top = top
            fm.bottom = adjustHeight
            fm.descent = adjustHeight
        }
        return rect.right
    }
}
