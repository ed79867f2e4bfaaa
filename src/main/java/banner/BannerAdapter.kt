/*
 * Wraps the adapter set on a ViewPager2Banner so the banner loops: with two or more real items it
 * adds a copy of the last item before the first page and a copy of the first item after the last,
 * and every page is bound by the real adapter at getRealPosition. With zero or one item the pages
 * are the real ones.
 */
package banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner

class BannerAdapter(
    val banner: ViewPager2Banner,
    adapter: RecyclerView.Adapter<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? =
        adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    private fun realCount(): Int = adapter?.itemCount ?: 0

    /** Page position to real item index: page 0 is the last item, page count+1 the first. */
    fun getRealPosition(position: Int): Int {
        val count = realCount()
        if (count <= 1) return 0
        return when {
            position <= 0 -> count - 1
            position > count -> 0
            else -> position - 1
        }
    }

    override fun getItemCount(): Int {
        val count = realCount()
        return if (count > 1) count + 2 else count
    }

    override fun getItemViewType(position: Int): Int =
        adapter?.getItemViewType(getRealPosition(position)) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapter!!.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapter?.onBindViewHolder(holder, getRealPosition(position))
    }
}
