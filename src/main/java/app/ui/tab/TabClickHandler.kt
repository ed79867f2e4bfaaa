/*
 * Serves as a callback that receives an SVGAImageView and ignores it, then calls
 * tabItem.refreshAppearance(true); variant 0 and every other value run the same call.
 */
package app.ui.tab

import com.garnozo.mobile.ui.widget.tab.TabItemView
import com.opensource.svgaplayer.SVGAImageView

class TabClickHandler(
    private val tabItem: TabItemView,
    private val variant: Int,
) : (SVGAImageView) -> Unit {
    override fun invoke(it: SVGAImageView) {
        when (variant) {
            0 -> tabItem.refreshAppearance(true)
            else -> tabItem.refreshAppearance(true)
        }
    }
}
