/*
 * Click handler on the super gift sender list dialog: kind 0 only closes the dialog, and any other
 * kind closes it and reports the gift.
 */
package gift.hall;

import android.view.View;

import com.garnozo.mobile.room.gift_hall.GiftHallMainInfo;
import com.garnozo.mobile.room.gift_hall.GiftHallSuperGiftSenderListDialog;
import com.pelridor.xchat_core.gift.GiftInfo;

public final class SuperGiftSenderClickListener implements View.OnClickListener {

    public final int kind;
    public final GiftHallSuperGiftSenderListDialog dialog;

    public SuperGiftSenderClickListener(GiftHallSuperGiftSenderListDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int giftId = 0;
        switch(kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                GiftHallSuperGiftSenderListDialog dialog = this.dialog;
                dialog.dismiss();
                kotlin.jvm.functions.Function2 listSpacer = dialog.getListSpacer();
                GiftHallMainInfo.HallGift gift = dialog.getGift();

                // A null gift and a gift with null info both leave the id at 0.
                GiftInfo info = gift != null ? gift.getGiftInfo() : null;
                if (info != null) {
                    giftId = info.getGiftId();
                }

                // The count sent to listSpacer is always 1, whatever was selected.
                listSpacer.invoke(giftId, 1);
                return;
        }
    }
}
