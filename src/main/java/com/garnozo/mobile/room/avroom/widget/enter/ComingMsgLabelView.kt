/*
 * Lays out a horizontal row of medal icons followed by one text label. setContent first strips the
 * previous row into per-type caches of weak references. It then adds one SVGA view or one image
 * view per medal, and finally the text. Image, text and SVGA views are taken from those caches
 * before new ones are made. Because the caches hold weak references, a cached view may already be
 * collected, and a new view is built in its place.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.e
import com.pelridor.xchat_core.ext.release
import com.pelridor.xchat_core.user.bean.MedalInfo
import image.DefaultImageSize
import image.ImageLoadUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.loadCustomSvg

class ComingMsgLabelView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {

    /**
     * A reference whose view has been collected returns null from get, and the caller falls back
     * to creating a new view.
     */
    private val cacheImageViews by lazy { mutableListOf<WeakReference<AppCompatImageView>>() }
    private val cacheTextViews by lazy { mutableListOf<WeakReference<AppCompatTextView>>() }
    private val cacheSVGAViews by lazy { mutableListOf<WeakReference<SVGAImageView>>() }

    private val layoutParams20And20 by lazy {
        // Resources.getSystem display metrics convert 20 dp to pixels, so 20 dp becomes 60 px at
        // density 3.0. This single params object is shared by every icon.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
        LinearLayout.LayoutParams(size, size)
    }
    private val layoutParamsWrapAnd20 by lazy {
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height)
    }

    /**
     * This size is passed to ImageLoadUtils for each plain image medal.
     */
    private val loadConfig20And20 by lazy { DefaultImageSize(0, 20, 20, null) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setContent(list: List<MedalInfo>?, content: SpannableStringBuilder?) {
        // Recycle the previous label views into the caches, always taking the last child
        var i: Int
        // The loop runs once for each child counted at the start, and each pass inspects whatever
        // is currently the last child.
        i = this.childCount
        while (i > 0) {
            val childView = getChildAt(this.childCount - 1)
            when (childView) {
                is AppCompatImageView -> {
                    cacheImageViews.add(WeakReference(childView))
                    removeView(childView)
                }
                is AppCompatTextView -> {
                    // The view with id tv_content stays in place and is not cached.
                    if (childView.id != R.id.tv_content) {
                        cacheTextViews.add(WeakReference(childView))
                        removeView(childView)
                    }
                }
                is SVGAImageView -> {
                    // SVGA views are released before they are cached and removed.
                    childView.release()
                    cacheSVGAViews.add(WeakReference(childView))
                    childView.c()
                    childView.d()
                    removeView(childView)
                }
            }
            --i
        }

        // A null list adds no medal icons, leaving only the text label.
        for (medalInfo in list?.take(3)
                ?: emptyList()) {
            // customize takes precedence over vggUrl, and vggUrl over url. A medal with none of
            // them set adds nothing.
            val customize = medalInfo.customize
            if (customize != null) {
                addView(obtainSvgaView().apply { loadCustomSvg(this, customize) })
            } else {
                val svga = medalInfo.vggUrl
                if (svga != null && svga.isNotEmpty()) {
                    medalInfo.vggUrl?.also { url ->
                        addView(obtainSvgaView().apply
                        { SVGAImageView.f(this, url, e(0, 0, 0, 59), null, null, 12) })
                    }
                } else {
                    medalInfo.url
                            ?.takeIf { it.isNotEmpty() }
                            ?.also { url ->
                                val layoutParams = layoutParams20And20
                                // A cached image view is reused when its reference is still alive
                                // and gets the shared 20 dp square params. Otherwise a new
                                // FIT_CENTER view is created.
                                val imageView = cacheImageViews.removeLastOrNull()?.get()?.also { view ->
                                    view.setLayoutParams(layoutParams)
                                } ?: run {
                                    AppCompatImageView(context, null).apply {
                                        setLayoutParams(layoutParams)
                                        scaleType = ImageView.ScaleType.FIT_CENTER
                                    }
                                }
                                ImageLoadUtils.loadUrlInto(imageView, url, loadConfig20And20)
                                addView(imageView)
                            }
                }
            }
        }

        // The text view is reused from the cache or created, and the -1 index appends it, so the
        // label always comes after the icons.
        val textView = cacheTextViews.removeLastOrNull()?.get()?.also { view ->
            view.layoutParams = layoutParamsWrapAnd20
        } ?: run {
            AppCompatTextView(context, null).apply { layoutParams = layoutParamsWrapAnd20 }
        }
        addView(textView.apply {
            text = content
            gravity = Gravity.CENTER
            // The size is given in dp rather than sp, so the user's font scale setting does not
            // enlarge it.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
            setTextColor(Color.WHITE)
        }, -1)
    }

    /**
     * Both cached and new views get the shared 20 dp square params. Only new views are configured
     * with FIT_CENTER scaling and clearsAfterDetached.
     */
    fun obtainSvgaView(): SVGAImageView {
        return (cacheSVGAViews.removeLastOrNull()?.get() ?: run {
            SVGAImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                clearsAfterDetached = true
            }
        }).apply { layoutParams = layoutParams20And20 }
    }

}
