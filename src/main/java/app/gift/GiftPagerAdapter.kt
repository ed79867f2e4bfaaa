/*
 * Splits gifts into pages of eight, one item per page. Each page shows its slice through the
 * GiftGridAdapter that GiftPageViewHolder holds lazily. A full bind hands the grid the whole list
 * plus its page index, while a payload bind refreshes only chosen cells inside the grid.
 */
package app.gift

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.garnozo.mobile.room.gift.fragment.GiftRvFragment
import com.pelridor.xchat_core.gift.GiftInfo
import kotlin.math.ceil

class GiftPagerAdapter(val context: Context, val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One pool for this pager's pages, so the recycled cells go with the adapter and its screen.
    @JvmField
    val sharedPool = RecyclerView.RecycledViewPool().apply {
        // Caps spare holders of view type 0 at eight.
        setMaxRecycledViews(0, 8)
    }

    private val inflater by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(context)
    }

    var gifts: List<GiftInfo>? = null
    var fragment: GiftRvFragment? = null

    override fun getItemCount(): Int {
        // Rounds the page count up: 17 gifts give 17 / 8 = 2.125, so 3 pages, and a null or empty
        // list gives 0.
        return ceil(((gifts?.size ?: 0) / 8f).toDouble()).toInt()
    }

    override fun toString(): String {
        return "${super.toString()} itemCount$itemCount"
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = (holder as GiftPageViewHolder)
        val adapter = typedHolder.lazyAdapter.value as GiftGridAdapter
        adapter.gifts = gifts
        adapter.page = position
        adapter.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val pageHolders = (holder as GiftPageViewHolder)
        val lazyAdapter = pageHolders.lazyAdapter

        // Only the first payload is read. It is either a list of cell positions within the page or
        // a single position, and each one is forwarded to the grid as a "payload" change so that
        // only that cell's partial update runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            (lazyAdapter.value as GiftGridAdapter).page = position
            when (val payload = payloads[0]) {
                is List<*> -> {
                    payload.forEach {
                        if (it is Int) {
                            (lazyAdapter.value as GiftGridAdapter).notifyItemChanged(it, "payload")
                        }
                    }
                }
                is Int -> {
                    (lazyAdapter.value as GiftGridAdapter).notifyItemChanged(payload, "payload")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = inflater.inflate(R.layout.item_gift_page_list, parent, false)
        return GiftPageViewHolder(this, layout)
    }

}
