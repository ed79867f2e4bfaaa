/*
 * Stands in for SimpleAdapter of the paging_ktx library (JitPack only, no registry here serves it): a
 * RecyclerView adapter over paged data (androidx.paging's AsyncPagingDataDiffer, compared through
 * DifferData). Each item is shown by the first registered SimpleHolder whose data class it is, and
 * a tap on a row goes to that holder's click callback. submitPager shows a SimplePager's pages;
 * subscribeOnUiThread0 runs its block each time a (re)load of the list has finished.
 */
package cn.leo.paging_ktx.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.LoadState
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.adapter.ItemEvent
import cn.leo.paging_ktx.adapter.ItemHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SimpleAdapter : RecyclerView.Adapter<SimpleAdapter.ItemViewHolder>() {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class Registration(val holder: SimpleHolder, val onItemClick: ((ItemEvent) -> Unit)?)

    private val registrations = ArrayList<Registration>()
    private val scope = MainScope()

    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is DifferData && newItem is DifferData) oldItem.areItemsTheSame(newItem) else oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is DifferData && newItem is DifferData) oldItem.areContentsTheSame(newItem) else oldItem == newItem

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
            if (oldItem is DifferData && newItem is DifferData) oldItem.getChangePayload(newItem) else null
    }, AdapterListUpdateCallback(this))

    fun addHolder(holder: SimpleHolder, onItemClick: ((ItemEvent) -> Unit)? = null) {
        registrations.add(Registration(holder, onItemClick))
    }

    fun submitPager(pager: SimplePager<*, Any>) {
        scope.launch { pager.flow.collectLatest { differ.submitData(it) } }
    }

    fun subscribeOnUiThread0(onLoaded: () -> Unit) {
        differ.addLoadStateListener { if (it.refresh is LoadState.NotLoading) onLoaded() }
    }

    /** The item at position (null while its page is not loaded); reading it may load more pages. */
    fun getItem(position: Int): Any? = differ.getItem(position)

    override fun getItemCount(): Int = differ.itemCount

    override fun getItemViewType(position: Int): Int {
        val item = differ.peek(position)
        return registrations.indexOfFirst { it.holder.dataClass.isInstance(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val registration = registrations.getOrNull(viewType) ?: return ItemViewHolder(View(parent.context))
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(registration.holder.layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val registration = registrations.getOrNull(holder.itemViewType) ?: return
        val item = differ.getItem(position) ?: return
        registration.holder.bindItem(ItemHelper(holder), item, payloads.ifEmpty { null })
        val onItemClick = registration.onItemClick ?: return
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClick(ItemEvent(differ.peek(at), at, view))
        }
    }
}
