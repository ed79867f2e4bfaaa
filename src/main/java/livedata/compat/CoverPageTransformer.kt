/*
 * Gives ViewPager2 pages a stacked-cover look. The page moving out on the leading side keeps its
 * normal scroll offset and fades out, while up to three following pages shrink, dim and are pulled
 * back under the current page. The owning ViewPager2 is found from the page's parent chain on
 * first use and then cached.
 */
package livedata.compat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

internal class CoverPageTransformer(private val pageMargin: Int) : ViewPager2.PageTransformer {
    private var viewPager: ViewPager2? = null

    override fun transformPage(page: View, position: Float) {
        val viewPager2 = viewPager ?: run {
            val parent = page.parent
            val parent2 = parent.parent
            if (parent is RecyclerView && parent2 is ViewPager2) {
                parent2
            } else {
                throw IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.")
            }
        }
        viewPager = viewPager2

        val width = page.width
        when {
            // Pages one or more positions out on the leading side are made fully opaque again,
            // ready to be reused.
            position <= -1f -> page.alpha = 1f
            position <= 0f -> {
                page.translationX = 0f
                page.translationZ = 1f
                // Alpha falls linearly with distance: position -0.5 gives 0.5, and -1 gives 0.
                page.alpha = position + 1f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            position < 3f -> {
                // Scale drops by 0.1 for each page of distance: position 1 gives 0.9, and 2 gives
                // 0.8.
                val scale = 1f - (1f - 0.9f) * (abs(position))
                // Position 0 gives alpha 1, position 1 gives 0.75 and position 2 gives 0.5.
                page.alpha = 2.5f * scale - 1.5f
                page.scaleX = scale
                page.scaleY = scale
                page.translationZ = scale
                if (viewPager != null && viewPager?.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    val viewPager1 = viewPager
                    val margin = pageMargin
                    // A layoutDirection of 1 means right-to-left, so the offsets use the opposite
                    // signs.
                    if (viewPager1 != null && viewPager1.layoutDirection == 1) {
                        width.toFloat().let { w ->
                            page.translationX = w * position - (w - w * scale) / 2 - margin * position
                        }
                    } else {
                        // The term -width*position cancels the pager's own offset. The
                        // scaled-space term then pushes the page right, so that for width 1000 at
                        // position 1 the result is -1000 + 50 + pageMargin.
                        page.translationX = -width * position + (width - width * scale) / 2 + margin * position
                    }
                }
            }
            else -> page.alpha = 0f
        }
    }
}
