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
            // Nothing is done for the message beyond checking that the view is still alive.
            viewRef.get() ?: return
        }
    }
}
