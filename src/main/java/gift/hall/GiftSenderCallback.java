/*
 * View contract that receives sender info to show, on top of what BaseView requires.
 */
package gift.hall;

import com.garnozo.mobile.room.gift_hall.GiftHallSenderInfo;
import com.pelridor.erban.libcommon.base.BaseView;

public interface GiftSenderCallback extends BaseView {
    void showSenderInfo(GiftHallSenderInfo giftHallSenderInfo);
}
