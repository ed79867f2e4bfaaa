/*
 * Restyles a home tab title when the strip selects or leaves it. Selected: the title is painted
 * with the selected gradient and the indicator bar under it shows. Deselected: the title takes the
 * adapter's unselected colour (#999999 when none) and the bar hides. Kind 1 reads the gradient from
 * the app's current theme (default pink to purple), as HomeTabStyleRunnable kind 0 does; kind 2 from
 * the theme the adapter was built with (the theme preview), as its kind 1 does. Swipe progress
 * changes nothing.
 */
package titlechange

import android.view.View
import app.home.HomeTabAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.ui.home.widget.GradiantTextView
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.home.ThemeConfigBean
import titleview.SimplePagerTitleView

class TitleColorChangeListener(
    val text: GradiantTextView,
    val kind: Int,
    val indicator: View,
    val adapter: HomeTabAdapter
) : SimplePagerTitleView.OnPagerTitleChangeListener {

    /** The selected gradient's two colours, or null when the theme gives none. */
    private fun selectedColors(): Pair<Int, Int>? {
        if (kind == 1) {
            val config = AppInitModel.instance?.currentTheme?.configJsonBean
            val start = config?.homePageSelStart.toColorIntOrNull() ?: "#EC52FF".toColorIntOrNull()
            val end = config?.homePageSelEnd.toColorIntOrNull() ?: "#7E3DFF".toColorIntOrNull()
            return if (start != null && end != null) Pair(start, end) else null
        }
        val config = (adapter.theme as ThemeConfigBean?)?.configJsonBean ?: return null
        val start = config.homePageSelStart.toColorIntOrNull()
        val end = config.homePageSelEnd.toColorIntOrNull()
        return if (start != null && end != null) Pair(start, end) else null
    }

    private fun paint(start: Int, end: Int) {
        text.startColor = start
        text.endColor = end
        // Dropping the built gradient makes the next draw build it from the new colours.
        text.gradient = null
        text.invalidate()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        selectedColors()?.let { paint(it.first, it.second) }
        indicator.visibility = View.VISIBLE
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        val color = adapter.unselectedColor ?: R.color.color_999999.toColorIntRes()
        paint(color, color)
        indicator.visibility = View.INVISIBLE
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }
}
