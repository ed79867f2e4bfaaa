/*
 * Click handler on the sender list dialog whose kind decides what a click does.
 */
package gift.hall;

import android.view.View;

import com.garnozo.mobile.room.gift_hall.GiftHallSenderListDialog;
import com.pelridor.xchat_core.gift.GiftInfo;

public final class SenderClickListener implements View.OnClickListener {

    public final int kind;
    public final GiftHallSenderListDialog dialog;

    public SenderClickListener(GiftHallSenderListDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int giftId = 0;
        switch (kind) {
            // Kind 0 closes the dialog and reports the gift id, or 0 when there is no gift info,
            // with a fixed count of 1.
            case 0:
                GiftHallSenderListDialog dialog = this.dialog;
                dialog.dismiss();
                kotlin.jvm.functions.Function2 listState = dialog.getListState();
                GiftInfo info = dialog.getHallGift().getGiftInfo();
                if (info != null) {
                    giftId = info.getGiftId();
                }
                listState.invoke(Integer.valueOf(giftId), 1);
                return;
            // Every other kind only closes the dialog and reports nothing.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
