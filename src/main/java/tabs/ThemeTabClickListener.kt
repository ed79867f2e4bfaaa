/*
 * A tap on a tab of the theme preview's home strip (HomeTabAdapter built with a theme): there is
 * no pager behind it, so the tapped title is shown selected and every other built title deselected.
 */
package tabs

import android.view.View
import app.home.HomeTabAdapter

class ThemeTabClickListener(val adapter: HomeTabAdapter, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val count = adapter.count
        adapter.createdIndicators.forEachIndexed { position, title ->
            if (position == index) title.onSelected(position, count) else title.onDeselected(position, count)
        }
    }
}
