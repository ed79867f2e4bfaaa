/*
 * Stacks up to three pages on each side behind the current ViewPager2 page. Each page shrinks by
 * 0.2 for every page of distance and is pulled toward the centre along the pager's axis. The
 * owning ViewPager2 is read from the page's parent chain on first use and then cached.
 */
package livedata.compat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

internal class DepthPageTransformer(private val pageMarginPx: Int, private val pagePaddingPx: Int) : ViewPager2.PageTransformer {
    private var viewPager: ViewPager2? = null

    override fun transformPage(page: View, position: Float) {
        // Pages with |position| of 3 or more keep whatever transform they last had.
        if (abs(position) >= 3f) return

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
        val paddingPx = pagePaddingPx
        val scaleFactor = 0.8f
        // The result is odd in position, so pages on either side are pulled the same distance
        // toward the centre. For example, width 1000, margin 20 and padding 50 at position 1 give
        // (1000 - 16 - 80 + 25) * 1 = 929.
        val baseTranslation = (width - pageMarginPx * scaleFactor - paddingPx * 2f * scaleFactor + position * position * paddingPx * 0.5f) * position
        // Position 1 gives scale 0.8, and position 2 gives 0.6.
        val scale = 1f - (1f - scaleFactor) * abs(position)

        // Vertical pagers move the page on Y by the same amount instead of on X.
        if (viewPager == null || viewPager?.orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
            page.translationY = -baseTranslation
            page.scaleX = scale
            page.scaleY = scale
        } else {
            val viewPager1 = viewPager
            // A layoutDirection of 1 means right-to-left, so the sign of the translation is
            // flipped.
            if (viewPager1 != null && viewPager1.layoutDirection == 1) {
                page.translationX = baseTranslation
            } else {
                page.translationX = -baseTranslation
            }
            page.scaleX = scale
            page.scaleY = scale
        }
        // Elevation follows scale, so nearer pages draw above farther ones.
        page.elevation = scale
    }
}
