/*
 * Loads images into nullable ImageViews through call chains that start at GlideProvider.a with the
 * view's Glide context and end with G0 on the same view. Every entry point first drops out when
 * the view is null or UIUtils.isValidContext rejects its context, returning null instead of
 * loading. loadUrl rewrites image-server URLs to a fixed 200x200 webp request and supplies its own
 * listener, loadInto and loadResource pass a resource id through, and clear passes the view to n.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.f_2
import com.pelridor.xchat_framework.R
import com.pelridor.xchat_framework.util.util.UIUtils
import h2.j_2
import h2.k_2

object ImageLoader {

    private val requestOptions = i2.a_2.a_3()
        .b(true)
        .a()

    fun loadUrl(imageView: ImageView?, url: String?): k_2? {
        return imageView?.takeIf {
            UIUtils.isValidContext(it.context) && !url.isNullOrEmpty()
        }?.let {
            val sbUrl = StringBuffer(url!!)
            // Only URLs containing the image host are rewritten; for example, a.png under that
            // host becomes a.png?imageslim|imageView2/1/w/200/h/200/format/webp, and other URLs
            // load as given.
            if (url.contains("https://images.example/")) {
                if (!url.contains("?")) {
                    sbUrl.append("?imageslim")
                }
                sbUrl.append("|imageView2/1/w/200/h/200/format/webp")
            }

            // This return leaves loadUrl directly with the chain's result; the null result comes
            // only from the takeIf check.
            return GlideProvider.a(UIUtils.viewGlideContext(it))
                .v(sbUrl.toString())
                .l()
                .Z0()
                .c0(it.drawable)
                .a0(200, 200)
                .U0()
                .j(com.bumptech.glide.load.engine.h_2.c)
                .o(R.drawable.nim_avatar_default)
                .I0(object : f_2 {
                    override fun b(
                        e: GlideException?,
                        model: Any?,
                        target: j_2?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // b does nothing but return false.
                        return false;
                    }

                    override fun f(
                        resource: Any?,
                        model: Any?,
                        target: j_2?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The as Drawable? cast lets a null resource through but throws
                        // ClassCastException for any non-Drawable.
                        return setDrawable(resource as Drawable?, model, target, dataSource, isFirstResource)
                    }

                    // Puts the drawable on the captured view itself and reports true; the other
                    // parameters are ignored.
                    fun setDrawable(drawable: Drawable?, model: Any?, target: j_2?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        it.setImageDrawable(drawable)
                        return true
                    }
                })
                .q0(RoundTransform(UIUtils.viewGlideContext(it), 6, 1))
                .G0(it)
        }
    }

    /**
     * Returns null when the view is null or its context is invalid; integer is forwarded even when
     * it is null.
     */
    fun loadInto(imageView: ImageView?, integer: Int?): k_2? {
        return imageView?.takeIf { UIUtils.isValidContext(it.context) }?.let {
            return GlideProvider.a(UIUtils.viewGlideContext(it))
                .I()
                .e1(DecodeFormat.DEFAULT)
                .X0()
                .L0(integer)
                .U0()
                .G0(it)
        }
    }

    fun loadResource(imageView: ImageView?, integer: Int?): Any?{
        return imageView?.takeIf { UIUtils.isValidContext(it.context) }?.let {
            try {
                GlideProvider.a(UIUtils.viewGlideContext(it))
                    .u(integer)
                    .j(com.bumptech.glide.load.engine.h_2.b)
                    .c0(it.drawable)
                    .G0(it)
            } catch (e: Exception) {
                // After an exception the trace is printed and the catch branch makes the result
                // Unit, so callers see null, Unit or the chain's result.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null when the view is null or its context is invalid.
     */
    fun clear(imageView: ImageView?): Unit? {
        return imageView?.takeIf {
            UIUtils.isValidContext(it.context)
        }?.let {
            GlideProvider
                .a(UIUtils.viewGlideContext(it))
                .n(it)
        }
    }
}
