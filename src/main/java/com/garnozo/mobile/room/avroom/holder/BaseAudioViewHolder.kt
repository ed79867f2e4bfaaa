/*
 * Base for mic-seat holders that receive their own clicks and long-clicks and keep an optional
 * RoomMicListener, which subclasses read through listener.
 */
package com.garnozo.mobile.room.avroom.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.room.avroom.other.RoomMicListener
import com.pelridor.xchat_core.bean.RoomQueueInfo

abstract class BaseAudioViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) ,View.OnClickListener, View.OnLongClickListener {

    private var micListener: RoomMicListener? = null

    protected val listener: RoomMicListener?
        get() = micListener

    fun setListener(listener: RoomMicListener?) {
        micListener = listener
    }

    abstract fun bindCharmValue(info: RoomQueueInfo?, micPosition: Int)
    abstract fun bind(info: RoomQueueInfo?, micPosition: Int)
    /**
     * Overrides should call super so the listener is released.
     */
    open fun recycle() {
        micListener = null
    }
}
