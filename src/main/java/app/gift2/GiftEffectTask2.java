/*
 * Runnable that plays the effects for one received gift: it may run the gift's to-mic animation,
 * then always hands the gift on to dispatchGiftEffect. All inputs are fixed at construction, so a
 * queued task later runs with exactly the values it was built with.
 */
package app.gift2;

import com.garnozo.mobile.room.avroom.widget.gift.GiftLazyView;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.gift.GiftReceiveInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class GiftEffectTask2 implements Runnable {

    public final int coinCount;
    public final RoomInfo roomInfo;
    public final GiftLazyView giftView;
    public final GiftInfo giftInfo;
    public final GiftReceiveInfo receiveInfo;

    public GiftEffectTask2(int coinCount, RoomInfo roomInfo, GiftLazyView view, GiftInfo giftInfo, GiftReceiveInfo info) {
        this.coinCount = coinCount;
        this.roomInfo = roomInfo;
        this.giftView = view;
        this.giftInfo = giftInfo;
        this.receiveInfo = info;
    }

    @Override
    public final void run() {
        int defaultFlag = GiftLazyView.DEFAULT_FLAG;

        int coinCount = this.coinCount;
        RoomInfo roomInfo = this.roomInfo;
        GiftLazyView giftView = this.giftView;
        GiftInfo giftInfo = this.giftInfo;
        GiftReceiveInfo receiveInfo = this.receiveInfo;

        // && binds before ||, so the animation is skipped in any video room, or when the coin
        // count is below 520 and the room's gift effect switch is on; e.g. 300 coins with the
        // switch on skips it, while 600 coins with the switch on still animates.
        if (coinCount < 520 && roomInfo.isProhibitGiftEffectSwitch() || roomInfo.isVideoRoom()) {
            LogUtil.d("GiftLazyView", "onReceiveGiftMsg -- do not show small gift effect, because of totalCoin : " + coinCount
            + ", isProhibitGiftEffectSwitch : " + roomInfo.isProhibitGiftEffectSwitch());
        } else {
            giftView.animateGiftToMic(giftInfo, receiveInfo.getUid(), receiveInfo.getTargetUid());
        }

        // Runs whether or not the animation above was skipped.
        giftView.dispatchGiftEffect(receiveInfo, giftInfo, coinCount);
    }
}
