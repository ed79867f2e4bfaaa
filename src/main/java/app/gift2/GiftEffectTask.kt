/*
 * Runnable that plays the visible part of a received gift. Unless the room's settings suppress it,
 * it animates the gift from receiveInfo.uid to each target uid. In every case it then calls
 * dispatchGiftEffect with the coin amount.
 */
package app.gift2

import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.room.bean.RoomInfo

class GiftEffectTask(
    val coinAmount: Int, val roomInfo: RoomInfo, val receiveInfo: GiftReceiveInfo,
    val uids: List<Long>, val giftView: GiftLazyView, val giftInfo: GiftInfo
) : Runnable {

    override fun run() {
        // Small effects are skipped in video rooms, or for cheap gifts when effects are prohibited
        if (coinAmount < 520 && roomInfo.isProhibitGiftEffectSwitch || roomInfo.isVideoRoom) {
            LogUtil.i("GiftLazyView", "onReceiveGiftMsg -- do not show small gift effect, because of totalCoin : " + coinAmount + ", isProhibitGiftEffectSwitch : " + roomInfo.isProhibitGiftEffectSwitch)
        } else {
            val uid = receiveInfo.uid
            for (itemUid: Long in uids) {
                giftView.animateGiftToMic(giftInfo, uid, itemUid)
            }
        }
        giftView.dispatchGiftEffect(receiveInfo, giftInfo, coinAmount)
    }
}
