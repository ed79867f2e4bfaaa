/*
 * Main-thread Handler that passes queued gift messages to GiftLazyView.processReceivedGift. It
 * holds the view weakly so that pending messages do not keep the view alive.
 */
package app.gift2

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import java.lang.ref.WeakReference

class GiftUiHandler(view: GiftLazyView) : Handler(Looper.getMainLooper()) {

    val viewRef: WeakReference<GiftLazyView> = WeakReference(view)

    override fun handleMessage(msg: Message) {
        val view = viewRef.get() ?: return
        val context = view.context
        val activity = context as? FragmentActivity
        // A message is dropped once the view has been collected, when its context is not a
        // FragmentActivity, or when that activity is destroyed, so no gift is processed for a
        // screen that is gone.
        if (activity == null || activity.isDestroyed) {
            LogUtil.d("GiftLazyView", "UiHandler handleMessage context is null.")
            return
        }
        val giftMsg = msg.obj as? GiftReceiveInfo
        if (giftMsg == null) {
            LogUtil.d("GiftLazyView", "UiHandler handleMessage GiftReceiveInfo is null.")
            return
        }
        GiftLazyView.processReceivedGift(view, giftMsg)
    }
}
