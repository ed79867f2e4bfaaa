/*
 * Handles messages on the main looper. When a SHOW_PUBLIC_SCREEN message fires, it clears the
 * core's showingFace flag and adds the message's ChatRoomMessage to the room messages immediately.
 * The core is held through a weak reference, so messages that arrive after the core is gone do
 * nothing. Senders must put a ChatRoomMessage in obj, or the cast fails.
 */
package com.pelridor.xchat_core.room.face

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.manager.IMNetEaseManager
import okhttp3.internal.toLongOrDefault

/**
 * 计时器handler
 */
internal class TimerHandler(core: FaceCoreImpl) : Handler(Looper.getMainLooper()) {

    //core使用弱引用，防止内存泄漏
    private var core: FaceCoreImpl? by WeakReferenceDelegate()

    init {
        this.core = core
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (core != null) {
            when (msg.what) {
                SHOW_PUBLIC_SCREEN -> {
                    core?.showingFace = false
                    val chatRoomMessage = msg.obj as ChatRoomMessage
                    val roomId = chatRoomMessage.roomId
                    IMNetEaseManager.get().addMessagesImmediately(
                        roomId.toLongOrDefault(0L),
                        chatRoomMessage
                    )
                }
            }
        }
    }


    companion object {
        //无状态
        const val SHOW_NONE = 0

        //当前显示公屏通知
        const val SHOW_PUBLIC_SCREEN = 1
    }
}
