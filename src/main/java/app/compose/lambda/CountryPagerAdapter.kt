/*
 * Serves the popup's prebuilt RecyclerViews as ViewPager pages, using each view itself as its page
 * key, so adding, matching and removing a page all refer to the same view.
 */
package app.compose.lambda

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class CountryPagerAdapter(
    val popup: CountrySelectPopup
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // The page count follows tabLists, which j fills with one entry per RecyclerView, so
        // positions stay in range.
        val list = popup.tabLists.value as MutableList<*>
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = popup.recyclerViews[position]
        container.addView(view)
        return view!!
    }
}
