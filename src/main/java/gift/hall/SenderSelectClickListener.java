/*
 * Click handler on the sender list dialog that closes it and reports the chosen gift and a count
 * through the dialog's listState callback.
 */
package gift.hall;

import android.view.View;

import com.garnozo.mobile.room.gift_hall.GiftHallSenderListDialog;
import com.pelridor.xchat_core.gift.GiftInfo;

public final class SenderSelectClickListener implements View.OnClickListener {

    public final int kind;
    public final GiftHallSenderListDialog dialog;
    public final int count;

    public SenderSelectClickListener(GiftHallSenderListDialog dialog, int count, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.count = count;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int giftId = 0;
        switch (kind) {
            case 0:
                GiftHallSenderListDialog dialog = this.dialog;
                dialog.dismiss();
                kotlin.jvm.functions.Function2 callback = dialog.getListState();
                // When there is no gift info, the id stays at 0.
                GiftInfo info = dialog.getHallGift().getGiftInfo();
                if (info != null) {
                    giftId = info.getGiftId();
                }
                // The count is raised to at least 1: 0 or -3 are sent as 1, while 5 stays 5. The
                // dialog is dismissed before the callback runs, and every kind takes this same
                // path.
                callback.invoke(Integer.valueOf(giftId), Integer.valueOf(Math.max(1, this.count)));
                return;
            default:
                GiftHallSenderListDialog dialog2 = this.dialog;
                dialog2.dismiss();
                kotlin.jvm.functions.Function2 callback2 = dialog2.getListState();
                GiftInfo info2 = dialog2.getHallGift().getGiftInfo();
                if (info2 != null) {
                    giftId = info2.getGiftId();
                }
                callback2.invoke(Integer.valueOf(giftId), Integer.valueOf(Math.max(1, this.count)));
                return;
        }
    }
}
