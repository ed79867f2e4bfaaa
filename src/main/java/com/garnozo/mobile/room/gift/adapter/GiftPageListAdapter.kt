/*
 * Splits one gift list into pages of eight, one RecyclerView item per page. Each page hosts a
 * nested four-column grid driven by GiftPageListItemAdapter. setItems replaces the list and
 * refreshes every page. Each page holder passes the full list plus its page index to its inner
 * adapter, which picks out its own slice. Gift clicks from any inner grid are forwarded to the
 * listener held here.
 */
package com.garnozo.mobile.room.gift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.pelridor.xchat_core.gift.GiftInfo
import giftclick.GiftClickListener
import kotlin.LazyThreadSafetyMode

class GiftPageListAdapter(private var context: Context, val tabId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val _layoutInflater: LayoutInflater by lazy(mode = LazyThreadSafetyMode.NONE) { LayoutInflater.from(context) }
    private var items: List<GiftInfo>? = null
    private var listener: GiftClickListener? = null

    override fun getItemCount(): Int {
        // Rounds up so a partial last page still counts. For example, 17 gifts give ceil(2.125) =
        // 3 pages, and a null list gives 0.
        return Math.ceil(((items?.size ?: 0) / 8.0f).toDouble()).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftHolder {
        return _layoutInflater.inflate(R.layout.item_gift_page_list, parent, false).let { GiftHolder(it) }
    }

    fun bindHolder(holder: GiftHolder, position: Int) {
        holder.bind(items, position)
    }

    fun setItems(items: List<GiftInfo>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: GiftClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as GiftHolder, position)
    }

    override fun toString(): String {
        return super.toString() + " itemCount" + itemCount
    }

    inner class GiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Created once per holder and kept across rebinds. The listener field is read only when a
         * click happens, so a listener set after the holder exists still receives clicks.
         */
        private val giftPageListItemAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
            GiftPageListItemAdapter(context, tabId).apply {
                setListener(object : GiftClickListener {
                    override fun onGiftClick(giftInfo: GiftInfo, position: Int) {
                        listener?.onGiftClick(giftInfo, position)
                    }
                })
            }
        }

        /**
         * Four columns means a full page of eight gifts fills two rows. Turning off change
         * animations stops items from cross-fading when the inner adapter refreshes.
         */
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_gift_page_list)
                .apply {
                    (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
                    layoutManager = GridLayoutManager(itemView.context, 4)
                    adapter = giftPageListItemAdapter
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                }

        /**
         * The position passed here becomes the inner adapter's pageIndex, which chooses gifts
         * position*8 up to position*8+7.
         */
        fun bind(items: List<GiftInfo>?, position: Int) {
            giftPageListItemAdapter.setGifts(items, position)
        }
    }

}
