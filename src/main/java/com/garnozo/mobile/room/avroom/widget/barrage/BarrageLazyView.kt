/*
 * A FrameLayout base for barrage views. Its nested handler runs on the main looper. For message
 * what 1 it passes the referenced view to n_2.a, and it only logs any other code.
 */
package com.garnozo.mobile.room.avroom.widget.barrage

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.FrameLayout
import androidx.appcompat.app.n_2
import com.qualerix.library_utils.log.LogUtil
import java.lang.ref.WeakReference

abstract class BarrageLazyView protected constructor() : FrameLayout(null){

    /**
     * 自定义的handler消息处理，防止内存泄露
     */
    class BarrageHandler(barrageLazyView: BarrageLazyView) : Handler(Looper.getMainLooper()){
        /**
         * The view may already have been collected, so get() can return null, and that null is
         * passed on as is.
         */
        private val barrageRef = WeakReference<BarrageLazyView>(barrageLazyView)
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // WHAT_SHOW_ITEM
                1 -> {
                    n_2.a(barrageRef.get())
                }
                else -> {
                    LogUtil.d("BarrageView", "handleMessage msg what is not equal WHAT_SHOW_ITEM.")
                }
            }
        }
    }
}
