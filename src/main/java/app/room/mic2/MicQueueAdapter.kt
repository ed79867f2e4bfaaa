/*
 * Shows one mic seat per position in a RecyclerView, reading each seat's occupant from
 * AvRoomDataManager at bind time. The number of seats comes from vipCount, which is changed
 * through setVipCount; it picks either an "all" payload refresh or a full refresh. Every bind path
 * ends the same way: it attaches clickListener to the seat view, then binds it with the position
 * and that position's queue member info.
 */
package app.room.mic2

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.PkEventListener
import app.room.mic.AudioMicViewHolder
import app.room.mic.BaseMicViewHolder
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.pelridor.xchat_core.manager.AvRoomDataManager

/**
 * Renders one [AudioMicItemView] per mic position; the item count is one less than [vipCount].
 */
class MicQueueAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // This is read at each bind, so a new listener reaches a seat only after that seat is rebound.
    @JvmField
    var clickListener: PkEventListener? = null

    @JvmField
    var vipCount = 0

    // With value 0, or a value equal to vipCount, the count is kept and positions 0 to vipCount-2
    // get the "all" payload. Any other value replaces vipCount and refreshes everything; for
    // example, going from 4 to 9 gives 8 items.
    fun setVipCount(value: Int) {
        if (value == 0) {
            notifyItemRangeChanged(0, vipCount - 1, "all")
        } else {
            if (value == vipCount) {
                notifyItemRangeChanged(0, vipCount - 1, "all")
            } else {
                if (value > vipCount) {
                    vipCount = value
                } else {
                    vipCount = value
                }
                notifyDataSetChanged()
            }
        }
    }

    fun bind(holder: BaseMicViewHolder, position: Int) {
        val info =
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
        val listener = clickListener
        val view = (holder as AudioMicViewHolder).micItemView
        view.setOnMicroItemClickListener(listener)
        view.bind(position, info)
    }

    override fun getItemId(position: Int): Long = position.toLong()
    override fun getItemCount(): Int = vipCount - 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let {
            // Installed only if a GridLayoutManager is already set when the adapter attaches.
            it.spanSizeLookup = SingleSpanSizeLookup()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as BaseMicViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AudioMicViewHolder(AudioMicItemView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val base = holder as BaseMicViewHolder
        // Without payloads the seat is fully rebound; otherwise each payload rebinds once, so
        // duplicate payloads bind repeatedly.
        if (payloads.isEmpty()) {
            bind(base, position)
            return
        }
        for (p in payloads) {
            when (p) {
                "item", "all" -> bind(base, position)
                "diamond" -> {
                    val info = AvRoomDataManager.get()
                        .getRoomQueueMemberInfoByMicPosition(position)
                    val listener = clickListener
                    val v = (base as AudioMicViewHolder).micItemView
                    v.setOnMicroItemClickListener(listener)
                    v.bind(position, info)
                }
                else -> bind(base, position)
            }
        }
    }
}
