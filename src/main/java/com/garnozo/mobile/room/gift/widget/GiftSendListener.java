/*
 * Callbacks from a gift panel: a sent gift with its target uids, count, room and combo id, and the
 * uid of a chosen recipient.
 */
package com.garnozo.mobile.room.gift.widget;

import com.pelridor.xchat_core.gift.GiftInfo;

import java.util.List;

public interface GiftSendListener {
    void onGiftSent(GiftInfo giftInfo, List targetUids, long targetUid, int giftNum, long roomId, long roomUid, long comboId);

    void onGiftTargetSelected(long uid);
}
