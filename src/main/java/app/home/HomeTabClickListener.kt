/*
 * A tap on a home tab title (HomeTabAdapter, kind 3): the fragment the adapter holds as its theme
 * selects that tab's page; with no fragment set the tap does nothing. Moved unchanged out of the
 * merged TabClickListener.
 */
package app.home

import android.view.View

class HomeTabClickListener(val position: Int, val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> (owner as HomeTabAdapter).theme?.let { (it as FragmentCallback).select(position) }
        }
    }
}
