/*
 * Handles messages on the main looper for a weakly held gift effects view; a message with what 0
 * returns early once the view has been collected, and other codes are ignored.
 */
package app.gift3

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.garnozo.mobile.room.avroom.widget.gift.effct.GiftEffectsView
import java.lang.ref.WeakReference

class GiftEffectHandler(view: GiftEffectsView) : Handler(Looper.getMainLooper()) {
    val viewRef = WeakReference(view)

    override fun handleMessage(msg: Message) {
        if (msg.what == 0) {
            viewRef.get() ?: return
            // 仅读取属性引用表，不做其他处理
            val str = GiftEffectsView.propertyRefs
        }
    }
}
