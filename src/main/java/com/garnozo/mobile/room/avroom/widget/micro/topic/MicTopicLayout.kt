/*
 * Hosts the microphone seat list: a RecyclerView inside an inflated binding, fed by a 13-item
 * MicQueueAdapter that is built the first time audioMicroViewAdapter is read, which happens in
 * init. Seat events arrive through the MicroSeatListener overrides and go one of two ways.
 * Refreshes go to the adapter as notify calls with a payload: "item" for one seat, "all" for the
 * range. Volume waves, match animations and face animations go straight to the AudioMicItemView
 * children the layout manager currently holds. Work passed to onMicroUpdate waits until the list
 * has been laid out, and the last width and height seen decide whether it runs.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic

import app.room.mic2.MicQueueAdapter
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo
import app.binding.MicroContentBinding
import app.room.mic.AudioMicViewHolder
import app.room.mic.BaseMicViewHolder
import app.listeners.PkEventListener
import com.garnozo.mobile.room.avroom.widget.micro.MicPointUpdateTask

class MicTopicLayout(context: Context) : ConstraintLayout(context, null, 0), MicroSeatListener {

    private val location: IntArray by lazy { IntArray(2) }

    private val nameLocation: IntArray by lazy { IntArray(2) }

    /**
     * Lazy, but init reads it, so the layout is inflated and attached to this view (third argument
     * true) during construction.
     */
    private val binding: MicroContentBinding by lazy {
        MicroContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Width and height of contentList when an onMicroUpdate task last ran; both start at 0.
     */
    @JvmField var viewWidth: Int = 0

    @JvmField var viewHeight: Int = 0

    /**
     * 内容适配器
     */
    private var audioMicroAdapter: MicQueueAdapter? = null

    init {
        binding.contentList.apply {
            //notify不要全量更新
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            // Reading audioMicroViewAdapter here builds the adapter and stores it in
            // audioMicroAdapter, so the field is set before any listener callback can reach this
            // view.
            adapter = audioMicroViewAdapter
            overScrollMode = OVER_SCROLL_NEVER
            setHasFixedSize(true)
        }

    }

    /**
     * 更新可见麦位声音波动
     */
    override fun onVolumeChanged(volumeInfo: RtcVolumeInfo) {
        //找到对应可见item
        val itemView = binding.contentList.layoutManager?.getChildAt(
            volumeInfo.roomMicInfo.position
        )
        //更新可见item波动
        (itemView as? AudioMicItemView)?.updateVolumeWave(volumeInfo)
    }

    /**
     * 刷新指定位置的麦位
     */
    override fun onMicSeatChanged(micSeatOperationInfo: Int) {
        // The argument is used as the adapter position; the "item" payload reaches the adapter's
        // bind call for that one position, and with change animations off the row updates in
        // place.
        audioMicroAdapter ?: return
        audioMicroAdapter!!.notifyItemChanged(micSeatOperationInfo, "item")
    }

    /**
     * 麦位数量
     */
    override fun getMicSeatCount(): Int {
        return audioMicroAdapter?.itemCount ?: 0
    }

    /**
     * 配对动画
     */
    override suspend fun handleRoomMatch(micInx: Int, attachment: RoomMatchAttachment) {
        (binding.contentList.layoutManager?.getChildAt(
            micInx
        ) as? AudioMicItemView)?.playMatchAnim(attachment)
    }

    /**
     * If contentList has no layout yet or has a layout pending, the task goes to a
     * LayoutChangeListener added to the list. Otherwise it runs only when both width and height
     * differ from the cached pair, which is then replaced. Example: with 0×0 cached, a 1080×600
     * list runs the task and stores 1080×600; a later 1080×700 keeps the same width, so the task
     * is skipped.
     */
    override fun onMicroUpdate(updateTask: MicPointUpdateTask) {
        //尚未完成布局时等布局完成后再处理，宽高都变化时才执行更新任务
        if (!binding.contentList.isLaidOut || binding.contentList.isLayoutRequested) {
            binding.contentList.addOnLayoutChangeListener(
                LayoutChangeListener(
                    this,
                    0,
                    updateTask
                )
            )
        } else if (binding.contentList.width != viewWidth && binding.contentList.height != viewHeight) {
            viewWidth = binding.contentList.width
            viewHeight = binding.contentList.height
            updateTask.invoke()
        }
    }

    /**
     * 刷新全部麦位
     */
    override fun onDataChanged() {
        // Every item in the range gets the "all" payload; the range starts at 0 and its count is
        // itemCount, so the last seat is included.
        audioMicroAdapter ?: return
        audioMicroAdapter!!.notifyItemRangeChanged(
            0,
            audioMicroAdapter!!.itemCount,
            "all"
        )
    }

    /**
     * 清空麦位
     */
    override fun onSeatsCleared() {
        // Before removeAllViews, each attached item has its mic listener cleared and is reset, so
        // the removed views keep no callback; BaseMicViewHolder holders are cast to
        // AudioMicViewHolder to reach micItemView.
        for (i in 0 until binding.contentList.childCount) {
            val itemView = binding.contentList.getChildAt(i)
            val holder = binding.contentList.getChildViewHolder(itemView)
            if (holder is BaseMicViewHolder) {
                holder as AudioMicViewHolder
                holder.micItemView.micListener = null
                holder.micItemView.reset()
            }
        }
        binding.contentList.removeAllViews()
    }

    /**
     * 收集每个可见麦位的点位信息
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSeatStatesUpdated(seatPositions: SparseArray<*>) {
        //找到对应可见item
        val layoutManager = binding.contentList.layoutManager
        // Keys are child indexes among the views the layout manager holds, not seat ids; only
        // AudioMicItemView children add an entry, and entries already in the array under other
        // keys stay.
        val count = layoutManager?.childCount ?: 0
        for (i in 0 until count) {
            val itemView = layoutManager?.getChildAt(i)
            if (itemView is AudioMicItemView) {
                //收集位置信息
                (seatPositions as SparseArray<Any>).put(i, itemView.getAnchorPoint())
            }
        }
    }

    /**
     * Both listener accessors go through the adapter, so the click listener is stored on
     * MicQueueAdapter rather than on this view.
     */
    fun getMicroItemClickListener(): PkEventListener? {
        return audioMicroAdapter?.clickListener
    }

    override fun setMicroItemClickListener(listener: PkEventListener?) {
        audioMicroAdapter?.clickListener = listener
    }

    /**
     * 麦位表情动画
     */
    override suspend fun handleMicroEvent(faceWrapper: FaceInfoWrapper) {
        //找到对应可见item
        val itemView = binding.contentList.layoutManager?.getChildAt(
            faceWrapper.position
        )
        (itemView as? AudioMicItemView)?.playTopicAnim(faceWrapper)

    }


    val audioMicroViewAdapter: MicQueueAdapter
        get() {
            if (audioMicroAdapter == null) {
                audioMicroAdapter = MicQueueAdapter().apply {
                    // Fixed count of 9 + 4 = 13 seats; stable IDs are switched on here, before
                    // init attaches the adapter to the list.
                    vipCount = 9 + 4
                    setHasStableIds(true)
                }
            }
            return audioMicroAdapter!!
        }


}
