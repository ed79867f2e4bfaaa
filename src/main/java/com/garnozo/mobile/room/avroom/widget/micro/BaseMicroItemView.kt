/*
 * Abstract base for mic-slot views. It keeps a click listener stored through WeakReferenceDelegate
 * and gives subclasses no-op hooks for mic index and room changes. Subclasses must implement
 * release, which runs every time the view leaves the window.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.garnozo.mobile.room.avroom.other.OnMicroItemClickListener

abstract class BaseMicroItemView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val onMicroItemClickListenerDelegate = WeakReferenceDelegate<OnMicroItemClickListener>()
    /**
     * Subclasses may write this backing property directly; the public setter and the open getter
     * both go through it.
     */
    protected var _onMicroItemClickListener: OnMicroItemClickListener? by onMicroItemClickListenerDelegate

    open val onMicroItemClickListener: OnMicroItemClickListener?
        get() = _onMicroItemClickListener

    open fun onMicIndexChanged(index: Int) {}

    fun setOnMicroItemClickListener(listener: OnMicroItemClickListener?) {
        this._onMicroItemClickListener = listener
    }

    open fun bindRoomInfo(roomInfo: RoomInfo) {

    }

    companion object {

    }

    abstract fun release()

    override fun onDetachedFromWindow() {
        // Subclass cleanup runs first, before the superclass detach handling.
        release()
        super.onDetachedFromWindow()
    }
}
