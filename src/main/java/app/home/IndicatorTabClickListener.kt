/*
 * A tap on one tab of PagerIndicatorAdapter's strip (kinds 4 and 7 of the shared tab click
 * handler, moved here): the tapped index goes to the adapter's click target, which moves its pager.
 * Nothing happens while no target is set.
 */
package app.home

import android.view.View

class IndicatorTabClickListener(val position: Int, val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        (owner as PagerIndicatorAdapter).callback?.selectTab(position)
    }
}
