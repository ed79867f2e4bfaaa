/*
 * Click on one tab of an ImageTabAdapter strip (the country picker's continent tabs): moves the
 * adapter's popup pager to that tab, and does nothing when no popup is set (split from the merged
 * TabClickListener, kind 1; same constructor).
 */
package app.home

import android.view.View

class ImageTabClickListener(val position: Int, val kind: Int, val owner: Any) :
        View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (owner as ImageTabAdapter).navigator?.viewPager?.currentItem = position
        }
    }
}
