/*
 * Hands one received gift message to the combo banner stack on the UI thread (ComboGiftView posts
 * it; kind 0 = a single-target gift, 1 = a multi-target gift). Both go through
 * assembleMagicComboGifts, which splits a magic gift's results and otherwise assembles the plain
 * combo entry.
 */
package room.combo

import com.garnozo.mobile.room.avroom.widget.gift.combo.ComboGiftView
import com.pelridor.xchat_core.gift.GiftReceiveInfo

class ComboGiftTask(
    private val view: ComboGiftView,
    private val info: GiftReceiveInfo,
    private val kind: Int
) : Runnable {

    override fun run() {
        view.assembleMagicComboGifts(info)
    }
}
