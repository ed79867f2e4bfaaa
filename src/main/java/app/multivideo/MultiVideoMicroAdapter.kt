/*
 * Shows a fixed number of mic slots as RecyclerView items, with the count set by the caller and
 * changed through updateItemCount. The adapter stores no seat data: each bind maps the view
 * position to a mic position and reads that seat's members from AvRoomDataManager. Partial-update
 * payloads decide whether a bind rebuilds the whole item or only refreshes its member data. Holder
 * events go through one delegate held by the adapter, which is cleared on detach, so it must be
 * set again after reattaching.
 */
package app.multivideo

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.holder.MultiVideoMicroViewHolder
import com.garnozo.mobile.room.avroom.other.MicroViewDelegate
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo
import app.util.ListUtils

class MultiVideoMicroAdapter(private var itemCount: Int, private val viewPool: SparseArray<Any>) : RecyclerView.Adapter<MultiVideoMicroViewHolder>() {

    private var listener: MicroViewDelegate? = null

    /**
     * Announces the slots added or removed, and notifies the slots kept with the "item" payload, so
     * bound items take the full-rebind branch of bindViewHolderWithPayloads.
     */
    fun updateItemCount(itemCount: Int) {
        val oldCount = this.itemCount
        this.itemCount = itemCount
        if (itemCount > oldCount) {
            notifyItemRangeInserted(oldCount, itemCount - oldCount)
        } else if (itemCount < oldCount) {
            notifyItemRangeRemoved(itemCount, oldCount - itemCount)
        }
        notifyItemRangeChanged(0, minOf(oldCount, itemCount), "item")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiVideoMicroViewHolder {
        LogUtil.d("MultiVideoMicroAdapter", "onCreateViewHolder TYPE_NORMAL")
        val v = LayoutInflater.from(parent.context).inflate(R.layout.multi_normal_micro_item, parent, false)
        // Every holder receives the same viewPool that was handed to the adapter.
        return MultiVideoMicroViewHolder(v, viewPool)
    }

    override fun onBindViewHolder(holder: MultiVideoMicroViewHolder, position: Int) {
        bindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: MultiVideoMicroViewHolder, position: Int, payloads: MutableList<Any>) {
        bindViewHolderWithPayloads(holder, position, payloads)
    }

    private fun bindViewHolderWithPayloads(holder: MultiVideoMicroViewHolder, position: Int, payloads: MutableList<Any>) {
        LogUtil.d("MultiVideoMicroAdapter", "life onBindViewHolder >> position : ${holder.adapterPosition} ; payloads == $payloads")
        // With no payloads, only the plain full bind runs and bindMicMember is skipped.
        if (ListUtils.isEmpty(payloads)) {
            bindViewHolder(holder, position)
        } else {
            // "all"/"item" rebind the whole item, "diamond" only refreshes the mic member data
            for (p in payloads) {
                // Each payload is handled separately. For example, payloads ["item", "diamond"]
                // run one full bind and then bindMicMember twice.
                if (p == "all" || p == "item") {
                    bindViewHolder(holder, position)
                    bindMicMember(holder, position)
                } else if (p == "diamond") {
                    bindMicMember(holder, position)
                } else {
                    LogUtil.d("onBindViewHolder", "payload = $p")
                }
            }
        }
    }

    private fun bindViewHolder(holder: MultiVideoMicroViewHolder, position: Int) {
        LogUtil.d("MultiVideoMicroAdapter", "life onBindViewHolder >> position : ${holder.adapterPosition}")
        // A new delegate is set on each bind and reads the adapter's listener only when an event
        // fires, so a later setListener or detach also affects holders that are already bound.
        holder.setListener(object : MicroViewDelegate {
            override fun onMicLocked(index: Int) {
                listener?.onMicLocked(index)
            }

            override fun onMemberMicChanged(index: Int, member: IMChatRoomMember?) {
                listener?.onMemberMicChanged(index, member)
            }

            override fun onMicOn(index: Int) {
                listener?.onMicOn(index)
            }

            override fun onContributeUpdate(ci: ContributeInfo?, mem: IMChatRoomMember?) {
                listener?.onContributeUpdate(ci, mem)
            }

        })
        LogUtil.d("MultiVideoMicroAdapter", "itemNum :$itemCount ; position : $position")
        // The view position and the mic position can differ, so both binds resolve the seat
        // through this mapping.
        val micPosition = AvRoomDataManager.get().getMicPositionByMicroViewPosition(position)
        val roomQueueMemberInfoList = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)

        holder.bind(roomQueueMemberInfoList, micPosition)
    }

    private fun bindMicMember(holder: MultiVideoMicroViewHolder, position: Int) {
        val micPosition = AvRoomDataManager.get().getMicPositionByMicroViewPosition(position)
        val roomQueueMemberInfoList = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
        holder.bindMultiDiamonds(roomQueueMemberInfoList, micPosition)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * The id is the position, so it follows the slot and not the member sitting in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onViewRecycled(holder: MultiVideoMicroViewHolder) {
        recycleViewHolder(holder)
    }

    /**
     * Public, so a caller can reset a holder outside normal recycling. It runs the base recycle
     * step before holder.reset().
     */
    fun recycleViewHolder(holder: MultiVideoMicroViewHolder) {
        super.onViewRecycled(holder)
        holder.reset()
        LogUtil.d("MultiVideoMicroAdapter", "life onViewRecycled >> position : ${holder.adapterPosition}")
    }

    fun setListener(listener: MicroViewDelegate?) {
        this.listener = listener
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detach the listener is null, so holder callbacks do nothing until setListener is
        // called again.
        listener = null
    }

    companion object

}
